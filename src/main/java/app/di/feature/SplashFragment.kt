/*
 * Shows the splash layout and links SplashViewModel to the host activity. Purchase IDs go on to
 * the activity's MainViewModel. A token broadcast calls authenticate; it arrives through the
 * TokenReceiver that FcmReceiverObserver registers for the current view.
 */
package app.di.feature

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.billing.TokenReceiver
import app.main.flow.MainViewModel
import com.zenvano.R
import ui.base.InjectableFragment

class SplashFragment: InjectableFragment(R.layout.fragment_splash), TokenReceiver.TokenListener {

    companion object {
        private const val NO_FLAGS = 0
    }

    private val splashViewModel by lazy { obtainViewModel() as SplashViewModel }

    val mainViewModel by lazy {
        (activity as AppCompatActivity?)?.getActivityViewModel() as MainViewModel
    }

    override fun onTokenReceived() = splashViewModel.authenticate()

    /**
     * The receiver that FcmReceiverObserver registered for this view, if any.
     */
    var tokenReceiver: TokenReceiver? = null

    override fun onViewCreated(view : View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // userState starts with a value, so this observer runs as soon as the view is created.
        splashViewModel.userState.observe(viewLifecycleOwner ,FcmReceiverObserver(this))
        splashViewModel.purchaseIds.observe(viewLifecycleOwner ,PurchasesObserver(this))
    }

    override fun onDestroyView() {
        // This runs before super, so requireContext still returns the fragment's context.
        tokenReceiver?.let { requireContext().unregisterReceiver(it) }
        tokenReceiver = null
        super.onDestroyView()
    }

}
