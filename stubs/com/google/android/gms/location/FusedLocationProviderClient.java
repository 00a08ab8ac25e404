// Stand-in for Google Play services' FusedLocationProviderClient (the real one is served by the Play
// services app, which no machine here has). It is fed by android.location.LocationManager's GPS provider.
package com.google.android.gms.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * As with the real provider, a callback is registered once for the whole app: asking again with the same
 * callback replaces its request, and any client can remove it.
 */
public class FusedLocationProviderClient {

    private static final Map<LocationCallback, LocationListener> LISTENERS = new HashMap<>();

    private final LocationManager locationManager;

    FusedLocationProviderClient(Context context) {
        locationManager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * Each GPS fix reaches the callback as a one-location result on the given looper.
     */
    @SuppressLint("MissingPermission")
    public void requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        removeLocationUpdates(callback);
        LocationListener listener = location -> callback.onLocationResult(new LocationResult(Collections.singletonList(location)));
        synchronized (LISTENERS) {
            LISTENERS.put(callback, listener);
        }
        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, request.getInterval(), 0, listener, looper);
    }

    public void removeLocationUpdates(LocationCallback callback) {
        LocationListener listener;
        synchronized (LISTENERS) {
            listener = LISTENERS.remove(callback);
        }
        if (listener != null) {
            locationManager.removeUpdates(listener);
        }
    }

    /**
     * @return a task with the GPS provider's last known fix, null when there is none
     */
    @SuppressLint("MissingPermission")
    public Task<Location> getLastLocation() {
        return Tasks.forResult(locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER));
    }
}
