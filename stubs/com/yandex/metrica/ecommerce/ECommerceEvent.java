// Stand-in for the AppMetrica SDK's e-commerce event: what it turns into, and its description.
package com.yandex.metrica.ecommerce;

import com.yandex.metrica.impl.ob.Dp;
import com.yandex.metrica.impl.ob.qy;
import com.yandex.metrica.impl.ob.sl;

import java.util.List;

public abstract class ECommerceEvent {
    public abstract List<sl<Dp, qy>> a();

    public abstract String getPublicDescription();
}
