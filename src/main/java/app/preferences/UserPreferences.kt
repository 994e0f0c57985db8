/*
 * Wraps the private "userPreferences" SharedPreferences file: the saved token feeds
 * authorizationHeader, and uniqueId and the authorized flag are stored alongside it.
 */
package app.preferences

import android.content.Context
import android.content.SharedPreferences

class UserPreferences(context: Context) {

    var preferences: SharedPreferences =
        context.getSharedPreferences("userPreferences", Context.MODE_PRIVATE)

    /**
     * The "Bearer " prefix is added even when no token is saved.
     */
    val authorizationHeader: String
        get() = "Bearer ${preferences.getString("token", "")!!}"

    var uniqueId: String?
        get() = preferences.getString("uniqueId", null)
        set(value) = preferences.edit().putString("uniqueId", value).apply()

    /**
     * Like every write in this class, this uses apply(), so the value can be read at once and is
     * saved to disk asynchronously.
     */
    fun setAuthorized(authorized: Boolean) {
        preferences.edit().putBoolean("isAuthorized", authorized).apply()
    }

    fun saveToken(token: String) {
        preferences.edit().putString("token", token).apply()
    }
}
