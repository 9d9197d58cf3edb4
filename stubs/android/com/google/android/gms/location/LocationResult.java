// Stand-in for com.google.android.gms.location.LocationResult (fused location; needs Google Play services).
package com.google.android.gms.location;

public final class LocationResult {

    private LocationResult() {
    }
}
