// Stand-in for Firebase Analytics (`Firebase.analytics` and its logEvent): no analytics service
// here; each event is written to the log.
package h.e.d.k.b;

import android.os.Bundle;
import android.util.Log;

public final class a {
    private static final a INSTANCE = new a();

    // Firebase.analytics
    public static a a(h.e.d.x.a firebase) {
        return INSTANCE;
    }

    // logEvent(name, params)
    public void a(String name, Bundle params) {
        Log.i("FirebaseAnalytics", "Logging event: " + name + (params == null ? "" : " " + params));
    }
}
