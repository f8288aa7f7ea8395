// Stand-in for Play Billing's buy-intent call (with extra parameters): with no billing service it
// answers "billing unavailable" (3) and no BUY_INTENT.
package h.b.a.a;

import android.os.Bundle;

import com.android.billingclient.api.SkuDetails;

import java.util.concurrent.Callable;

public class d0 implements Callable<Bundle> {
    public d0(d_2 client, int apiVersion, SkuDetails skuDetails, String skuType, f_2 params, Bundle extras) {
    }

    @Override
    public Bundle call() {
        Bundle answer = new Bundle();
        answer.putInt("RESPONSE_CODE", r.c.a);
        return answer;
    }
}
