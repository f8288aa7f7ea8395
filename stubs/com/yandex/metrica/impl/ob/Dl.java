// Stand-in for the AppMetrica SDK's product wrapper.
package com.yandex.metrica.impl.ob;

import com.yandex.metrica.ecommerce.ECommerceProduct;

public final class Dl {
    public final ECommerceProduct a;

    public Dl(ECommerceProduct a) {
        this.a = a;
    }
}
