// Stand-in for com.google.android.gms.maps.CameraUpdate (Google Maps SDK; needs Google Play services).
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdate {

    private final LatLng target;
    private final Float zoom;

    CameraUpdate(LatLng target, Float zoom) {
        this.target = target;
        this.zoom = zoom;
    }

    CameraPosition applyTo(CameraPosition current) {
        // Only the target and zoom are kept here, while the Maps SDK also keeps tilt and bearing.
        return new CameraPosition(target, zoom != null ? zoom : current.zoom);
    }
}
