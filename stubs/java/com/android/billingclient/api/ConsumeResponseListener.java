// Part of the Play Billing stand-in (com.android.billingclient:billing; see BillingClient.java): told how consuming
// a purchase ended.
package com.android.billingclient.api;

public interface ConsumeResponseListener {
    void onConsumeResponse(BillingResult billingResult, String purchaseToken);
}
