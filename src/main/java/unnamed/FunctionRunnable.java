package unnamed;

import app.hashtag.ui.action.BriveLinSearchViewModel;

/**
 * Type 0 hides loading on a BriveLinSearchViewModel. Type 1 calls invoke on the target as
 * Function0. Other types throw NullPointerException.
 */
public final class FunctionRunnable implements io.reactivex.rxjava3.functions.Action {
    // Selects which of the grouped actions this instance runs.
    public final int type;
    public final Object target;

    public FunctionRunnable(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        int i = this.type;
        if (i != 0) {
            if (i != 1) {
                throw null;
            }
            ((kotlin.jvm.functions.Function0) this.target).invoke();
        } else {
            ((BriveLinSearchViewModel) this.target).hideLoading();
        }
    }
}
