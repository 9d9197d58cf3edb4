// Stand-in for com.google.android.gms.location.FusedLocationProviderClient (fused location; needs Google Play
// services). Delivers nothing by itself. Test hook: deliver(Location).
package com.google.android.gms.location;

import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class FusedLocationProviderClient {

    private final Map<LocationCallback, Looper> callbacks = new LinkedHashMap<>();

    FusedLocationProviderClient() {
    }

    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        callbacks.put(callback, looper);
        return Tasks.forResult(null);
    }

    /** Test hook: posts the location to every registered callback on its looper. */
    public void deliver(Location location) {
        LocationResult result = LocationResult.create(Collections.singletonList(location));
        for (Map.Entry<LocationCallback, Looper> entry : callbacks.entrySet()) {
            LocationCallback callback = entry.getKey();
            new Handler(entry.getValue()).post(() -> callback.onLocationResult(result));
        }
    }
}
