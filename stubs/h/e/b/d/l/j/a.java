// Stand-in for Play Billing's log and bundle helpers: logging, and reading the response code and
// debug message out of a billing service's answer bundle.
package h.e.b.d.l.j;

import android.os.Bundle;
import android.util.Log;

public final class a {
    /** Logs a step. */
    public static void a(String tag, String msg) {
        Log.v(tag, msg);
    }

    /** Logs a problem. */
    public static void b(String tag, String msg) {
        Log.w(tag, msg);
    }

    /** The bundle's RESPONSE_CODE: 0 (OK) when absent, 6 (error) for no bundle or a value of another type. */
    public static int d(Bundle bundle, String tag) {
        if (bundle == null) {
            b(tag, "Unexpected null bundle received!");
            return 6;
        }
        Object code = bundle.get("RESPONSE_CODE");
        if (code == null) {
            return 0;
        }
        if (code instanceof Integer) {
            return (Integer) code;
        }
        if (code instanceof Long) {
            return ((Long) code).intValue();
        }
        b(tag, "Unexpected type for bundle response code: " + code.getClass().getName());
        return 6;
    }

    /** The bundle's DEBUG_MESSAGE, empty when absent. */
    public static String e(Bundle bundle, String tag) {
        if (bundle == null) {
            b(tag, "Unexpected null bundle received!");
            return "";
        }
        String message = bundle.getString("DEBUG_MESSAGE");
        return message == null ? "" : message;
    }
}
