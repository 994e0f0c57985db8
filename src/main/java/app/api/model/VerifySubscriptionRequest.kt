/*
 * Body for verifyAndroidReceipt; var fields can be reassigned after construction.
 */
package app.api.model

import com.google.gson.annotations.SerializedName

data class VerifySubscriptionRequest(
        @SerializedName("product_id")
        var productId: String,
        @SerializedName("token")
        var token: String
)
