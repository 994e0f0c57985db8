/*
 * On every change, removes the activity's current dialog view from the root container and clears
 * dialogView; only a non-null event also calls dismiss on the dialog interactor.
 */
package app.main.flow

import android.widget.FrameLayout
import androidx.lifecycle.Observer
import com.zenvano.R
import com.zenvano.clean.presentation.mainActivity.MainActivity

class DialogRemoveObserver(private val activity: MainActivity) : Observer<Unit?> {
    override fun onChanged(event: Unit?) {
        val dialogContainer = activity.findViewById<FrameLayout>(R.id.activityMainRootContainer)
        dialogContainer.removeView(activity.dialogView)
        activity.dialogView = null
        event ?: return
        activity.viewModel?.dialogInteractor?.dismiss()
    }
}
