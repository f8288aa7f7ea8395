// Stand-in for the AppMetrica SDK's e-commerce product: its SKU.
package com.yandex.metrica.ecommerce;

public final class ECommerceProduct {
    private final String sku;

    public ECommerceProduct(String sku) {
        this.sku = sku;
    }

    public String getSku() {
        return sku;
    }
}
