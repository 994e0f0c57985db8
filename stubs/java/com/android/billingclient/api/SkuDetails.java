// Part of the Play Billing stand-in (com.android.billingclient:billing; see BillingClient.java): one product as the
// store lists it: its id and price.
package com.android.billingclient.api;

public final class SkuDetails {
    private final String sku;
    private final String price;

    SkuDetails(String sku, String price) {
        this.sku = sku;
        this.price = price;
    }

    public String getSku() {
        return sku;
    }

    public String getPrice() {
        return price;
    }
}
