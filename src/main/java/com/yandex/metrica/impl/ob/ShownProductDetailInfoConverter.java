/*
 * Turns an Al e-commerce event into one or more Dp protos, each paired with qy context. toProto
 * fills one base event with the referrer, the cached string, the item count and an optional
 * product. splitEvent then adds the converted items, starting a fresh copy of that base whenever
 * the next item would push the measured size past 204800. Only the Al-to-Dp direction is
 * implemented, and both reverse entry points throw.
 */
package com.yandex.metrica.impl.ob;

import java.util.ArrayList;
import java.util.List;

public class ShownProductDetailInfoConverter implements kl {

    private final ml productConverter;
    private final hl referrerConverter;
    private final Gy cache;
    private final ql sizeCalculator;

    public ShownProductDetailInfoConverter() {
        this(new ml(),
                new hl(),
                new Gy(100),
                new ql());
    }

    public ShownProductDetailInfoConverter(ml productConverter,
            hl referrerConverter,
            Gy cache,
            ql sizeCalculator) {
        this.productConverter = productConverter;
        this.referrerConverter = referrerConverter;
        this.cache = cache;
        this.sizeCalculator = sizeCalculator;
    }

    public Al fromProto(List<sl<Dp, qy>> dataList) {
        // b calls this first, so b ends with UnsupportedOperationException and never reaches its
        // throw null.
        throw new UnsupportedOperationException();
    }

    @Override
    public Object a(Object data) {
        return toProto((Al) data);
    }

    public List<sl<Dp, qy>> toProto(Al data) {
        Bl src = data.c;
        Dp dst = new Dp();
        dst.b_3 = data.b;
        dst.g = new Dp.h_2();

        Dp.f_2 dstEvent = new Dp.f_2();
        dstEvent.b_3 = jd.c(src.a_4);

        Cy cacheResult = cache.a(src.b);
        dstEvent.c = jd.c((String) cacheResult.a_4);
        // This is the item count of the whole event, and copyEvent carries it into every chunk, so
        // each split part reports the full count and not its own.
        dstEvent.f = src.c.size();

        sl<Dp.i_2, qy> productProto = null;
        // The product is optional; without it d stays unset and py.a receives a null product
        // proto.
        if (src.d != null) {
            productProto = productConverter.a(src.d);
            dstEvent.d = productProto.a_4;
        }

        dst.g.b_3 = dstEvent;

        return splitEvent(dst,
                py.a(cacheResult, productProto),
                src.c);
    }

    @Override
    public Object b(Object dataList) {
        fromProto((List) dataList);
        throw null;
    }

    private List<sl<Dp, qy>> splitEvent(Dp event,
                                        qy contextToCopy,
                                        List<zl> items) {
        List<sl<Dp, qy>> result = new ArrayList<>();

        // The base size is measured once, before any items are attached, and each new chunk
        // restarts its running total from it.
        int baseSize = sizeCalculator.a(event);
        List<Dp.g_2> convertedItems = new ArrayList<>();
        Dp copy = copyEvent(event);
        qy copyContext = contextToCopy;
        int currentSize = baseSize;
        for (int i = 0; i < items.size(); i++) {
            sl<Dp.g_2, qy> proto = convertItem(items.get(i), i);

            int protoSize = sizeCalculator.a(proto.a_4);
            // Start a new event once the next item would push this one over the size limit.
            if (convertedItems.size() != 0 && currentSize + protoSize > 204800) {
                copy.g.b_3.e = toItemArray(convertedItems);
                convertedItems = new ArrayList<>();
                result.add(new sl<>(copy, copyContext));
                copy = copyEvent(event);
                copyContext = contextToCopy;
                currentSize = baseSize;
            }

            convertedItems.add(proto.a_4);
            // Each item's context is merged into the running context, so a chunk's qy covers
            // exactly the items it holds.
            copyContext = py.a(copyContext, proto.b);
            currentSize += protoSize;
        }

        // The last chunk is always added, so an empty item list still yields one event with an
        // empty item array.
        copy.g.b_3.e = toItemArray(convertedItems);
        result.add(new sl<>(copy, copyContext));
        return result;
    }

    private Dp.g_2[] toItemArray(List<Dp.g_2> items) {
        return items.toArray(new Dp.g_2[items.size()]);
    }

    private sl<Dp.g_2, qy> convertItem(zl item,
                                       int index) {
        Dp.g_2 itemProto = new Dp.g_2();
        // The index is the position in the full list, so it keeps counting across chunks instead
        // of restarting at zero.
        itemProto.c_3 = index;

        sl<Dp.c, qy> cPair = referrerConverter.a(item);
        itemProto.d = cPair.a_4;

        if (Gx.a) {
            cPair.a();
        }

        return new sl<>(itemProto, cPair);
    }

    /**
     * Copies only the header fields by reference and leaves the item array e unset, so each chunk
     * receives its own array from splitEvent.
     */
    private Dp copyEvent(Dp copy) {
        Dp src = new Dp();
        src.b_3 = copy.b_3;

        src.g = new Dp.h_2();
        src.g.b_3 = new Dp.f_2();

        src.g.b_3.c = copy.g.b_3.c;
        src.g.b_3.b_3 = copy.g.b_3.b_3;
        src.g.b_3.f = copy.g.b_3.f;
        src.g.b_3.d = copy.g.b_3.d;
        return src;
    }
}
