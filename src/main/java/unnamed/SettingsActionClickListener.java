package unnamed;

import android.view.View;

import app.navigation.Screens;
import app.hashtag.ui.action.BriveLinSearchFragment;

/**
 * Click handler for BriveLinSearchFragment; the kind picks the action, mostly in pairs.
 */
public final class SettingsActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    @Override
    public final void onClick(View view) {
        // Kinds 0 and 1 run onPrimaryAction, 2 and 3 pass Screens.home to f, 4 and 5 the camera
        // screen, 6 and 7 run onSecondaryAction, 8 passes Screens.search.
        switch (this.kind) {
            case 0:
                {
                    BriveLinSearchFragment fragment = (BriveLinSearchFragment) this.target;
                    fragment.getViewModel().onPrimaryAction();
                    return;
                }
            case 1:
                {
                    BriveLinSearchFragment fragment = (BriveLinSearchFragment) this.target;
                    fragment.getViewModel().onPrimaryAction();
                    return;
                }
            case 2:
                {
                    BriveLinSearchFragment fragment = (BriveLinSearchFragment) this.target;
                    m0.e.b.a.l router = fragment.getViewModel().router;
                    // Kinds 2 and 3 call f, whereas every other navigating kind calls d.
                    router.f(Screens.home);
                    return;
                }
            case 3:
                {
                    BriveLinSearchFragment fragment = (BriveLinSearchFragment) this.target;
                    m0.e.b.a.l router = fragment.getViewModel().router;
                    router.f(Screens.home);
                    return;
                }
            case 4:
                {
                    BriveLinSearchFragment fragment = (BriveLinSearchFragment) this.target;
                    m0.e.b.a.l.d(fragment.getViewModel().router, Screens.camera(Screens.INSTANCE, false, 1), false, 2, null);
                    return;
                }
            case 5:
                {
                    BriveLinSearchFragment fragment = (BriveLinSearchFragment) this.target;
                    m0.e.b.a.l.d(fragment.getViewModel().router, Screens.camera(Screens.INSTANCE, false, 1), false, 2, null);
                    return;
                }
            case 6:
                {
                    BriveLinSearchFragment fragment = (BriveLinSearchFragment) this.target;
                    fragment.getViewModel().onSecondaryAction();
                    return;
                }
            case 7:
                {
                    BriveLinSearchFragment fragment = (BriveLinSearchFragment) this.target;
                    fragment.getViewModel().onSecondaryAction();
                    return;
                }
            case 8:
                {
                    BriveLinSearchFragment fragment = (BriveLinSearchFragment) this.target;
                    m0.e.b.a.l router = fragment.getViewModel().router;
                    m0.e.b.a.l.d(router, Screens.search, false, 2, null);
                    return;
                }
            default:
                // Any other kind throws NullPointerException when clicked.
                throw null;
        }
    }

    /**
     * The target must be a BriveLinSearchFragment; the cast happens at click time, not here.
     */
    public SettingsActionClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }
}
