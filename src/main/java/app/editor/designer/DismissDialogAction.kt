/*
 * Closes the fragment's dialog, clears the processing flag and returns the router to
 * briveLinScreen.
 */
package app.editor.designer

import app.navigation.Screens

class DismissDialogAction(private val owner: EditorDesignerFragment) : () -> Unit {
    override fun invoke() {
        owner.dialog?.dismiss()
        owner.viewModel.run {
            isProcessing.value = false
            router.backTo(Screens.briveLinScreen)
        }
    }
}
