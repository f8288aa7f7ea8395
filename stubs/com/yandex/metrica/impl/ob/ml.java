// Stand-in for the AppMetrica SDK's product converter: the SKU, cut to 100 characters.
package com.yandex.metrica.impl.ob;

public final class ml {
    public sl<Dp.i_2, qy> a(Dl product) {
        Cy sku = new Gy(100).a(product.a.getSku());
        Dp.i_2 proto = new Dp.i_2();
        proto.b = jd.c((String) sku.a_4);
        return new sl<>(proto, sku);
    }
}
