/*
 * Shows a non-cancelable progress dialog while a view model's loading flag is true and dismisses
 * it when the flag turns false, keeping the dialog in the fragment's progressDialog.
 */
package ui.base

import androidx.appcompat.app.AlertDialog
import android.view.LayoutInflater
import androidx.lifecycle.Observer
import com.zenvano.R

class LoadingObserver<T>(val fragment: InjectableFragment) : Observer<Boolean> {

    override fun onChanged(loading: Boolean) {
        // Dismissing first keeps at most one dialog open: true followed by true replaces the first
        // dialog with a new one.
        fragment.progressDialog?.dismiss()
        if (loading) {
            // With no context, as when the fragment is detached, no dialog is shown.
            fragment.context?.let {
                val builder = AlertDialog.Builder(it, R.style.ProgressDialog)
                val dialogView = LayoutInflater.from(it).inflate(R.layout.dialog_progress, null)
                builder.setView(dialogView)
                val dialog = builder.create()
                // Back presses cannot close it, so only a false value or onDestroyView removes it.
                dialog.setCancelable(false)
                dialog.show()
                fragment.progressDialog = dialog
            }
        }
    }
}
