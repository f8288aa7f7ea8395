// Stand-in for Play Billing's plain buy-intent call: with no billing service it answers
// "billing unavailable" (3) and no BUY_INTENT.
package h.b.a.a;

import android.os.Bundle;

import com.android.billingclient.api.SkuDetails;

import java.util.concurrent.Callable;

public class j_2 implements Callable<Bundle> {
    public j_2(d_2 client, SkuDetails skuDetails, String skuType) {
    }

    @Override
    public Bundle call() {
        Bundle answer = new Bundle();
        answer.putInt("RESPONSE_CODE", r.c.a);
        return answer;
    }
}
