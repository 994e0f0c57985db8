/*
 * Pushes each edit of the comment field into the view model and recalculates the count from the
 * total price.
 */
package app.editor.designer

import android.text.Editable
import android.text.TextWatcher

class CommentTextWatcher(private val fragment: EditorDesignerFragment) : TextWatcher {

    override fun beforeTextChanged(text: CharSequence?, start: Int, before: Int, after: Int) { }

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, after: Int) { }

    override fun afterTextChanged(editable: Editable?) {
        // A null editable is treated as an empty comment.
        val input = editable?.toString() ?: ""

        fragment.viewModel.updateComment(input)
        // Setting this value makes CommentTextObserver fire; it sees matching text and leaves the
        // field alone.
        fragment.viewModel.commentText.value = input
        fragment.viewModel.count.value = fragment.viewModel.getTotalPrice()
    }
}
