/*
 * Adapts a Play services location callback to an Android LocationListener, logging each result and
 * forwarding one location from it.
 */
package com.yandex.metrica.location;

import android.location.Location;
import android.location.LocationListener;
import android.util.Log;

import com.google.android.gms.location.LocationResult;

import java.util.List;

public class GplLocationCallback extends com.google.android.gms.location.LocationCallback {
    public final LocationListener listener;

    public GplLocationCallback(LocationListener listener) {
        this.listener = listener;
    }

    @Override
    public void onLocationResult(LocationResult locationResult) {
        Log.d("[GplLocationCallback]", "onLocationResult: " + locationResult);

        // Reports the most recent location, or null when the result holds none.
        List<Location> locations = locationResult.getLocations();
        Location location = locations.size() == 0 ? null : locations.get(locations.size() - 1);
        // The listener is called for every result, including empty ones, so it must accept a null
        // location.
        listener.onLocationChanged(location);
    }
}
