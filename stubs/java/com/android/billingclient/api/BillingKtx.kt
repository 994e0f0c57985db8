// Stand-in for Play Billing's Kotlin extension (com.android.billingclient:billing-ktx): the suspend querySkuDetails,
// answered by the BillingClient stand-in (one SkuDetails per product id asked).
package com.android.billingclient.api

suspend fun BillingClient.querySkuDetails(params: SkuDetailsParams): SkuDetailsResult = querySkuDetailsNow(params)
