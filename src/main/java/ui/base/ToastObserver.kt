/*
 * Shows each non-null toast message once, then clears it.
 */
package ui.base

import android.widget.Toast
import androidx.lifecycle.Observer

class ToastObserver<T>(
    val fragment: InjectableFragment,
    val viewModel: BaseViewModel
) :
    Observer<String?> {

    override fun onChanged(message: String?) {
        if (message != null) {
            Toast.makeText(fragment.context, message, Toast.LENGTH_LONG).show()
            // Clearing means a later re-delivery does not repeat the toast. The null it sets comes
            // back here and is skipped.
            viewModel.toastMessage.value = null
        }
    }
}
