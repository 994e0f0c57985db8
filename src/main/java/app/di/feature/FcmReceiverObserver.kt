package app.di.feature

import android.content.IntentFilter
import androidx.lifecycle.Observer
import app.billing.TokenReceiver

internal class FcmReceiverObserver(private val fragment: SplashFragment) : Observer<Any> {
    override fun onChanged(any: Any) {
        val filter = IntentFilter("com.zenvano.action.FCM_RECEIVED")
        val receiver = TokenReceiver(fragment)
        // A new TokenReceiver is registered on every emission; nothing is registered while the
        // fragment has no context.
        fragment.context?.registerReceiver(receiver, filter)
    }
}
