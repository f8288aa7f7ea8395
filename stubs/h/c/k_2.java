// Stand-in for the Facebook SDK's settings: the app id and application context it was set up with.
package h.c;

import android.content.Context;

public final class k_2 {
    public static String c_3;
    public static Context i;
}
