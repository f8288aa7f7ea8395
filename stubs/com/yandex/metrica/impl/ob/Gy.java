// Stand-in for the AppMetrica SDK's string trimmer: keeps at most the given number of characters.
package com.yandex.metrica.impl.ob;

public final class Gy {
    private final int limit;

    public Gy(int limit) {
        this.limit = limit;
    }

    public Cy a(String value) {
        if (value == null || value.length() <= limit) {
            return new Cy(value, 0);
        }
        String kept = value.substring(0, limit);
        return new Cy(kept, jd.c(value).length - jd.c(kept).length);
    }
}
