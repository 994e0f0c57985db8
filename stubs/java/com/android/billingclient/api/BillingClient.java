// Stand-in for Google Play Billing's BillingClient (com.android.billingclient:billing): there is no Play Store here.
// It answers unpaid: nothing is owned, and a launched purchase flow ends cancelled (USER_CANCELED to the
// PurchasesUpdatedListener, with no purchases) unless a test's own call to setNextPurchaseResult has set the result
// of the next flow. Product details: one per product id asked, at the price set with setPrice, else DEFAULT_PRICE.
// Purchases made through an OK flow are owned until consumed; acknowledging or consuming an unknown token fails.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class BillingClient {
    public interface BillingResponseCode {
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int ITEM_NOT_OWNED = 8;
    }

    public interface SkuType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    /** The price of a product that no setPrice call has listed. */
    public static final String DEFAULT_PRICE = "$0.99";

    private static final Map<String, String> prices = new HashMap<>();
    private static final Set<String> ownedPurchaseTokens = new HashSet<>();
    private static Integer nextPurchaseResult;

    /** Test hook: the next launched purchase flow ends with this response code (OK buys the product). */
    public static synchronized void setNextPurchaseResult(int responseCode) {
        nextPurchaseResult = responseCode;
    }

    /** Test hook: lists a product at this price. */
    public static synchronized void setPrice(String sku, String price) {
        prices.put(sku, price);
    }

    /** Test hook: how many purchases are owned (bought and not yet consumed). */
    public static synchronized int ownedPurchaseCount() {
        return ownedPurchaseTokens.size();
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private volatile boolean connected;

    private BillingClient(PurchasesUpdatedListener listener) {
        purchasesUpdatedListener = listener;
    }

    public static Builder newBuilder(Context context) {
        if (context == null) throw new IllegalArgumentException("Please provide a valid Context.");
        return new Builder();
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;
        private boolean pendingPurchasesEnabled;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            pendingPurchasesEnabled = true;
            return this;
        }

        public BillingClient build() {
            if (listener == null) throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            if (!pendingPurchasesEnabled) throw new IllegalArgumentException("Support for pending purchases must be enabled.");
            return new BillingClient(listener);
        }
    }

    /** Connects at once (on the main thread, as the store's answer would arrive). */
    public void startConnection(BillingClientStateListener listener) {
        mainHandler.post(() -> {
            connected = true;
            listener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK));
        });
    }

    /** Used by the suspend querySkuDetails (BillingKtx.kt). */
    SkuDetailsResult querySkuDetailsNow(SkuDetailsParams params) {
        if (!connected) return new SkuDetailsResult(null);
        List<SkuDetails> details = new ArrayList<>();
        synchronized (BillingClient.class) {
            for (String sku : params.skus) {
                String price = prices.get(sku);
                details.add(new SkuDetails(sku, price != null ? price : DEFAULT_PRICE));
            }
        }
        return new SkuDetailsResult(details);
    }

    /** Launches the flow; how it ends reaches the PurchasesUpdatedListener on the main thread. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!connected) return new BillingResult(BillingResponseCode.SERVICE_DISCONNECTED);
        int code;
        synchronized (BillingClient.class) {
            code = nextPurchaseResult != null ? nextPurchaseResult : BillingResponseCode.USER_CANCELED;
            nextPurchaseResult = null;
        }
        List<Purchase> purchases = null;
        if (code == BillingResponseCode.OK) {
            String token = UUID.randomUUID().toString();
            synchronized (BillingClient.class) {
                ownedPurchaseTokens.add(token);
            }
            ArrayList<String> skus = new ArrayList<>(Collections.singletonList(params.skuDetails.getSku()));
            purchases = Collections.singletonList(new Purchase(skus, token, Purchase.PurchaseState.PURCHASED));
        }
        BillingResult result = new BillingResult(code);
        List<Purchase> delivered = purchases;
        mainHandler.post(() -> purchasesUpdatedListener.onPurchasesUpdated(result, delivered));
        return new BillingResult(BillingResponseCode.OK);
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        int code = ownsPurchase(params.purchaseToken, false);
        mainHandler.post(() -> listener.onAcknowledgePurchaseResponse(new BillingResult(code)));
    }

    /** Consuming a purchase ends its ownership, so the product can be bought again. */
    public void consumeAsync(ConsumeParams params, ConsumeResponseListener listener) {
        int code = ownsPurchase(params.purchaseToken, true);
        mainHandler.post(() -> listener.onConsumeResponse(new BillingResult(code), params.purchaseToken));
    }

    private int ownsPurchase(String purchaseToken, boolean consume) {
        if (!connected) return BillingResponseCode.SERVICE_DISCONNECTED;
        synchronized (BillingClient.class) {
            boolean owned = consume ? ownedPurchaseTokens.remove(purchaseToken) : ownedPurchaseTokens.contains(purchaseToken);
            return owned ? BillingResponseCode.OK : BillingResponseCode.ITEM_NOT_OWNED;
        }
    }
}
