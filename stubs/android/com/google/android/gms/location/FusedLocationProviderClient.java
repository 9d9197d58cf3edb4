// Stand-in for com.google.android.gms.location.FusedLocationProviderClient (fused location; needs Google Play
// services). Takes the app's update requests and delivers no locations.
package com.google.android.gms.location;

import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FusedLocationProviderClient {

    FusedLocationProviderClient() {
    }

    /**
     * The callback never runs here, unlike the real client, which delivers locations.
     */
    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        return Tasks.forResult(null);
    }

    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        return Tasks.forResult(null);
    }
}
