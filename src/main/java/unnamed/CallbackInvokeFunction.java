/*
 * Wraps a PhotoViewHolder in a no-argument Kotlin function that, when invoked, re-runs bind with
 * the holder's current photo; kinds 0 and 1 behave the same.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.brivelin.model.BriveLinModel;
import brivelin.ui.PhotoViewHolder;

/* Rebinds the holder's current photo, if it has one. */
public final class CallbackInvokeFunction extends Lambda implements Function0 {
    public final int kind;
    public final Object target;

    @Override
    public final Object invoke() {
        int i = this.kind;
        if (i != 0) {
            if (i != 1) {
                // Any other kind throws NullPointerException.
                throw null;
            }
            PhotoViewHolder photoViewHolder = (PhotoViewHolder) this.target;
            BriveLinModel photo = photoViewHolder.photo;
            // The photo is read at invoke time, so a holder with no photo is left as it is and
            // Unit is still returned.
            if (photo != null) {
                photoViewHolder.bind(photo);
            }
            return Unit.INSTANCE;
        }
        PhotoViewHolder photoViewHolder2 = (PhotoViewHolder) this.target;
        BriveLinModel photo2 = photoViewHolder2.photo;
        if (photo2 != null) {
            photoViewHolder2.bind(photo2);
        }
        return Unit.INSTANCE;
    }

    public CallbackInvokeFunction(int i, Object obj) {
        // Arity 0 matches Function0.
        super(0);
        this.kind = i;
        this.target = obj;
    }
}
