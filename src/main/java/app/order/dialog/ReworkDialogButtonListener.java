/*
 * Click listener whose kind selects the branch. Kinds 0 and 1 both cast target to
 * ReworkDialogHolder and invoke its onDismissClicked callback, and any other kind throws a
 * NullPointerException.
 */
package app.order.dialog;

import android.view.View;

public final class ReworkDialogButtonListener implements View.OnClickListener {
    /** Selects which action a click runs. */
    public final int kind;
    /**
     * For kinds 0 and 1 this must be a ReworkDialogHolder, or the cast in onClick fails.
     */
    public final Object target;

    public ReworkDialogButtonListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        if (i != 0) {
            if (i != 1) {
                throw null;
            }
            ((ReworkDialogHolder) this.target).onDismissClicked.invoke();
            return;
        }
        ((ReworkDialogHolder) this.target).onDismissClicked.invoke();
    }
}
