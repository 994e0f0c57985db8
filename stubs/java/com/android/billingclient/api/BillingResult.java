// Part of the Play Billing stand-in (com.android.billingclient:billing; see BillingClient.java): the outcome of a
// billing call, as a BillingClient.BillingResponseCode.
package com.android.billingclient.api;

public final class BillingResult {
    private final int responseCode;

    BillingResult(int responseCode) {
        this.responseCode = responseCode;
    }

    public int getResponseCode() {
        return responseCode;
    }
}
