// Stand-in for Play Billing's plain buy-intent call: with no billing service it answers as d0
// does.
package h.b.a.a;

import com.android.billingclient.api.SkuDetails;

public class j_2 extends d0 {
    public j_2(d_2 client, SkuDetails skuDetails, String skuType) {
        super(client, 0, skuDetails, skuType, null, null);
    }
}
