// Stand-in for Play Billing's purchases query: with no billing service it answers "billing
// unavailable" (3) and no purchases.
package h.b.a.a;

import com.android.billingclient.api.Purchase;

import java.util.concurrent.Callable;

public class k_2 implements Callable<Purchase.a> {
    public k_2(d_2 client, String skuType) {
    }

    @Override
    public Purchase.a call() {
        return new Purchase.a(r.c, null);
    }
}
