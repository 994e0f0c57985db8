/*
 * Exposes one pending dialog and a dismiss pulse as LiveData for the UI to observe. show ignores
 * new dialogs while the shown flag is set, and dismiss clears that flag.
 */
package app.interactor

import androidx.lifecycle.MutableLiveData
import app.order.events.dialog.DialogAction

class DialogController {

    @JvmField
    val dialogLiveData = MutableLiveData<DialogAction<*,*>?>(null)
    @JvmField
    val dismissSignal = MutableLiveData<Unit?>(null)
    @JvmField
    var dialogShown = false

    fun dismiss() {
        dismissSignal.value = Unit
        // Resetting at once makes the signal a one-shot pulse. Observers see Unit and then null,
        // and an observer that subscribes later gets null rather than an old dismissal.
        dismissSignal.value = null
        dialogShown = false
    }

    fun <T : Any, K: Any> show(dialog: DialogAction<T, K>) {
        if (!dialogShown) {
            // Sends a dismiss pulse before the new dialog. That call also clears the flag, which
            // is why the flag is set again right after.
            dismiss()
            dialogShown = true
            dialogLiveData.value = dialog
        }
    }
}
