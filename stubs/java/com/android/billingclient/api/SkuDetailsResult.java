// Part of the Play Billing stand-in (com.android.billingclient:billing; see BillingClient.java): what the suspend
// querySkuDetails (BillingKtx.kt) returns: the details found (null when the call failed).
package com.android.billingclient.api;

import java.util.List;

public final class SkuDetailsResult {
    private final List<SkuDetails> skuDetailsList;

    SkuDetailsResult(List<SkuDetails> skuDetailsList) {
        this.skuDetailsList = skuDetailsList;
    }

    public List<SkuDetails> getSkuDetailsList() {
        return skuDetailsList;
    }
}
