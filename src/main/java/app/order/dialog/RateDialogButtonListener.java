/*
 * Behaviour is fixed at construction by kind; the presenter is an untyped Object that each click
 * casts to RateDialogHolder.
 */
package app.order.dialog;

import android.view.View;

/**
 * Kind 0 rates with 0, kind 1 dismisses, and any other kind throws NullPointerException.
 */
public final class RateDialogButtonListener implements View.OnClickListener {
    public final int kind;
    /**
     * The cast happens only on click, so a wrong type fails then with ClassCastException, not at
     * construction.
     */
    public final Object presenter;

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                ((RateDialogHolder) this.presenter).onDismissClicked.invoke();
            } else {
                throw null;
            }
        } else {
            ((RateDialogHolder) this.presenter).onRateClicked.invoke(0);
        }
    }

    public RateDialogButtonListener(int i, Object obj) {
        this.kind = i;
        this.presenter = obj;
    }
}
