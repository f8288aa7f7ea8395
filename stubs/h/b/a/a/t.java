// Stand-in for Play Billing's SKU query parameter: one SKU to ask details for.
package h.b.a.a;

public class t {
    public final String a;

    public t(String sku) {
        this.a = sku;
    }
}
