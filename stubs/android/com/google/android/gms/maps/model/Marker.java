// Stand-in for com.google.android.gms.maps.model.Marker (Google Maps SDK; needs Google Play services).
// Test hook: getIcon().
package com.google.android.gms.maps.model;

public final class Marker {

    private final LatLng position;
    private BitmapDescriptor icon;

    public Marker(LatLng position, BitmapDescriptor icon) {
        this.position = position;
        this.icon = icon;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setIcon(BitmapDescriptor descriptor) {
        icon = descriptor;
    }

    /** Test hook: the icon last set. */
    public BitmapDescriptor getIcon() {
        return icon;
    }
}
