/*
 * Copies the view model's comment text into the comment field, but only when it differs from what
 * is already shown.
 */
package app.editor.designer

import androidx.lifecycle.Observer

class CommentTextObserver(private val fragment: EditorDesignerFragment) : Observer<String?> {

    override fun onChanged(input: String?) {
        val currentText = fragment.binding?.commentEt?.text?.toString().orEmpty()

        // CommentTextWatcher writes every edit back into commentText, so setting the text
        // unconditionally would fire the watcher again; the equality check ends that round trip.
        if (input != currentText) {
            fragment.binding?.commentEt?.setText(input)
        }
    }
}
