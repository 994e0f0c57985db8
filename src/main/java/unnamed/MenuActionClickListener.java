/*
 * Turns clicks in an AlbumSelectorFragment into navigation, choosing the action by kind; the kinds
 * come in pairs that do the same thing. Most kinds reach the fragment's view model and its
 * Cicerone Router, while 4 and 5 leave navigation to the view model's navigateToGallery. The
 * fragment is looked up on each click, so the listener holds no screen state of its own.
 */
package unnamed;

import android.view.View;

import app.navigation.Screens;
import app.album.selector.AlbumSelectorFragment;

public final class MenuActionClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Cast to AlbumSelectorFragment on every click; any other type throws ClassCastException.
     */
    public final Object target;

    @Override
    public final void onClick(View view) {
        // 0 and 1 open orderDetailsScreen(false), 2 and 3 make briveLinScreen the new root, 4 and
        // 5 go to the gallery, and 6 and 7 open briveLinSearchScreen.
        switch (this.kind) {
            case 0:
                {
                    AlbumSelectorFragment fragment = (AlbumSelectorFragment) this.target;
                    // The screen is built anew on each click with the argument false.
                    fragment.getViewModel().getRouter().navigateTo(Screens.INSTANCE.orderDetailsScreen(false));
                    return;
                }
            case 1:
                {
                    AlbumSelectorFragment fragment = (AlbumSelectorFragment) this.target;
                    fragment.getViewModel().getRouter().navigateTo(Screens.INSTANCE.orderDetailsScreen(false));
                    return;
                }
            case 2:
                {
                    AlbumSelectorFragment fragment = (AlbumSelectorFragment) this.target;
                    com.github.terrakok.cicerone.Router router = fragment.getViewModel().getRouter();
                    // newRootScreen clears the chain and starts it from this screen, unlike
                    // navigateTo, which pushes a screen on top.
                    router.newRootScreen(Screens.briveLinScreen);
                    return;
                }
            case 3:
                {
                    AlbumSelectorFragment fragment = (AlbumSelectorFragment) this.target;
                    com.github.terrakok.cicerone.Router router = fragment.getViewModel().getRouter();
                    router.newRootScreen(Screens.briveLinScreen);
                    return;
                }
            case 4:
                {
                    AlbumSelectorFragment fragment = (AlbumSelectorFragment) this.target;
                    fragment.getViewModel().navigateToGallery();
                    return;
                }
            case 5:
                {
                    AlbumSelectorFragment fragment = (AlbumSelectorFragment) this.target;
                    fragment.getViewModel().navigateToGallery();
                    return;
                }
            case 6:
                {
                    AlbumSelectorFragment fragment = (AlbumSelectorFragment) this.target;
                    com.github.terrakok.cicerone.Router router = fragment.getViewModel().getRouter();
                    router.navigateTo(Screens.briveLinSearchScreen);
                    return;
                }
            case 7:
                {
                    AlbumSelectorFragment fragment = (AlbumSelectorFragment) this.target;
                    com.github.terrakok.cicerone.Router router = fragment.getViewModel().getRouter();
                    router.navigateTo(Screens.briveLinSearchScreen);
                    return;
                }
            default:
                // Unknown kinds throw NullPointerException.
                throw null;
        }
    }

    public MenuActionClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }
}
