// Stand-in for Play Billing's purchases-updated listener: told the result of a purchase and what was bought.
package h.b.a.a;

import com.android.billingclient.api.Purchase;

import java.util.List;

public interface h_2 {
    void a(g_2 result, List<Purchase> purchases);
}
