// Stand-in for the AppMetrica SDK: no network; once activated, events go to the log only.
package com.yandex.metrica;

import android.app.Application;
import android.content.Context;
import android.util.Log;

public final class YandexMetrica {
    private static YandexMetricaConfig config;

    public static void activate(Context context, YandexMetricaConfig config) {
        YandexMetrica.config = config;
    }

    public static void enableActivityAutoTracking(Application application) {
        // Only checks the order: tracked activities would only be logged here.
        if (config == null) {
            throw new IllegalStateException("AppMetrica is not activated");
        }
    }

    public static void reportEvent(String eventName, String jsonValue) {
        if (config != null) {
            Log.i("AppMetrica", eventName + " " + jsonValue);
        }
    }
}
