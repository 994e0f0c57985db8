/*
 * Holds a user's profile, coin count and subscription flag; names are mutable.
 */
package app.auth.model2

data class UserModel(
    val coinsCount: Int,
    val email: String?,
    var name: String?,
    var surname: String?,
    var nickname: String?,
    var isPublishingPhoto: Boolean,
    val isSubscription: Boolean
)
