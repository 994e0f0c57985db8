package unnamed;

import android.view.View;

import app.navigation.Screens;
import app.brivelin.BriveLinFragment;

/**
 * Click handler for BriveLinFragment; the kind picks the action, and several kinds share one.
 */
public final class ProfileActionClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Cast to BriveLinFragment on every click.
     */
    public final Object target;

    @Override
    public final void onClick(View view) {
        // Kinds 0 and 8 pass Screens.profile, 1 Screens.search, 2 and 3 the camera screen, 4 and 5
        // run onPrimaryAction, 6 and 7 onSecondaryAction.
        switch (this.kind) {
            case 0:
                {
                    BriveLinFragment fragment = (BriveLinFragment) this.target;
                    // The router is read from the view model on each click.
                    m0.e.b.a.l router = fragment.getViewModel().router;
                    m0.e.b.a.l.d(router, Screens.profile, false, 2, null);
                    return;
                }
            case 1:
                {
                    BriveLinFragment fragment = (BriveLinFragment) this.target;
                    m0.e.b.a.l router = fragment.getViewModel().router;
                    m0.e.b.a.l.d(router, Screens.search, false, 2, null);
                    return;
                }
            case 2:
                {
                    BriveLinFragment fragment = (BriveLinFragment) this.target;
                    // The camera screen is built anew on every click, with the same arguments as
                    // kind 3.
                    m0.e.b.a.l.d(fragment.getViewModel().router, Screens.camera(Screens.INSTANCE, false, 1), false, 2, null);
                    return;
                }
            case 3:
                {
                    BriveLinFragment fragment = (BriveLinFragment) this.target;
                    m0.e.b.a.l.d(fragment.getViewModel().router, Screens.camera(Screens.INSTANCE, false, 1), false, 2, null);
                    return;
                }
            case 4:
                {
                    BriveLinFragment fragment = (BriveLinFragment) this.target;
                    fragment.getViewModel().onPrimaryAction();
                    return;
                }
            case 5:
                {
                    BriveLinFragment fragment = (BriveLinFragment) this.target;
                    fragment.getViewModel().onPrimaryAction();
                    return;
                }
            case 6:
                {
                    BriveLinFragment fragment = (BriveLinFragment) this.target;
                    fragment.getViewModel().onSecondaryAction();
                    return;
                }
            case 7:
                {
                    BriveLinFragment fragment = (BriveLinFragment) this.target;
                    fragment.getViewModel().onSecondaryAction();
                    return;
                }
            case 8:
                {
                    BriveLinFragment fragment = (BriveLinFragment) this.target;
                    m0.e.b.a.l router = fragment.getViewModel().router;
                    m0.e.b.a.l.d(router, Screens.profile, false, 2, null);
                    return;
                }
            default:
                // Negative kinds or kinds above 8 throw NullPointerException.
                throw null;
        }
    }

    public ProfileActionClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }
}
