package app.order.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.zenvano.R

/**
 * Unlike ReworkDialogHolder, onReworkClicked gets only the order id, with no text.
 */
class ReworkCallbackDialogHolder(
    @JvmField
    val context: Context,
    @JvmField
    val orderId: Long,
    @JvmField
    val onReworkClicked: (Long) -> Unit,
    @JvmField
    val onDismissClicked: () -> Unit
) {
    /**
     * Shows the question whether the order should be reworked: Yes (kind 1) asks for the comment,
     * the close image (kind 0) and No (kind 2) dismiss it. Back presses and outside taps do not
     * close it.
     */
    fun display(): Dialog {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_rework_order, null)
        view.findViewById<View>(R.id.dialogReworkOrderCloseImg).setOnClickListener(FunctionClickListener(0, this))
        view.findViewById<View>(R.id.dialogReworkOrderOkBtn).setOnClickListener(FunctionClickListener(1, this))
        view.findViewById<View>(R.id.dialogReworkOrderNoBtn).setOnClickListener(FunctionClickListener(2, this))
        val dialog = AlertDialog.Builder(context, R.style.CustomDialog).setView(view).create()
        dialog.setCancelable(false)
        dialog.show()
        return dialog
    }
}
