// Stand-in for Play Billing's Purchase: one purchase as the JSON it was made from describes it.
// Nothing here creates one: only a caller that has the JSON (a test) does.
package com.android.billingclient.api;

import h.b.a.a.g_2;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class Purchase {
    public final JSONObject c;

    public Purchase(String json) throws JSONException {
        this.c = new JSONObject(json);
    }

    /** The purchased SKU. */
    public String a() {
        return c.optString("productId");
    }

    /** The answer to a purchases query: its result and the purchases found. */
    public static class a {
        public final List<Purchase> a;
        public final g_2 b;

        public a(g_2 result, List<Purchase> purchases) {
            this.a = purchases;
            this.b = result;
        }
    }
}
