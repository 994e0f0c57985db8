// Part of the Play Billing stand-in (com.android.billingclient:billing; see BillingClient.java): told how an
// acknowledgement ended.
package com.android.billingclient.api;

public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
