// Part of the Play Billing stand-in (com.android.billingclient:billing; see BillingClient.java): a purchase made
// through a purchase flow: the products bought, its token and its state.
package com.android.billingclient.api;

import java.util.ArrayList;

public final class Purchase {
    public interface PurchaseState {
        int PURCHASED = 1;
    }

    private final ArrayList<String> skus;
    private final String purchaseToken;
    private final int purchaseState;

    Purchase(ArrayList<String> skus, String purchaseToken, int purchaseState) {
        this.skus = skus;
        this.purchaseToken = purchaseToken;
        this.purchaseState = purchaseState;
    }

    public ArrayList<String> getSkus() {
        return skus;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public int getPurchaseState() {
        return purchaseState;
    }
}
