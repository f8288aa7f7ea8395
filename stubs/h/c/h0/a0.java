// Stand-in for the Facebook SDK's validation: the SDK counts as set up once it has a context.
package h.c.h0;

import h.c.g_2;
import h.c.k_2;

public final class a0 {
    public static void e() {
        if (k_2.i == null) {
            throw new g_2("The SDK has not been initialized");
        }
    }
}
