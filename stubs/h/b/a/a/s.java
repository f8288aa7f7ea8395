// Stand-in for Play Billing's SKU-details listener: told the result of a SKU-details query and the details found.
package h.b.a.a;

import com.android.billingclient.api.SkuDetails;

import java.util.List;

public interface s {
    void a(g_2 result, List<SkuDetails> skuDetails);
}
