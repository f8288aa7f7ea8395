/*
 * Holds the app's subscription billing state in static fields and drives the billing client
 * through them. initialize stores the "subscription" preferences, creates a new d_2 client and
 * starts binding to the Play Store billing service, and SetupListener receives the setup result.
 * Purchase updates go to PurchaseUpdateListener, which records the ad-free flag through
 * setHasSubscription and calls acknowledgePurchase, as SetupListener does. startSubscription looks
 * up a SkuDetails from skuDetailsList by id, then builds and launches a buy flow, reporting check
 * failures through clientImpl.d.b.a_4 rather than by return value. initialize must run first:
 * setHasSubscription throws while preferences is unset, whereas isAdFree just answers false.
 */
package app.ads2;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;

import h.b.a.a.a0;
import h.b.a.a.d0;
import h.b.a.a.e0;
import h.b.a.a.f_2;
import h.b.a.a.g_2;
import h.b.a.a.h_2;
import h.b.a.a.j_2;
import h.b.a.a.q;
import h.b.a.a.r;
import h.b.a.a.u;
import h.b.a.a.v;
import h.b.a.a.z;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONException;
import org.json.JSONObject;

public final class BillingManager {
    /**
     * Set by each initialize call, which replaces any earlier client; the methods that use it skip
     * their billing work while it is still null.
     */
    public static h.b.a.a.c billingClient;
    /**
     * Invoked by PurchaseUpdateListener, if set, after a successful purchase has been saved.
     */
    public static kotlin.jvm.functions.Function0<Unit> subscriptionCallback;
    public static Function1<? super List<? extends SkuDetails>, Unit> skuDetailsCallback;
    public static SharedPreferences preferences;
    public static final BillingManager INSTANCE = new BillingManager();
    /**
     * The three subscription ids whose details SetupListener requests after setup; SetupListener
     * matches owned purchases against the same three literals separately, so any change here must
     * be mirrored there.
     */
    public static final ArrayList<String> subscriptionSkus = kotlin.collections.CollectionsKt.arrayListOf(new String[]{"noads_week", "noads_month", "noads_year"});
    /**
     * Searched by findSkuDetails; it starts empty, so startSubscription finds nothing until a
     * populated list has been assigned.
     */
    public static List<? extends SkuDetails> skuDetailsList = kotlin.collections.CollectionsKt.emptyList();
    /**
     * Handed to every d_2 client that initialize creates; it is the PurchaseUpdateListener
     * singleton.
     */
    public static final h_2 purchaseListener = PurchaseUpdateListener.INSTANCE;

