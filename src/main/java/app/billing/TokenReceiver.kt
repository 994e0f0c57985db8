/*
 * Receives a broadcast and passes it to the one TokenListener given at construction, without
 * reading the context or the intent.
 */
package app.billing

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class TokenReceiver(private val onTokenReceived: TokenListener) : BroadcastReceiver() {
    interface TokenListener {
        fun onTokenReceived()
    }

    override fun onReceive(context: Context, intent: Intent) {
        onTokenReceived.onTokenReceived()
    }
}
