/*
 * Forwards a click on a tips dialog to the holder's onDismissClicked callback. Types 0 and 1 do
 * the same thing, the clicked view is not read, and any other type throws NullPointerException.
 */
package unnamed;

import android.view.View;

import app.order.dialog.SendTipsDialogHolder;

public final class InvokeClickListener implements View.OnClickListener {
    // Selects which of the grouped click handlers this instance runs.
    public final int type;
    public final Object target;
    public final Object extra;

    public InvokeClickListener(int i, Object obj, Object obj2) {
        this.type = i;
        this.target = obj;
        this.extra = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        if (i == 0) {
            // The target must be a SendTipsDialogHolder; any other class fails with
            // ClassCastException on click.
            SendTipsDialogHolder holder = (SendTipsDialogHolder) this.target;
            holder.onDismissClicked.invoke();
        } else if (i != 1) {
            throw null;
        } else {
            SendTipsDialogHolder holder2 = (SendTipsDialogHolder) this.target;
            holder2.onDismissClicked.invoke();
        }
    }
}
