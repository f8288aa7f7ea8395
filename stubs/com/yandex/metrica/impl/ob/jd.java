// Stand-in for the AppMetrica SDK's proto helper: a string as UTF-8 bytes (none for null).
package com.yandex.metrica.impl.ob;

import java.nio.charset.StandardCharsets;

public final class jd {
    public static byte[] c(String value) {
        return value == null ? new byte[0] : value.getBytes(StandardCharsets.UTF_8);
    }
}
