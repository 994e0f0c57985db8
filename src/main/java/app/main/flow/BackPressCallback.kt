package app.main.flow

import androidx.activity.OnBackPressedCallback
import com.zenvano.clean.presentation.mainActivity.MainActivity

/**
 * System back: a screen that observes MainViewModel.reloadLiveData (the editor switch, the orders container) is
 * told through it, with a pulse of Unit then null so that a later observer never replays a stale press; any
 * other screen goes back as the activity does by default.
 */
class BackPressCallback(private val activity: MainActivity) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        val reload = activity.viewModel?.reloadLiveData
        if (reload != null && reload.hasActiveObservers()) {
            reload.value = Unit
            reload.value = null
            return
        }
        isEnabled = false
        activity.onBackPressedDispatcher.onBackPressed()
        isEnabled = true
    }
}
