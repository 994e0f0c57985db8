package unnamed;

import android.view.View;

import app.order.events.dialog.click.ListActionHolder;

/**
 * Types 0 and 1 both pass "OK" to the holder's action, and type 2 passes "REGISTER". Other
 * types throw NullPointerException.
 */
public final class ResultClickListener implements View.OnClickListener {
    // Selects which of the grouped click handlers this instance runs.
    public final int type;
    public final Object target;

    public ResultClickListener(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    throw null;
                }
                ((ListActionHolder) this.target).getAction().invoke("REGISTER");
                return;
            }
            ((ListActionHolder) this.target).getAction().invoke("OK");
            return;
        }
        ((ListActionHolder) this.target).getAction().invoke("OK");
    }
}
