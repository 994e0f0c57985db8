/*
 * Turns each DialogAction from LiveData into a view in the activity's root container. For a known
 * DialogType it builds a holder from the activity and the action's params and callback. It then
 * inflates and binds that type's layout and attaches click listeners that share the holder. The
 * new view is stored in activity.dialogView first; the old one is then removed, and the new one is
 * added at zero alpha and faded in. A null action or an unhandled type returns early and leaves
 * the shown dialog untouched.
 */
package app.main.flow

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.lifecycle.Observer
import com.zenvano.R
import com.zenvano.clean.presentation.mainActivity.MainActivity
import com.zenvano.databinding.DialogOrderCreatedBinding
import com.zenvano.databinding.DialogOrderPublishBinding
import com.zenvano.databinding.DialogRegisterBinding
import com.zenvano.databinding.DialogRegisterToRetouchBinding
import app.order.events.dialog.DialogAction
import app.order.events.dialog.DialogType
import app.order.events.dialog.click.ItemActionHolder
import app.order.events.dialog.click.ItemClickListener
import app.order.events.dialog.click.ListActionHolder
import app.order.events.dialog.click.ListItemActionHolder
import app.order.events.dialog.click.ListItemClickListener
import app.order.events.dialog.click.PageActionHolder
import ui.extensions.fadeIn
import unnamed.ResultClickListener
import unnamed.SubmitClickListener

class DialogObserver(private val activity: MainActivity) : Observer<DialogAction<*, *>?> {
    override fun onChanged(dialog: DialogAction<*, *>?) {
        val dialogContainer = activity.findViewById<FrameLayout>(R.id.activityMainRootContainer)
        // Casting to Any? type arguments lets params and callback pass to the holders without
        // their concrete types; a null action returns before anything changes.
        @Suppress("UNCHECKED_CAST")
        val dialog = (dialog ?: return) as DialogAction<Any?, Any?>
        // A dialog still shown is replaced, so that dialogView always names the one in the container.
        val shownView = activity.dialogView
        activity.dialogView = when (dialog.dialogType) {
            DialogType.ORDER_SUCCESS -> {
                // ORDER_SUCCESS and PUBLISHING_SUCCESS make the whole root one click target,
                // pairing ItemActionHolder with ItemClickListener and ListItemActionHolder with
                // ListItemClickListener.
                val holder = ItemActionHolder(activity, dialog.params, dialog.callback)
                val view = LayoutInflater.from(holder.context).inflate(R.layout.dialog_order_created, null)
                val binding = DialogOrderCreatedBinding.bind(view)
                binding.root.setOnClickListener(ItemClickListener(holder))
                view
            }
            DialogType.PUBLISHING_SUCCESS -> {
                val holder = ListItemActionHolder(activity, dialog.params, dialog.callback)
                val view = LayoutInflater.from(holder.context).inflate(R.layout.dialog_order_publish, null)
                val binding = DialogOrderPublishBinding.bind(view)
                binding.root.setOnClickListener(ListItemClickListener(holder))
                view
            }
            DialogType.REGISTER -> {
                val holder = ListActionHolder(activity, dialog.params, dialog.callback)
                val view = LayoutInflater.from(holder.context).inflate(R.layout.dialog_register, null)
                val binding = DialogRegisterBinding.bind(view)
                // The first argument tells the listener which element was clicked
                binding.dialogRegisterOkBtn.setOnClickListener(ResultClickListener(0, holder))
                // So 0 is the OK button, 1 a tap anywhere else on the root, and 2 the register
                // button.
                binding.root.setOnClickListener(ResultClickListener(1, holder))
                binding.dialogRegisterBtn.setOnClickListener(ResultClickListener(2, holder))
                view
            }
            DialogType.REGISTER_TO_RETOUCH -> {
                val holder = PageActionHolder(activity, dialog.params, dialog.callback)
                val view = LayoutInflater.from(holder.context).inflate(R.layout.dialog_register_to_retouch, null)
                val binding = DialogRegisterToRetouchBinding.bind(view)
                // Same 0, 1, 2 mapping as REGISTER, but sent to SubmitClickListener with a
                // PageActionHolder.
                binding.dialogRegisterOkBtn.setOnClickListener(SubmitClickListener(0, holder))
                binding.root.setOnClickListener(SubmitClickListener(1, holder))
                binding.dialogRegisterBtn.setOnClickListener(SubmitClickListener(2, holder))
                view
            }
            else -> return
        }
        // Removal waits until the new view is built, so early returns keep the old dialog; the old
        // reference was saved before dialogView was overwritten.
        dialogContainer.removeView(shownView)
        // The view enters transparent so that fadeIn(1000) brings it up from zero alpha.
        activity.dialogView?.alpha = 0f
        dialogContainer.addView(activity.dialogView)
        activity.dialogView?.fadeIn(1000)
    }
}
