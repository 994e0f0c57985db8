/*
 * Click listener that dispatches on kind to callbacks of a ReworkCallbackDialogHolder: kinds 0 and
 * 2 run onDismissClicked, kind 1 runs onReworkClicked, and any other kind throws a
 * NullPointerException.
 */
package app.order.dialog;

import android.view.View;

public final class FunctionClickListener implements View.OnClickListener {
   public final int kind;
   public final Object holder;

   @Override
   public final void onClick(View it) {
      int kind = this.kind;
      if(kind != 0) {
         if(kind != 1) {
            if(kind != 2) {
               throw null;
            } else {
               ((ReworkCallbackDialogHolder)this.holder).onDismissClicked.invoke();
            }
         } else {
            // The holder is read once, so onReworkClicked receives the orderId stored in that same
            // holder.
            ReworkCallbackDialogHolder reworkHolder = (ReworkCallbackDialogHolder)this.holder;
            reworkHolder.onReworkClicked.invoke(reworkHolder.orderId);
         }
      } else {
         ((ReworkCallbackDialogHolder)this.holder).onDismissClicked.invoke();
      }

   }

   public FunctionClickListener(int kind, Object holder) {
      this.kind = kind;
      this.holder = holder;
   }
}
