// Stand-in for Play Billing's buy-intent call that replaces an old SKU: with no billing service it
// answers "billing unavailable" (3) and no BUY_INTENT.
package h.b.a.a;

import android.os.Bundle;

import com.android.billingclient.api.SkuDetails;

import java.util.concurrent.Callable;

public class e0 implements Callable<Bundle> {
    public e0(d_2 client, f_2 params, SkuDetails skuDetails) {
    }

    @Override
    public Bundle call() {
        Bundle answer = new Bundle();
        answer.putInt("RESPONSE_CODE", r.c.a);
        return answer;
    }
}
