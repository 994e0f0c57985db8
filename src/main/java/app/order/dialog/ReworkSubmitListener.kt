/*
 * On click, hands the holder's orderId and the current input text to onReworkClicked; the text
 * goes through as typed, even when empty.
 */
package app.order.dialog

import android.view.View
import app.ui.binding.InputDialogBinding

class ReworkSubmitListener(
    val binding: InputDialogBinding,
    val reworkHolder: ReworkDialogHolder
) : View.OnClickListener {

    override fun onClick(v: View?) {
            reworkHolder.onReworkClicked(
                reworkHolder.orderId,
                binding.inputEditText.text.toString()
            )
    }
}
