// Stand-in for Play Billing's SKU-details query: with no billing service it tells the listener
// "billing unavailable" (3) and no details.
package h.b.a.a;

import java.util.List;
import java.util.concurrent.Callable;

public class m implements Callable<Void> {
    private final s a;

    public m(d_2 client, String skuType, List<t> skus, s listener) {
        this.a = listener;
    }

    @Override
    public Void call() {
        a.a(r.c, null);
        return null;
    }
}
