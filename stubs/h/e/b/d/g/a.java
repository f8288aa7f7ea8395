// Stand-in for the mobile ads SDK: its log helpers.
package h.e.b.d.g;

import android.util.Log;

public final class a {
    private static final String TAG = "Ads";

    public static void F1(String message, Throwable t) {
        Log.w(TAG, message, t);
    }

    public static void z1(String message, Throwable t) {
        Log.e(TAG, message, t);
    }
}
