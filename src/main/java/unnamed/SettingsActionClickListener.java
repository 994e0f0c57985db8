/*
 * Maps clicks in a BriveLinSearchFragment to navigation or view-model calls. On each click the
 * target is cast again and its current view model is asked either for its Cicerone Router or to
 * run an action, so nothing is cached between clicks. Kinds 0 and 1 call requestRetouch while 6
 * and 7 call openRetouchScreen; these are separate view-model methods, so the pairs are not
 * interchangeable.
 */
package unnamed;

import android.view.View;

import com.github.terrakok.cicerone.Router;

import app.navigation.Screens;
import app.hashtag.ui.action.BriveLinSearchFragment;

/**
 * Click handler for BriveLinSearchFragment; the kind picks the action, mostly in pairs.
 */
public final class SettingsActionClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Held as Object, so a wrong type fails only when a click arrives.
     */
    public final Object target;

    @Override
    public final void onClick(View view) {
        // Kinds 0 and 1 run requestRetouch, 2 and 3 make the feed the new root, 4 and 5 open the
        // shop, 6 and 7 run openRetouchScreen, 8 (the top image) opens the profile.
        switch (this.kind) {
            case 0:
                {
                    BriveLinSearchFragment fragment = (BriveLinSearchFragment) this.target;
                    fragment.getViewModel().requestRetouch();
                    return;
                }
            case 1:
                {
                    BriveLinSearchFragment fragment = (BriveLinSearchFragment) this.target;
                    fragment.getViewModel().requestRetouch();
                    return;
                }
            case 2:
                {
                    BriveLinSearchFragment fragment = (BriveLinSearchFragment) this.target;
                    Router router = fragment.getViewModel().getRouter();
                    // Kinds 2 and 3 replace the chain, whereas every other navigating kind adds a screen.
                    router.newRootScreen(Screens.briveLinScreen);
                    return;
                }
            case 3:
                {
                    BriveLinSearchFragment fragment = (BriveLinSearchFragment) this.target;
                    Router router = fragment.getViewModel().getRouter();
                    router.newRootScreen(Screens.briveLinScreen);
                    return;
                }
            case 4:
                {
                    BriveLinSearchFragment fragment = (BriveLinSearchFragment) this.target;
                    // orderDetailsScreen(false) builds a new screen object per click, while the
                    // other destinations here are fields of Screens.
                    fragment.getViewModel().getRouter().navigateTo(Screens.INSTANCE.orderDetailsScreen(false));
                    return;
                }
            case 5:
                {
                    BriveLinSearchFragment fragment = (BriveLinSearchFragment) this.target;
                    fragment.getViewModel().getRouter().navigateTo(Screens.INSTANCE.orderDetailsScreen(false));
                    return;
                }
            case 6:
                {
                    BriveLinSearchFragment fragment = (BriveLinSearchFragment) this.target;
                    fragment.getViewModel().openRetouchScreen();
                    return;
                }
            case 7:
                {
                    BriveLinSearchFragment fragment = (BriveLinSearchFragment) this.target;
                    fragment.getViewModel().openRetouchScreen();
                    return;
                }
            case 8:
                {
                    BriveLinSearchFragment fragment = (BriveLinSearchFragment) this.target;
                    Router router = fragment.getViewModel().getRouter();
                    // navigateTo pushes profileScreen on top, so the search screen stays below it
                    // in the chain.
                    router.navigateTo(Screens.profileScreen);
                    return;
                }
            default:
                // Kinds outside 0 to 8 throw NullPointerException.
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
