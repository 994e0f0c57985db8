/*
 * Runs when publishing succeeds. It hides the loading indicator and shows a success dialog.
 */
package app.di.data

import app.order.events.dialog.DialogAction
import app.order.events.dialog.DialogType
import io.reactivex.rxjava3.functions.Action

class PublishCompletionAction(
    private val viewModel: PublishViewModel,
    private val tags: List<String>
) : Action {

    override fun run() {
        viewModel.hideLoading()

        // Confirming the dialog first dismisses it and then leaves the screen.
        val action = DialogAction(DialogType.PUBLISHING_SUCCESS, Any()) {
            viewModel.dialogInteractor.dismiss()
            viewModel.router.exit()
        }

        viewModel.dialogInteractor.show(action)
    }
}
