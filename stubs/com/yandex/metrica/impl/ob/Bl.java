// Stand-in for the AppMetrica SDK's shown-details data: screen, name, shown items, product.
package com.yandex.metrica.impl.ob;

import java.util.List;

public final class Bl {
    public final String a_4;
    public final String b;
    public final List<zl> c;
    public final Dl d;

    public Bl(String a_4, String b, List<zl> c, Dl d) {
        this.a_4 = a_4;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
