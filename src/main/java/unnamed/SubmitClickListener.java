/*
 * Forwards a click to a PageActionHolder's action as a string code: kinds 0 and 1 send OK, and
 * kind 2 sends REGISTER.
 */
package unnamed;

import android.view.View;

import app.order.events.dialog.click.PageActionHolder;

public final class SubmitClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Cast to PageActionHolder on each click; the action is fetched at that point, not stored.
     */
    public final Object presenter;

    public SubmitClickListener(int i, Object obj) {
        this.kind = i;
        this.presenter = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        if (i != 0) {
            if (i != 1) {
                if (i == 2) {
                    ((PageActionHolder) this.presenter).getAction().invoke("REGISTER");
                } else {
                    // Any other kind throws NullPointerException.
                    throw null;
                }
            } else {
                ((PageActionHolder) this.presenter).getAction().invoke("OK");
            }
        } else {
            ((PageActionHolder) this.presenter).getAction().invoke("OK");
        }
    }
}
