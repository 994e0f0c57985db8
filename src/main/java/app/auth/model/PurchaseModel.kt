/*
 * Purchase entry whose price is the only mutable field, defaulting to null.
 */
package app.auth.model

data class PurchaseModel(val coinsCount: String, var price: String? = null, val purchaseType: PurchaseType, val id: String, val description: String? = null)
