package unnamed;

import android.view.View;

import app.navigation.Screens;
import app.album.selector.AlbumSelectorFragment;

/**
 * Click handler for AlbumSelectorFragment; the kind picks the action, always in pairs.
 */
public final class MenuActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    @Override
    public final void onClick(View view) {
        // Kinds 0 and 1 pass the camera screen, 2 and 3 Screens.home to f, 4 and 5 run
        // onPrimaryAction, 6 and 7 pass Screens.profile.
        switch (this.kind) {
            case 0:
                {
                    AlbumSelectorFragment fragment = (AlbumSelectorFragment) this.target;
                    m0.e.b.a.l.d(fragment.getViewModel().router, Screens.camera(Screens.INSTANCE, false, 1), false, 2, null);
                    return;
                }
            case 1:
                {
                    AlbumSelectorFragment fragment = (AlbumSelectorFragment) this.target;
                    m0.e.b.a.l.d(fragment.getViewModel().router, Screens.camera(Screens.INSTANCE, false, 1), false, 2, null);
                    return;
                }
            case 2:
                {
                    AlbumSelectorFragment fragment = (AlbumSelectorFragment) this.target;
                    m0.e.b.a.l router = fragment.getViewModel().router;
                    router.f(Screens.home);
                    return;
                }
            case 3:
                {
                    AlbumSelectorFragment fragment = (AlbumSelectorFragment) this.target;
                    m0.e.b.a.l router = fragment.getViewModel().router;
                    router.f(Screens.home);
                    return;
                }
            case 4:
                {
                    AlbumSelectorFragment fragment = (AlbumSelectorFragment) this.target;
                    fragment.getViewModel().onPrimaryAction();
                    return;
                }
            case 5:
                {
                    AlbumSelectorFragment fragment = (AlbumSelectorFragment) this.target;
                    fragment.getViewModel().onPrimaryAction();
                    return;
                }
            case 6:
                {
                    AlbumSelectorFragment fragment = (AlbumSelectorFragment) this.target;
                    m0.e.b.a.l router = fragment.getViewModel().router;
                    m0.e.b.a.l.d(router, Screens.profile, false, 2, null);
                    return;
                }
            case 7:
                {
                    AlbumSelectorFragment fragment = (AlbumSelectorFragment) this.target;
                    m0.e.b.a.l router = fragment.getViewModel().router;
                    m0.e.b.a.l.d(router, Screens.profile, false, 2, null);
                    return;
                }
            default:
                // Unlike the other screen listeners there is no kind 8, so 8 throws
                // NullPointerException here.
                throw null;
        }
    }

    /**
     * The target must be an AlbumSelectorFragment; the cast happens at click time.
     */
    public MenuActionClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }
}
