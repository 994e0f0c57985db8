/*
 * Purchase kinds, each with a label that is only a constructor parameter, not a property.
 */
package app.auth.model

enum class PurchaseType(label: String) {
    SUBSCRIBE("subscribe"), PURCHASE("purchase"), UNKNOWN("unknown")
}
