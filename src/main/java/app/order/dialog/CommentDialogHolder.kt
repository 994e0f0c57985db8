package app.order.dialog

import android.content.Context

/**
 * comment is non-null here, while OrderModel.comment may be null.
 */
class CommentDialogHolder(
    val context: Context,
    val comment: String,
    val onDismissClicked: () -> Unit
)
