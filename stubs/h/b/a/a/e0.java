// Stand-in for Play Billing's buy-intent call that replaces an old SKU: with no billing service it
// answers as d0 does.
package h.b.a.a;

import com.android.billingclient.api.SkuDetails;

public class e0 extends d0 {
    public e0(d_2 client, f_2 params, SkuDetails skuDetails) {
        super(client, 0, skuDetails, null, params, null);
    }
}
