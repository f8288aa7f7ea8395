// Stand-in for Play Billing's SkuDetails: a product offer (SKU, type, price) as its JSON describes it.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public class SkuDetails {
    public final String a;
    public final JSONObject b;

    public SkuDetails(String json) throws JSONException {
        this.a = json;
        this.b = new JSONObject(json);
    }

    /** The SKU. */
    public String a() {
        return b.optString("productId");
    }

    /** The SKU type, "subs" or "inapp". */
    public String b() {
        return b.optString("type");
    }

    /** The package the SKU belongs to, empty when not given. */
    public String c() {
        return b.optString("packageName");
    }
}
