/*
 * Reply from verifyAndroidReceipt; only the success flag is read.
 */
package app.api.model

import com.google.gson.annotations.SerializedName

data class VerifySubscriptionResponse(
        @SerializedName("success")
        val success: Boolean
)
