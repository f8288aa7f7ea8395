// Stand-in for the AppMetrica SDK's referrer wrapper: an item identified by the referrer.
package com.yandex.metrica.impl.ob;

import com.yandex.metrica.ecommerce.ECommerceReferrer;

public final class Fl extends zl {
    public Fl(ECommerceReferrer referrer) {
        super(referrer.getIdentifier());
    }
}
