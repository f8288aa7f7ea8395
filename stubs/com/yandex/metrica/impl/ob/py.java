// Stand-in for the AppMetrica SDK's context merger: adds up the bytes cut off in each part.
package com.yandex.metrica.impl.ob;

public final class py {
    public static qy a(qy... parts) {
        int total = 0;
        for (qy part : parts) {
            total += part == null ? 0 : part.a();
        }
        int bytes = total;
        return () -> bytes;
    }
}
