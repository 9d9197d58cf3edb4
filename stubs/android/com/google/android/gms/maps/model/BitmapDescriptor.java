// Stand-in for com.google.android.gms.maps.model.BitmapDescriptor (Google Maps SDK; needs Google Play services).
// Test hook: getBitmap().
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {

    private final Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /** Test hook: the image the marker shows. */
    public Bitmap getBitmap() {
        return bitmap;
    }
}
