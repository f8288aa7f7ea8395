/*
 * Logs the result of a successful Play services location task and forwards it to an Android
 * LocationListener.
 */
package com.yandex.metrica.location;

import android.location.Location;
import android.location.LocationListener;
import android.util.Log;

import com.google.android.gms.tasks.OnSuccessListener;

public class GplOnSuccessListener implements OnSuccessListener<Object> {
    public final LocationListener listener;

    public GplOnSuccessListener(LocationListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(Object result) {
        // A result that is not a Location fails here with ClassCastException; a null result passes
        // on as null.
        Location location = (Location) result;
        Log.d("[GplOnSuccessListener]", "onSuccess: " + location);

        listener.onLocationChanged(location);
    }
}