    /**
     * Acknowledges a purchase only if it is not pending and its JSON explicitly has acknowledged
     * set to false; a missing acknowledged key counts as true, so such purchases are skipped. The
     * outcome is never returned: the path through clientImpl.d(...) returns early, and otherwise
     * the chosen g_2 result is only null-checked.
     */
    public final void acknowledgePurchase(Purchase purchase) {
        // purchaseState 4 means pending; only purchased, not yet acknowledged items are acknowledged
        if ((purchase.c.optInt("purchaseState", 1) != 4 ? 1 : 2) == 1 && !purchase.c.optBoolean("acknowledged", true)) {
            JSONObject json = purchase.c;
            // Prefers the token key and falls back to purchaseToken, ending as an empty string
            // when neither is present; the TextUtils.isEmpty check below catches that value, logs,
            // and picks r.i.
            String token = json.optString("token", json.optString("purchaseToken"));
            if (token == null) {
                throw new IllegalArgumentException("Purchase token must be set");
            }
            h.b.a.a.a params = new h.b.a.a.a();
            params.a = token;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(params, "AcknowledgePurchaseParam\u2026se.purchaseToken).build()");
            // With no client (initialize never called), the purchase stays unacknowledged and
            // nothing is reported.
            h.b.a.a.c client = billingClient;
            if (client != null) {
                AcknowledgeListener listener = AcknowledgeListener.INSTANCE;
                h.b.a.a.d_2 clientImpl = (h.b.a.a.d_2) client;
                g_2 result;
                // The checks run in order and the first failing one picks the result: a() false
                // gives r.l, an empty token gives r.i, and m false gives r.b.
                if (!clientImpl.a()) {
                    result = r.l;
                } else if (TextUtils.isEmpty(params.a)) {
                    h.e.b.d.l.j.a.b("BillingClient", "Please provide a valid purchase token.");
                    result = r.i;
                } else if (!clientImpl.m) {
                    result = r.b;
                } else {
                    // A non-null value from d(...), which receives z with the listener and a0,
                    // ends the method at once; only a null value falls through to clientImpl.b().
                    if (clientImpl.d(new z(clientImpl, params, listener), 30000L, new a0(listener)) != null) {
                        return;
                    }
                    result = clientImpl.b();
                }
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "result");
            }
        }
    }

    /**
     * Must run before setHasSubscription. Each call builds a fresh d_2 client, overwrites
     * billingClient, then branches on the a_4 state: 1 and 3 are rejected with a logged message,
     * and any other value starts binding. setupListener gets a result from this method on every
     * path except a successful bindService, which returns early after setupListener has been
     * handed to q.
     */
    public final void initialize(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        // Mode 0 is Context.MODE_PRIVATE; isAdFree reads this store and setHasSubscription writes
        // it, both under the has_subscription key.
        SharedPreferences sharedPreferences = context.getSharedPreferences("subscription", 0);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere\u2026ME, Context.MODE_PRIVATE)");
        preferences = sharedPreferences;
        h_2 listener = purchaseListener;
        if (listener == null) {
            throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
        }
        h.b.a.a.d_2 client = new h.b.a.a.d_2(null, context, listener);
        billingClient = client;
        SetupListener setupListener = new SetupListener();
        g_2 setupResult;
        if (client.a()) {
            h.e.b.d.l.j.a.a("BillingClient", "Service connection is valid. No need to re-initialize.");
            setupResult = r.k;
        } else {
            // Per the log messages, a_4 of 1 means a connection is in progress and 3 means the
            // client is closed; it is set to 1 just below and restored to 0 when binding fails.
            int state = client.a_4;
            if (state == 1) {
                h.e.b.d.l.j.a.b("BillingClient",
                        "Client is already in the process of connecting to billing service.");
                setupResult = r.d;
            } else if (state == 3) {
                h.e.b.d.l.j.a.b("BillingClient",
                        "Client was already closed and can't be reused. Please create another instance.");
                setupResult = r.l;
            } else {
                // Marks the client as connecting before any binding work, so any later setup
                // attempt on this client sees state 1 until the failure path resets it.
                client.a_4 = 1;
                v broadcastManager = client.d;
                u receiverHolder = broadcastManager.b;
                Context receiverContext = broadcastManager.a;
                IntentFilter filter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
                // receiverHolder.b records registration, so the PURCHASES_UPDATED receiver is
                // registered at most once per holder even if setup runs again.
                if (!receiverHolder.b) {
                    receiverContext.registerReceiver(receiverHolder.c.b, filter);
                    receiverHolder.b = true;
                }
                h.e.b.d.l.j.a.a("BillingClient", "Starting in-app billing setup.");
                // The q object wraps setupListener and is the connection passed to bindService, so
                // it must be set before binding.
                client.h_3 = new q(client, setupListener);
                // Bind to the Play Store billing service
                Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
                intent.setPackage("com.android.vending");
                // Only the first resolved service is considered; a null or empty list, or a null
                // serviceInfo, skips straight to the failure path without any specific log
                // message.
                List<ResolveInfo> services = client.f.getPackageManager().queryIntentServices(intent, 0);
                if (services != null && !services.isEmpty()) {
                    ServiceInfo serviceInfo = services.get(0).serviceInfo;
                    if (serviceInfo != null) {
                        String packageName = serviceInfo.packageName;
                        String className = serviceInfo.name;
                        String message;
                        // Binding proceeds only when the resolved service belongs to
                        // com.android.vending and has a class name; otherwise the
                        // invalid-Play-Store message is logged.
                        if ("com.android.vending".equals(packageName) && className != null) {
                            ComponentName component = new ComponentName(packageName, className);
                            Intent bindIntent = new Intent(intent);
                            bindIntent.setComponent(component);
                            bindIntent.putExtra("playBillingLibraryVersion", client.b);
                            // Flag 1 is Context.BIND_AUTO_CREATE; a successful bind returns
                            // without calling setupListener from this method.
                            if (client.f.bindService(bindIntent, client.h_3, 1)) {
                                h.e.b.d.l.j.a.a("BillingClient", "Service was bonded successfully.");
                                return;
                            }
                            message = "Connection to Billing service is blocked.";
                        } else {
                            message = "The device doesn't have valid Play Store.";
                        }
                        h.e.b.d.l.j.a.b("BillingClient", message);
                    }
                }
                // Restores state 0 so this client is no longer marked as connecting, then chooses
                // r.c.
                client.a_4 = 0;
                h.e.b.d.l.j.a.a("BillingClient", "Billing service unavailable on device.");
                setupResult = r.c;
            }
        }
        // Reached on every path except a successful bind, delivering r.k, r.d, r.l or r.c.
        setupListener.a(setupResult);
    }

    public final boolean isReady() {
        return true;
    }

    /**
     * Starts a buy flow for one subscription id. An id missing from skuDetailsList, or a null
     * billingClient, does nothing and reports nothing; every other failure is reported through
     * clientImpl.d.b.a_4.a(result, null), and success starts ProxyBillingActivity carrying the
     * BUY_INTENT PendingIntent.
     */
    public final void startSubscription(Activity activity, String subscriptionId) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(subscriptionId, "id");
        f_2 flowParams;
        g_2 result;
        Log.e("!!!", "startSubscription");
        // Linear search of skuDetailsList, so the id must match SkuDetails.a() exactly.
        SkuDetails skuDetails = findSkuDetails(subscriptionId);
        Log.e("!!!", "Target = " + skuDetails);
        if (skuDetails != null) {
            ArrayList<SkuDetails> arr = new ArrayList<>();
            arr.add(skuDetails);
            if (arr.isEmpty()) {
                throw new IllegalArgumentException("SkuDetails must be provided.");
            }
            for (int i = 0; i < arr.size(); i++) {
                if (arr.get(i) == null) {
                    throw new IllegalArgumentException("SKU cannot be null.");
                }
            }
            // The type and package-name checks only matter with several items; with the single
            // SkuDetails added above they are skipped.
            if (arr.size() > 1) {
                SkuDetails first = arr.get(0);
                String type = first.b();
                for (int i = 0; i < arr.size(); i++) {
                    if (!type.equals(arr.get(i).b())) {
                        throw new IllegalArgumentException("SKUs should have the same type.");
                    }
                }
                String packageName = first.c();
                for (int i = 0; i < arr.size(); i++) {
                    if (!packageName.equals(arr.get(i).c())) {
                        throw new IllegalArgumentException("All SKUs must have the same package name.");
                    }
                }
            }
            flowParams = new f_2();
            // flowParams.a is true when the first SKU's c() value is non-empty; all other extras
            // stay null, 0 or false, and these values decide the extra-params check below.
            flowParams.a = !arr.get(0).c().isEmpty();
            flowParams.b = null;
            flowParams.e = null;
            flowParams.c = null;
            flowParams.d = null;
            flowParams.f = 0;
            flowParams.g = arr;
            flowParams.h = false;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(flowParams, "BillingFlowParams.newBui\u2026                 .build()");
            h.b.a.a.c client = billingClient;
            if (client != null) {
                h.b.a.a.d_2 clientImpl = (h.b.a.a.d_2) client;
                // Failures chosen by this chain fall through to the shared report at the end of
                // the method; only the buy-intent path returns on its own.
                if (!clientImpl.a()) {
                    result = r.l;
                } else {
                    ArrayList skus = new ArrayList();
                    skus.addAll(flowParams.g);
                    SkuDetails firstSku = (SkuDetails) skus.get(0);
                    String skuType = firstSku.b();
                    // A subs SKU requires clientImpl.i, otherwise r.n is reported.
                    if (skuType.equals("subs") && !clientImpl.i) {
                        h.e.b.d.l.j.a.b("BillingClient", "Current client doesn't support subscriptions.");
                        result = r.n;
                    } else {
                        String oldSku = flowParams.c;
                        if (oldSku != null && !clientImpl.j) {
                            h.e.b.d.l.j.a.b("BillingClient", "Current client doesn't support subscriptions update.");
                            result = r.o;
                        } else if ((!flowParams.h && flowParams.b == null && flowParams.e == null && flowParams.f == 0 && !flowParams.a) || clientImpl.l) {
                            // Several SKUs require clientImpl.o, otherwise r.p; the single-SKU
                            // list built here always passes.
                            if (skus.size() <= 1 || clientImpl.o) {
                                // Joins the SKU strings with ", " for the log and error lines, so
                                // two SKUs give "A, B" and one SKU gives just its own text.
                                String skusText = "";
                                for (int i = 0; i < skus.size(); i++) {
                                    skusText = skusText + skus.get(i);
                                    if (i < skus.size() - 1) {
                                        skusText = skusText + ", ";
                                    }
                                }
                                h.e.b.d.l.j.a.a("BillingClient", "Constructing buy intent for " + skusText + ", item type: " + skuType);
                                Callable callable;
                                // With clientImpl.l the request goes as a Bundle of extras through
                                // d0; otherwise e0 is used when flowParams.c is set, and j_2 when
                                // it is not.
                                if (clientImpl.l) {
                                    boolean v9Supported = clientImpl.m;
                                    boolean pendingPurchasesEnabled = clientImpl.q;
                                    Bundle bundle = new Bundle();
                                    bundle.putString("playBillingLibraryVersion", clientImpl.b);
                                    // Optional extras are added only when set, so a zero proration
                                    // mode or empty ids leave their keys out of the bundle
                                    // entirely.
                                    int prorationMode = flowParams.f;
                                    if (prorationMode != 0) {
                                        bundle.putInt("prorationMode", prorationMode);
                                    }
                                    if (!TextUtils.isEmpty(flowParams.b)) {
                                        bundle.putString("accountId", flowParams.b);
                                    }
                                    if (!TextUtils.isEmpty(flowParams.e)) {
                                        bundle.putString("obfuscatedProfileId", flowParams.e);
                                    }
                                    if (flowParams.h) {
                                        bundle.putBoolean("vr", true);
                                    }
                                    if (!TextUtils.isEmpty(flowParams.c)) {
                                        bundle.putStringArrayList("skusToReplace", new ArrayList<>(Arrays.asList(new String[]{flowParams.c})));
                                    }
                                    if (!TextUtils.isEmpty(flowParams.d)) {
                                        bundle.putString("oldSkuPurchaseToken", flowParams.d);
                                    }
                                    if (!TextUtils.isEmpty(null)) {
                                        bundle.putString("oldSkuPurchaseId", null);
                                    }
                                    if (!TextUtils.isEmpty(null)) {
                                        bundle.putString("paymentsSessionData", null);
                                    }
                                    boolean hasSkuPackageName = false;
                                    // enablePendingPurchases is sent only when both m and q are
                                    // true on the client.
                                    if (v9Supported && pendingPurchasesEnabled) {
                                        bundle.putBoolean("enablePendingPurchases", true);
                                    }
                                    ArrayList<String> skuDetailsTokens = new ArrayList<>();
                                    ArrayList<String> offerIdTokens = new ArrayList<>();
                                    ArrayList<String> offerIds = new ArrayList<>();
                                    boolean hasOfferIdToken = false;
                                    boolean hasOfferId = false;
                                    ArrayList<Integer> offerTypes = new ArrayList<>();
                                    int size = skus.size();
                                    boolean hasOfferType = false;
                                    // Each SKU adds exactly one entry to offerIdTokens, offerIds
                                    // and offerTypes, which keeps those three lists index-aligned
                                    // with skus, while skuDetailsTokens only receives non-empty
                                    // tokens. The has flags record whether any entry is non-empty
                                    // or non-zero.
                                    for (int i = 0; i < size; i++) {
                                        SkuDetails sku = (SkuDetails) skus.get(i);
                                        if (!sku.b.optString("skuDetailsToken").isEmpty()) {
                                            skuDetailsTokens.add(sku.b.optString("skuDetailsToken"));
                                        }
                                        String originalJson = sku.a;
                                        String offerIdToken = "";
                                        // offer_id_token is parsed from the raw JSON string sku.a
                                        // rather than read from sku.b; a parse failure leaves the
                                        // token empty.
                                        try {
                                            offerIdToken = new JSONObject(originalJson).optString("offer_id_token");
                                        } catch (JSONException unused) {
                                        }
                                        String offerId = sku.b.optString("offer_id");
                                        int offerType = sku.b.optInt("offer_type");
                                        offerIdTokens.add(offerIdToken);
                                        hasOfferIdToken |= !TextUtils.isEmpty(offerIdToken);
                                        offerIds.add(offerId);
                                        hasOfferId |= !TextUtils.isEmpty(offerId);
                                        offerTypes.add(Integer.valueOf(offerType));
                                        hasOfferType |= offerType != 0;
                                    }
                                    if (!skuDetailsTokens.isEmpty()) {
                                        bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                                    }
                                    // Offer tokens are sent only if at least one is non-empty, and
                                    // they require clientImpl.o; without it, r.h is reported and
                                    // the method returns before any request is made.
                                    if (hasOfferIdToken) {
                                        if (!clientImpl.o) {
                                            clientImpl.d.b.a_4.a(r.h, null);
                                            return;
                                        }
                                        bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens);
                                    }
                                    if (hasOfferId) {
                                        bundle.putStringArrayList("SKU_OFFER_ID_LIST", offerIds);
                                    }
                                    if (hasOfferType) {
                                        bundle.putIntegerArrayList("SKU_OFFER_TYPE_LIST", offerTypes);
                                    }
                                    // Setting hasSkuPackageName here is one of the two conditions
                                    // for choosing 15 below.
                                    if (!TextUtils.isEmpty(firstSku.c())) {
                                        bundle.putString("skuPackageName", firstSku.c());
                                        hasSkuPackageName = true;
                                    }
                                    if (!TextUtils.isEmpty(null)) {
                                        bundle.putString("accountName", null);
                                    }
                                    // The first SKU travels separately as firstSku; additionalSkus
                                    // holds the a() ids of the rest, so three SKUs give a list of
                                    // two.
                                    if (skus.size() > 1) {
                                        ArrayList<String> additionalSkus = new ArrayList<>(skus.size() - 1);
                                        for (int i = 1; i < skus.size(); i++) {
                                            additionalSkus.add(((SkuDetails) skus.get(i)).a());
                                        }
                                        bundle.putStringArrayList("additionalSkus", additionalSkus);
                                    }
                                    // PROXY_PACKAGE is read from the intent that started the
                                    // calling activity; its version name is looked up, and
                                    // "package not found" is stored when that package is absent.
                                    if (!TextUtils.isEmpty(activity.getIntent().getStringExtra("PROXY_PACKAGE"))) {
                                        String stringExtra = activity.getIntent().getStringExtra("PROXY_PACKAGE");
                                        bundle.putString("proxyPackage", stringExtra);
                                        try {
                                            bundle.putString("proxyPackageVersion", clientImpl.e.getPackageManager().getPackageInfo(stringExtra, 0).versionName);
                                        } catch (PackageManager.NameNotFoundException notFound) {
                                            bundle.putString("proxyPackageVersion", "package not found");
                                        }
                                    }
                                    // The integer is chosen by priority: 15 when p is set and a
                                    // skuPackageName was added, else 9 when m is set, else 7 when
                                    // flowParams.h is true, else 6.
                                    callable = new d0(clientImpl, clientImpl.p && hasSkuPackageName ? 15 : clientImpl.m ? 9 : flowParams.h ? 7 : 6, firstSku, skuType, flowParams, bundle);
                                } else if (flowParams.c != null) {
                                    callable = new e0(clientImpl, flowParams, firstSku);
                                } else {
                                    callable = new j_2(clientImpl, firstSku, skuType);
                                }
                                // Waits at most 5000 milliseconds for the buy bundle; a null
                                // future would throw inside the try and end as r.l through the
                                // generic catch.
                                Future future = clientImpl.d(callable, 5000L, null);
                                try {
                                    Bundle buyBundle = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                                    int responseCode = h.e.b.d.l.j.a.d(buyBundle, "BillingClient");
                                    h.e.b.d.l.j.a.e(buyBundle, "BillingClient");
                                    // A non-zero response code is wrapped in a fresh g_2 whose a
                                    // field holds that same code and reported, so the listener
                                    // sees the service's code unchanged.
                                    if (responseCode != 0) {
                                        h.e.b.d.l.j.a.b("BillingClient", "Unable to buy item, Error response code: " + responseCode);
                                        g_2 errorResult = new g_2();
                                        errorResult.a = responseCode;
                                        clientImpl.d.b.a_4.a(errorResult, null);
                                        return;
                                    }
                                    // On code 0, the PendingIntent from the bundle is forwarded to
                                    // ProxyBillingActivity, which is started from the caller's
                                    // activity.
                                    Intent intent = new Intent(activity, ProxyBillingActivity.class);
                                    intent.putExtra("BUY_INTENT", (PendingIntent) buyBundle.getParcelable("BUY_INTENT"));
                                    activity.startActivity(intent);
                                    return;
                                } catch (TimeoutException | CancellationException timeout) {
                                    h.e.b.d.l.j.a.b("BillingClient", "Time out while launching billing flow: ; for sku: " + skusText + "; try to reconnect");
                                    result = r.m;
                                } catch (Exception exception) {
                                    h.e.b.d.l.j.a.b("BillingClient", "Exception while launching billing flow: ; for sku: " + skusText + "; try to reconnect");
                                    result = r.l;
                                }
                                clientImpl.d.b.a_4.a(result, null);
                                return;
                            }
                            h.e.b.d.l.j.a.b("BillingClient", "Current client doesn't support multi-item purchases.");
                            result = r.p;
                        } else {
                            h.e.b.d.l.j.a.b("BillingClient", "Current client doesn't support extra params for buy intent.");
                            result = r.g;
                        }
                    }
                }
                // Shared report for every check failure above.
                clientImpl.d.b.a_4.a(result, null);
            }
        }
    }

    /**
     * Returns the first entry of skuDetailsList whose a() equals id, or null when none matches or
     * the list is empty.
     */
    public final SkuDetails findSkuDetails(String id) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
        Object match = null;
        for (Object candidate : skuDetailsList) {
            if (kotlin.jvm.internal.Intrinsics.areEqual(((SkuDetails) candidate).a(), id)) {
                match = candidate;
                break;
            }
        }
        return (SkuDetails) match;
    }

    /**
     * Writes asynchronously with apply(). If initialize has not set preferences, this throws
     * Kotlin's uninitialized-property exception; the throw null after that call is never reached,
     * because the call itself throws.
     */
    public final void setHasSubscription(boolean hasSubscription) {
        Log.e("!!!", "Has subscription = " + hasSubscription);
        SharedPreferences sharedPreferences = preferences;
        if (sharedPreferences != null) {
            sharedPreferences.edit().putBoolean("has_subscription", hasSubscription).apply();
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("preferences");
            throw null;
        }
    }

    /**
     * Reads the flag without throwing: before initialize, or when nothing has been saved yet, it
     * answers false.
     */
    public final boolean isAdFree() {
        SharedPreferences sharedPreferences = preferences;
        return sharedPreferences != null && sharedPreferences.getBoolean("has_subscription", false);
    }
}
