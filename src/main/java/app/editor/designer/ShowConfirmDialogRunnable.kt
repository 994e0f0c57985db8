/*
 * Rx completion action that hands the given dialog action to the view model's dialog controller
 * for display.
 */
package app.editor.designer

import app.order.events.dialog.DialogAction

class ShowConfirmDialogRunnable(
    private val viewModel: PhotoCategoryViewModel,
    private val dialog: DialogAction<Any, Unit>
) : io.reactivex.rxjava3.functions.Action {
    override fun run() {
        viewModel.dialogInteractor.show(dialog)
    }
}
