/*
 * Receives purchase updates from the billing client. On response code 0 it takes the first
 * non-null purchase that is not pending, stores the ad-free flag as true, runs
 * BillingManager.subscriptionCallback and then acknowledges that purchase. Codes 1 and 7 only log,
 * and other non-zero codes return silently.
 */
package app.ads2;

import android.util.Log;

import com.android.billingclient.api.Purchase;

import h.b.a.a.g_2;
import h.b.a.a.h_2;

import java.util.List;

import kotlin.Unit;

public final class PurchaseUpdateListener implements h_2 {
    public static final PurchaseUpdateListener INSTANCE = new PurchaseUpdateListener();

    @Override
    public final void a(g_2 billingResult, List<Purchase> purchases) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(billingResult, "p0");
        Log.e("!!!", "Perchase info. Status = " + billingResult.a);
        int responseCode = billingResult.a;
        if (responseCode != 0) {
            if (responseCode == 1) {
                Log.e("!!!", "user canceled");
                return;
            }

            if (responseCode != 7) {
                return;
            }

            Log.e("!!!", "Already owned");
            return;
        }

        Purchase purchase = null;
        // Any SKU counts here; a null list, or one holding only null or pending entries, leaves
        // purchase null and is logged as pending.
        if (purchases != null) {
            for (Purchase candidate : purchases) {
                // purchaseState 4 means pending
                if (candidate != null && candidate.c.optInt("purchaseState", 1) != 4) {
                    purchase = candidate;
                    break;
                }
            }
        }

        if (purchase == null) {
            Log.e("!!!", "Purchase pending");
            return;
        }

        Log.e("!!!", "User subscribed");
        BillingManager billingManager = BillingManager.INSTANCE;
        // The flag is saved before the callback runs, so isAdFree already answers true inside that
        // callback.
        billingManager.setHasSubscription(true);
        kotlin.jvm.functions.Function0<Unit> callback = BillingManager.subscriptionCallback;
        if (callback != null) {
            callback.invoke();
        }

        billingManager.acknowledgePurchase(purchase);
    }
}
