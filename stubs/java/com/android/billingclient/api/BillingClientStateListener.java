// Part of the Play Billing stand-in (com.android.billingclient:billing; see BillingClient.java): told when the
// connection to the (absent) store is set up or lost.
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
