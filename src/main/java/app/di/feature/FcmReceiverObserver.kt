package app.di.feature

import android.content.IntentFilter
import androidx.lifecycle.Observer
import app.billing.TokenReceiver

internal class FcmReceiverObserver(private val fragment: SplashFragment) : Observer<Any> {
    override fun onChanged(any: Any) {
        val filter = IntentFilter("com.zenvano.action.FCM_RECEIVED")
        val receiver = TokenReceiver(fragment)
        // One TokenReceiver per view, unregistered in SplashFragment.onDestroyView; nothing is
        // registered while the fragment has no context.
        if (fragment.tokenReceiver != null || fragment.context == null) return
        fragment.context?.registerReceiver(receiver, filter)
        fragment.tokenReceiver = receiver
    }
}
