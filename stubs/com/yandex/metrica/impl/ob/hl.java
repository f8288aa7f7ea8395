// Stand-in for the AppMetrica SDK's item converter: the item's text, cut to 100 characters.
package com.yandex.metrica.impl.ob;

public final class hl {
    public sl<Dp.c, qy> a(zl item) {
        Cy text = new Gy(100).a(item.a);
        Dp.c proto = new Dp.c();
        proto.b = jd.c((String) text.a_4);
        return new sl<>(proto, text);
    }
}
