// Stand-in for the AppMetrica SDK's shown-details event converter: the event's product and
// referrer, stamped now, through ShownProductDetailInfoConverter.
package com.yandex.metrica.impl.ob;

import java.util.ArrayList;
import java.util.List;

public final class vl implements kl {
    @Override
    public Object a(Object value) {
        ShownProductDetailInfoEvent event = (ShownProductDetailInfoEvent) value;
        List<zl> items = new ArrayList<>();
        if (event.referrer != null) {
            items.add(event.referrer);
        }
        Bl data = new Bl(event.getPublicDescription(), event.product.a.getSku(), items, event.product);
        return new ShownProductDetailInfoConverter().toProto(new Al((int) (System.currentTimeMillis() / 1000), data));
    }

    @Override
    public Object b(Object proto) {
        throw new UnsupportedOperationException();
    }
}
