/*
 * Handles the result of the billing setup started by BillingManager.initialize. On response code 0
 * it first queries the owned "subs" purchases, waiting at most 5000 milliseconds. It sets the
 * ad-free flag from the first purchase matching a known subscription id, acknowledging that
 * purchase when it is not pending. It then requests details for BillingManager.subscriptionSkus
 * with SkuDetailsListener as the callback. Any non-zero setup code is ignored, and b() does
 * nothing.
 */
package app.ads2;

import android.text.TextUtils;
import android.util.Log;

import com.android.billingclient.api.Purchase;

import h.b.a.a.g_2;
import h.b.a.a.k_2;
import h.b.a.a.m;
import h.b.a.a.r;
import h.b.a.a.t;
import h.b.a.a.w;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import kotlin.jvm.internal.Intrinsics;

public final class SetupListener implements h.b.a.a.e_2 {

    @Override
    public void b() {

    }

    @Override
    public void a(g_2 billingResult) {
        Intrinsics.checkNotNullParameter(billingResult, "p0");
        // Both the purchase refresh and the details query run only after a successful setup; any
        // other code leaves the stored flag unchanged.
        if (billingResult.a == 0) {
            BillingManager billingManager = BillingManager.INSTANCE;
            Purchase.a currentPurchases;

            h.b.a.a.c billingClient = BillingManager.billingClient;
            if (billingClient != null) {
                h.b.a.a.d_2 clientImpl = (h.b.a.a.d_2) billingClient;
                // A failed query maps to r.l when a() is false, r.m on timeout or cancellation,
                // and r.j on any other exception, including a null future throwing inside the try.
                if (!clientImpl.a()) {
                    currentPurchases = new Purchase.a(r.l, null);
                } else if (TextUtils.isEmpty("subs")) {
                    h.e.b.d.l.j.a.b("BillingClient", "Please provide a valid SKU type.");
                    currentPurchases = new Purchase.a(r.f, null);
                } else {
                    Future future = clientImpl.d(new k_2(clientImpl, "subs"), 5000L, null);
                    try {
                        currentPurchases = (Purchase.a) future.get(5000L, TimeUnit.MILLISECONDS);
                    } catch (CancellationException | TimeoutException timeout) {
                        currentPurchases = new Purchase.a(r.m, null);
                    } catch (Exception exception) {
                        currentPurchases = new Purchase.a(r.j, null);
                    }
                }
            } else {
                currentPurchases = null;
            }

            Purchase purchase = null;
            if (currentPurchases != null) {
                Iterable purchases = currentPurchases.a;
                if (purchases != null) {
                    Iterator it = purchases.iterator();
                    while (true) {
                        if (it.hasNext()) {
                            Object next = it.next();
                            // These three ids duplicate BillingManager.subscriptionSkus and must
                            // be kept in step with it; the first matching purchase wins.
                            if (Intrinsics.areEqual(((Purchase) next).a(), "noads_week") || Intrinsics.areEqual(((Purchase) next).a(), "noads_month") || Intrinsics.areEqual(((Purchase) next).a(), "noads_year")) {
                                purchase = (Purchase) next;
                                break;
                            }
                        } else {
                            break;
                        }
                    }
                }
            }
            Log.e("!!!", "Exist purchase = " + purchase);
            // A matching pending purchase saves false and is not acknowledged. No match also saves
            // false, as does a null billingClient, so a subscription no longer returned by the
            // query clears the flag.
            if (purchase != null) {
                // purchaseState 4 means pending
                int purchaseState = 2;
                if (purchase.c.optInt("purchaseState", 1) != 4) {
                    purchaseState = 1;
                }
                billingManager.setHasSubscription(purchaseState == 1);
                if (purchaseState == 1) {
                    billingManager.acknowledgePurchase(purchase);
                }
            } else {
                billingManager.setHasSubscription(false);
            }

            ArrayList<String> subscriptionSkus = BillingManager.subscriptionSkus;
            // Works on a copy of subscriptionSkus; every id must be non-empty, or
            // IllegalArgumentException is thrown before any request is made.
            ArrayList<String> skus = new ArrayList<>(subscriptionSkus);
            h.b.a.a.c client = BillingManager.billingClient;
            if (client != null) {
                SkuDetailsListener skuDetailsListener = SkuDetailsListener.INSTANCE;
                h.b.a.a.d_2 clientImpl = (h.b.a.a.d_2) client;
                g_2 result;
                if (!clientImpl.a()) {
                    result = r.l;
                } else if (TextUtils.isEmpty("subs")) {
                    h.e.b.d.l.j.a.b("BillingClient", "Please fix the input params. SKU type can't be empty.");
                    result = r.f;
                } else {
                    ArrayList<t> skuParams = new ArrayList<>();
                    for (String sku : skus) {
                        if (!TextUtils.isEmpty(sku)) {
                            skuParams.add(new t(sku));
                        } else {
                            throw new IllegalArgumentException("SKU must be set.");
                        }
                    }
                    // A non-null future ends the method at once; a null one takes its result from
                    // clientImpl.b().
                    Future queryFuture = clientImpl.d(new m(clientImpl, "subs", skuParams, skuDetailsListener), 30000L, new w(skuDetailsListener));
                    if (queryFuture == null) {
                        result = clientImpl.b();
                    } else {
                        return;
                    }
                }
                // Both the not-connected result r.l and the null-future result reach
                // skuDetailsListener here with a null list.
                skuDetailsListener.a(result, null);
            }
        }
    }
}
