// Stand-in for Lottie's utils: the screen density scale, from Lottie's public Utils.
package h.a.a.c0;

import com.airbnb.lottie.utils.Utils;

public final class g_2 {
    public static float c() {
        return Utils.dpScale();
    }
}
