// Part of the Play Billing stand-in (com.android.billingclient:billing; see BillingClient.java): told how a launched
// purchase flow ended, with the purchases it made (null when it made none).
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
