/*
 * Click listener whose kind picks an action on a CommentDialogHolder: kinds 0 and 1 both run its
 * onDismissClicked callback, and any other kind reaches throw null, which raises a
 * NullPointerException.
 */
package app.order.dialog;

import android.view.View;

public final class DetailsDialogButtonListener implements View.OnClickListener {
   public final int kind;
   public final Object holder;

   @Override
   public final void onClick(View it) {
      int kind = this.kind;
      if(kind != 0) {
         if(kind != 1) {
            throw null;
         } else {
            ((CommentDialogHolder)this.holder).onDismissClicked.invoke();
         }
      } else {
         ((CommentDialogHolder)this.holder).onDismissClicked.invoke();
      }

   }

   public DetailsDialogButtonListener(int kind, Object holder) {
      this.kind = kind;
      this.holder = holder;
   }
}
