/*
 * Parses the typed amount as an Int and passes it to the holder's onSendTipsClicked only when it
 * is above zero.
 */
package app.order.dialog

import android.view.View
import android.widget.Toast
import app.ui.binding.DialogEditBinding
import com.zenvano.R

class OtherTipsClickListener(
    val binding: DialogEditBinding,
    val tipsHolder: SendTipsDialogHolder,
    val view: View
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Empty or non-numeric text, or a number beyond Int range, throws and shows the toast;
        // zero or negatives return silently. Exceptions from the callback also end in the toast.
        try {
            val price = Integer.parseInt(binding.inputEditText.text.toString())
            if (price <= 0) {
                return
            }

            tipsHolder.onSendTipsClicked(price)
        } catch (e: Exception) {
            Toast.makeText(tipsHolder.context, view.context.getString(R.string.string_input_money), Toast.LENGTH_LONG)
                .show()
        }
    }
}
