/*
 * Carries a shown-product e-commerce event, with the product wrapped in Dl and an optional
 * referrer wrapped in Fl. Conversion to Dp protos is handed to a converter, which is a vl unless
 * one is injected.
 */
package com.yandex.metrica.impl.ob;

import com.yandex.metrica.ecommerce.ECommerceEvent;
import com.yandex.metrica.ecommerce.ECommerceProduct;
import com.yandex.metrica.ecommerce.ECommerceReferrer;

import java.util.List;

public class ShownProductDetailInfoEvent extends ECommerceEvent {
    public final Dl product;

    public final Fl referrer;
    private final kl<ShownProductDetailInfoEvent> converter;

    public ShownProductDetailInfoEvent(ECommerceProduct product, ECommerceReferrer referrer) {
        // A null referrer stays null rather than being wrapped, while the product is always
        // wrapped.
        this(new Dl(product), referrer == null ? null : new Fl(referrer), new vl());
    }

    public ShownProductDetailInfoEvent(Dl product,
                                       Fl referrer,
                                       kl<ShownProductDetailInfoEvent> converter) {
        this.product = product;
        this.referrer = referrer;
        this.converter = converter;
    }

    @Override
    public List<sl<Dp, qy>> a() {
        // The converter receives this whole event and returns the list of proto and context pairs.
        return converter.a(this);
    }

    @Override
    public String getPublicDescription() {
        return "shown product details info";
    }

    @Override
    public String toString() {
        return "ShownProductDetailInfoEvent{" +
                "product=" + product +
                ", referrer=" + referrer +
                ", converter=" + converter +
                '}';
    }
}
