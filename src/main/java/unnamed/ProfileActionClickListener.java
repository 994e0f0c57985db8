/*
 * Each click casts the target again, takes the fragment's current view model, and either hands a
 * screen to that view model's Cicerone Router or calls one of its action methods, so the listener
 * keeps no state beyond kind and target. Navigating kinds always use navigateTo, which pushes a
 * screen on top of the current one instead of replacing the chain.
 */
package unnamed;

import android.view.View;

import com.github.terrakok.cicerone.Router;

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
        // Kinds 0 and 8 (the bottom search views) open the search screen, 1 (the top icon) the
        // profile, 2 and 3 the shop, 4 and 5 run onRetouchClick, 6 and 7 onPublishClick.
        switch (this.kind) {
            case 0:
                {
                    BriveLinFragment fragment = (BriveLinFragment) this.target;
                    Router router = fragment.getViewModel().getRouter();
                    // briveLinSearchScreen is a field of Screens, so every click passes the same
                    // screen object rather than building one.
                    router.navigateTo(Screens.briveLinSearchScreen);
                    return;
                }
            case 1:
                {
                    BriveLinFragment fragment = (BriveLinFragment) this.target;
                    Router router = fragment.getViewModel().getRouter();
                    // profileScreen is likewise taken from a field.
                    router.navigateTo(Screens.profileScreen);
                    return;
                }
            case 2:
                {
                    BriveLinFragment fragment = (BriveLinFragment) this.target;
                    // The shop screen is built anew on every click, with the same arguments as
                    // kind 3.
                    fragment.getViewModel().getRouter().navigateTo(Screens.INSTANCE.orderDetailsScreen(false));
                    return;
                }
            case 3:
                {
                    BriveLinFragment fragment = (BriveLinFragment) this.target;
                    fragment.getViewModel().getRouter().navigateTo(Screens.INSTANCE.orderDetailsScreen(false));
                    return;
                }
            case 4:
                {
                    BriveLinFragment fragment = (BriveLinFragment) this.target;
                    // Retouch and publish logic stays in the view model; the listener only
                    // forwards the click.
                    fragment.getViewModel().onRetouchClick();
                    return;
                }
            case 5:
                {
                    BriveLinFragment fragment = (BriveLinFragment) this.target;
                    fragment.getViewModel().onRetouchClick();
                    return;
                }
            case 6:
                {
                    BriveLinFragment fragment = (BriveLinFragment) this.target;
                    fragment.getViewModel().onPublishClick();
                    return;
                }
            case 7:
                {
                    BriveLinFragment fragment = (BriveLinFragment) this.target;
                    fragment.getViewModel().onPublishClick();
                    return;
                }
            case 8:
                {
                    BriveLinFragment fragment = (BriveLinFragment) this.target;
                    Router router = fragment.getViewModel().getRouter();
                    router.navigateTo(Screens.briveLinSearchScreen);
                    return;
                }
            default:
                // Kinds outside 0 to 8 throw NullPointerException on click, not at construction.
                throw null;
        }
    }

    /**
     * Argument order: kind, then the fragment.
     */
    public ProfileActionClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }
}
