/*
 * Handles one purchase at a time: purchase() stores the request, looks up its SKU details and
 * opens the Play purchase screen. Later, the purchases-updated listener uses that stored request's
 * type to either acknowledge the purchase or report it straight away. For subscriptions the SKU
 * and token wait in the pending fields until the acknowledgement succeeds. Queries and launches do
 * nothing unless connect() has finished setup with an OK result, and all outcomes reach the caller
 * only through PurchaseCallback.
 */
package app.billing

import android.app.Activity
import app.auth.model.PurchaseModel
import app.auth.model.PurchaseType
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.querySkuDetails

/**
 * Wraps the Google Play billing client: keeps the connection alive, queries SKU details,
 * launches purchases and acknowledges subscription purchases.
 */
class BillingService(private val activity: Activity, private val callback: PurchaseCallback) {
    private lateinit var billingClient: BillingClient

    /**
     * The last request passed to purchase(); the updates listener reads its type to choose between
     * acknowledging and reporting directly, so a newer request replaces the type used for any
     * later result.
     */
    private var purchaseParams: PurchaseModel? = null
    private var connectionState: ConnectionState = ConnectionState.DISCONNECTED

    /**
     * Set just before an acknowledgement starts and cleared only when it succeeds, so after a
     * failed acknowledgement they keep the old values until the next subscription purchase
     * overwrites them.
     */
    private var pendingSku: String? = null
    private var pendingPurchaseToken: String? = null

    enum class ConnectionState {
        CONNECTED,
        PROCESSING,
        DISCONNECTED
    }

    /**
     * All of these are called from billing client listeners, so they fire asynchronously after the
     * triggering call returns.
     */
    interface PurchaseCallback {
        fun onPurchaseAcknowledged(sku: String, purchaseToken: String)
        fun onPurchased(sku: String, purchaseToken: String)
        fun onConnectionStateChanged(state: ConnectionState)
    }

    /**
     * The consume result is discarded, so callers get no success or failure signal from consume().
     */
    object NoOpConsumeListener : ConsumeResponseListener {
        override fun onConsumeResponse(result: BillingResult, purchaseToken: String) {}
    }

    /**
     * Reports nothing on a non-OK result; the pending values stay set.
     */
    private val acknowledgeListener = AcknowledgePurchaseResponseListener { result ->
        if (result.responseCode == BillingClient.BillingResponseCode.OK &&
            pendingSku != null && pendingPurchaseToken != null
        ) {
            callback.onPurchaseAcknowledged(pendingSku!!, pendingPurchaseToken!!)
            pendingSku = null
            pendingPurchaseToken = null
        }
    }

    /**
     * Only the first purchase and its first SKU are examined; a list with more purchases has the
     * rest ignored, and pending or failed states produce no callback.
     */
    private val purchasesUpdatedListener =
        PurchasesUpdatedListener { result, purchases ->
            if (result.responseCode == BillingClient.BillingResponseCode.OK &&
                !purchases.isNullOrEmpty() &&
                purchases.first().purchaseState == Purchase.PurchaseState.PURCHASED
            ) {
                val sku = purchases.first().skus.first()
                // If purchase() was never called, type is null and the purchase is reported
                // through onPurchased without acknowledgement.
                val type = purchaseParams?.purchaseType
                if (type == PurchaseType.SUBSCRIBE) {
                    // If it is a PurchaseType.SUBSCRIBE
                    // we need to acknowledge the purchase
                    pendingSku = purchases.first().skus.first()
                    pendingPurchaseToken = purchases.first().purchaseToken
                    val acknowledgePurchaseParams =
                        AcknowledgePurchaseParams.newBuilder()
                            .setPurchaseToken(purchases.first().purchaseToken)
                            .build()
                    billingClient.acknowledgePurchase(
                        acknowledgePurchaseParams,
                        acknowledgeListener
                    )
                } else {
                    val purchaseToken = purchases.first().purchaseToken
                    callback.onPurchased(sku, purchaseToken)
                }
            }
        }

    init {
        // The listener receives the results of purchases so the app can process them.
        billingClient = BillingClient.newBuilder(activity)
            .setListener(purchasesUpdatedListener)
            .enablePendingPurchases()
            .build()
    }

    /**
     * Returns null rather than an empty list when disconnected or given no SKUs, and passes
     * through a null list from the query.
     */
    suspend fun getSkuDetailsList(skuList: List<String>, type: String?): List<SkuDetails>? {
        if (connectionState != ConnectionState.CONNECTED || skuList.isEmpty()) {
            return null
        }
        val params =
            SkuDetailsParams.newBuilder()
                .setSkusList(skuList)
                .setType(type) // BillingClient.SkuType.INAPP or BillingClient.SkuType.SUBS.
                .build()
        return billingClient.querySkuDetails(params).skuDetailsList
    }

    suspend fun getPurchases(skuList: List<String>, type: String): List<Pair<String, String>> {
        if (connectionState != ConnectionState.CONNECTED || skuList.isEmpty()) {
            return emptyList()
        }
        // Each pair is (sku, formatted price), for example ("gold", "$1.99"); a null details list
        // becomes empty.
        return getSkuDetailsList(skuList, type)?.map { Pair(it.sku, it.price) }.orEmpty()
    }

    suspend fun purchase(params: PurchaseModel) {
        // Stored before the checks below, so an early return still replaces the type the listener
        // will use.
        purchaseParams = params

        val productType =
            when (params.purchaseType) {
                PurchaseType.SUBSCRIBE -> BillingClient.SkuType.SUBS
                PurchaseType.PURCHASE -> BillingClient.SkuType.INAPP
                else -> null
            }

        // Types other than SUBSCRIBE or PURCHASE, or a missing connection, return silently with no
        // callback.
        if (connectionState != ConnectionState.CONNECTED || productType == null) {
            return
        }

        getSkuDetailsList(listOf(params.id), productType)
            ?.forEach {
                // Launches the flow only for details whose SKU matches the requested id exactly.
                if (it.sku == params.id) {
                    val billingFlowParams =
                        BillingFlowParams.newBuilder()
                            .setSkuDetails(it)
                            .build()

                    billingClient.launchBillingFlow(activity, billingFlowParams)
                }
            }
    }

    /**
     * Consumes a bought in-app item, so it can be bought again.
     */
    fun consume(purchaseToken: String) {
        val params = ConsumeParams.newBuilder().setPurchaseToken(purchaseToken).build()
        billingClient.consumeAsync(params, NoOpConsumeListener)
    }

    fun connect() {
        // Reports the current state first, so a reconnect from onBillingServiceDisconnected
        // announces DISCONNECTED twice in a row.
        callback.onConnectionStateChanged(connectionState)

        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                // Non-OK setup results leave the state unchanged and trigger no callback or retry.
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    connectionState = ConnectionState.CONNECTED
                    callback.onConnectionStateChanged(connectionState)
                }
            }
            override fun onBillingServiceDisconnected() {
                // Reconnect right away.
                connectionState = ConnectionState.DISCONNECTED
                callback.onConnectionStateChanged(connectionState)

                // Retries at once, with no delay or limit, each time the service disconnects.
                connect()
            }
        })
    }
}
