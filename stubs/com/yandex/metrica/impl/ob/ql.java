// Stand-in for the AppMetrica SDK's proto size calculator: bytes of the fields set, 4 per number.
package com.yandex.metrica.impl.ob;

public final class ql {
    public int a(Dp event) {
        Dp.f_2 info = event.g.b_3;
        int size = 8 + info.b_3.length + info.c.length + (info.d == null ? 0 : info.d.b.length);
        if (info.e != null) {
            for (Dp.g_2 item : info.e) {
                size += a(item);
            }
        }
        return size;
    }

    public int a(Dp.g_2 item) {
        return 4 + item.d.b.length;
    }
}
