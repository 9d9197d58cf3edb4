// Stand-in for com.google.android.gms.location.LocationServices (fused location; needs Google Play services).
// Every call returns the same client, so a test can reach the callbacks the app registered.
package com.google.android.gms.location;

import android.content.Context;

public final class LocationServices {

    private static final FusedLocationProviderClient CLIENT = new FusedLocationProviderClient();

    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return CLIENT;
    }
}
