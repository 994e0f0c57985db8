/*
 * Builds and shows the rework-comment dialog for one order id. A ReworkDialogHolder carries the
 * context, the order id and two callbacks, one for the rework request and one for dismissal. All
 * three button listeners share that holder, so they act on the same order and fragment.
 */
package app.myorders.container.handlers

import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import com.zenvano.R
import com.zenvano.clean.presentation.myOrders.general.MyOrdersContainerFragment
import app.ui.binding.InputDialogBinding
import app.order.dialog.ReworkCancelDismissListener
import app.order.dialog.ReworkDialogHolder
import app.order.dialog.ReworkSubmitListener
import app.order.dialog.ReworkDialogButtonListener

class ReworkDialogLambda(private val fragment: MyOrdersContainerFragment) : (Long) -> Unit {
    override fun invoke(orderId: Long) {
        // Both dialogs are dismissed first so only one shows. The new dialog is stored in
        // reworkCommentDialog, so the next call dismisses it too.
        fragment.reworkDialog?.dismiss()
        fragment.reworkCommentDialog?.dismiss()

        val holder = ReworkDialogHolder(
            context = fragment.requireContext(),
            orderId = orderId,
            onReworkClicked = ReworkOrderFunction(fragment),
            onDismissClicked = DismissReworkDialogFunction(fragment)
        )
        // The null parent is allowed because AlertDialog attaches the view itself through setView;
        // the root's layout params from the XML are therefore not applied.
        val view = LayoutInflater.from(holder.context).inflate(R.layout.dialog_rework_comment, null)
        val builder = AlertDialog.Builder(holder.context, R.style.CustomDialog)
        val binding = InputDialogBinding.bind(view)
        // The image and cancel buttons use the same listener type and are told apart only by the 0
        // or 1 argument.
        binding.imageView.setOnClickListener(ReworkDialogButtonListener(0, holder))
        binding.confirmButton.setOnClickListener(ReworkSubmitListener(binding, holder))
        binding.cancelButton.setOnClickListener(ReworkDialogButtonListener(1, holder))
        builder.setView(view)
        val dialog = builder.create()
        // With cancelable off, back presses and outside touches do not close the dialog, so it
        // closes only through its buttons or the dismiss at the start of the next call.
        dialog.setCancelable(false)
        // Because the dialog is not cancelable, this listener runs only when cancel() is called on
        // the dialog explicitly.
        dialog.setOnCancelListener(ReworkCancelDismissListener)
        dialog.show()
        fragment.reworkCommentDialog = dialog
    }
}
