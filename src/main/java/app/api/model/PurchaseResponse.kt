/*
 * List of purchases read from the "data" array, each with an id, a store id, a type and a coin
 * count.
 */
package app.api.model

import com.google.gson.annotations.SerializedName

data class PurchaseResponse(
        @SerializedName("data") var purchases: List<Purchase>?
) {
    data class Purchase(
            @SerializedName("id") var id: Int,
            @SerializedName("id_in_app_store") var storeId: String?,
            @SerializedName("type") var type: String?,
            @SerializedName("coin") var coinCount: String?
    )
}
