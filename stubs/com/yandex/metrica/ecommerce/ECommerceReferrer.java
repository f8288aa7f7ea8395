// Stand-in for the AppMetrica SDK's e-commerce referrer: the identifier of where the user came from.
package com.yandex.metrica.ecommerce;

public final class ECommerceReferrer {
    private final String identifier;

    public ECommerceReferrer(String identifier) {
        this.identifier = identifier;
    }

    public String getIdentifier() {
        return identifier;
    }
}
