package app.editor.designer

import app.order.events.dialog.DialogAction

class ShowConfirmDialogRunnable(
    private val viewModel: PhotoCategoryViewModel,
    private val dialog: DialogAction
) : t0.a.a.d.a {
    override fun run() {
        // Passes the captured dialog to the dialog controller when the action runs.
        viewModel.dialogInteractor.show(dialog)
    }
}
