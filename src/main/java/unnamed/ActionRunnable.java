/*
 * Action run through t0.a.a.d.a whose kind selects what run does. Kind 0 calls finishRefresh on a
 * FavoriteOrdersViewModel target, kind 1 invokes a Function0 target, and any other kind throws a
 * NullPointerException.
 */
package unnamed;

import com.zenvano.clean.presentation.order.favorite.FavoriteOrdersViewModel;

import kotlin.jvm.functions.Function0;

public final class ActionRunnable implements t0.a.a.d.a {
    /** Selects which action is run. */
    public final int kind;
    public final Object target;

    public ActionRunnable(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // t0.a.a.d.a
    public final void run() {
        int i = this.kind;
        if (i != 0) {
            if (i != 1) {
                throw null;
            }
            ((Function0) this.target).invoke();
            return;
        }
        ((FavoriteOrdersViewModel) this.target).finishRefresh();
    }
}
