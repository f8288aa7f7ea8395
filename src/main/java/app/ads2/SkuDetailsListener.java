/*
 * Receives the answer to a SKU details query. Only an answer whose field a is 0 and whose list is
 * not null is used: the list is stored in BillingManager.skuDetailsList, then passed to
 * skuDetailsCallback if one is set. Any other answer changes nothing.
 */
package app.ads2;

import com.android.billingclient.api.SkuDetails;

import h.b.a.a.g_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SkuDetailsListener implements h.b.a.a.s {
    public static final SkuDetailsListener INSTANCE = new SkuDetailsListener();

    @Override
    public final void a(g_2 billingResult, List<SkuDetails> skuDetails) {
        Intrinsics.checkNotNullParameter(billingResult, "result");
        if (billingResult.a == 0 && skuDetails != null) {
            BillingManager.skuDetailsList = skuDetails;
            Function1<? super List<? extends SkuDetails>, Unit> callback = BillingManager.skuDetailsCallback;
            if (callback != null) {
                callback.invoke(skuDetails);
            }
        }
    }
}
