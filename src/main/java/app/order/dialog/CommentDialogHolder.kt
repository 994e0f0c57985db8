/*
 * Bundles the context, the comment text and a dismiss callback for a comment dialog.
 */
package app.order.dialog

import android.content.Context

class CommentDialogHolder(
    @JvmField
    val context: Context,
    @JvmField
    val comment: String,
    @JvmField
    val onDismissClicked: () -> Unit
)
