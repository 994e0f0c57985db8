/*
 * Turns clicks on a purchase screen into navigation or skip requests on that screen's view model.
 * Each instance is bound at construction to a type and a target. In every handled branch onClick
 * casts the target to PurchaseFragment, so a target of any other class fails with
 * ClassCastException only when the view is clicked. Navigation goes through the view model's
 * Cicerone Router, while back and skip are handed to view model methods.
 */
package unnamed;

import android.view.View;

import app.auth.rx.PurchaseFragment;
import app.navigation.Screens;
import com.github.terrakok.cicerone.Router;

public final class ActionClickListener implements View.OnClickListener {
    // Selects which of the grouped click handlers this instance runs.
    public final int type;
    /**
     * The object the chosen handler acts on; every handled type expects a PurchaseFragment here.
     */
    public final Object target;

    /**
     * Nothing is checked here: an unknown type or a wrong target only shows up when the view is
     * clicked.
     */
    public ActionClickListener(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Types 0 and 1 navigate back, 2 and 3 route to briveLinScreen, 4 and 5 skip, 6 and 7
        // route to briveLinSearchScreen.
        switch (this.type) {
            case 0:
                PurchaseFragment purchaseFragment = (PurchaseFragment) this.target;
                int i = PurchaseFragment.DEFAULT_VALUE;
                purchaseFragment.getViewModel().navigateBack();
                return;
            case 1:
                PurchaseFragment purchaseFragment2 = (PurchaseFragment) this.target;
                int i2 = PurchaseFragment.DEFAULT_VALUE;
                purchaseFragment2.getViewModel().navigateBack();
                return;
            case 2:
                PurchaseFragment purchaseFragment3 = (PurchaseFragment) this.target;
                int i3 = PurchaseFragment.DEFAULT_VALUE;
                // newRootScreen clears the router's back stack and makes the screen the new root,
                // so going back from there cannot return to the purchase screen.
                Router router = purchaseFragment3.getViewModel().router;
                Screens screens = Screens.INSTANCE;
                router.newRootScreen(Screens.briveLinScreen);
                return;
            case 3:
                PurchaseFragment purchaseFragment4 = (PurchaseFragment) this.target;
                int i4 = PurchaseFragment.DEFAULT_VALUE;
                Router router2 = purchaseFragment4.getViewModel().router;
                Screens screens2 = Screens.INSTANCE;
                router2.newRootScreen(Screens.briveLinScreen);
                return;
            case 4:
                PurchaseFragment purchaseFragment5 = (PurchaseFragment) this.target;
                int i5 = PurchaseFragment.DEFAULT_VALUE;
                purchaseFragment5.getViewModel().skip();
                return;
            case 5:
                PurchaseFragment purchaseFragment6 = (PurchaseFragment) this.target;
                int i6 = PurchaseFragment.DEFAULT_VALUE;
                purchaseFragment6.getViewModel().skip();
                return;
            case 6:
                PurchaseFragment purchaseFragment7 = (PurchaseFragment) this.target;
                int i7 = PurchaseFragment.DEFAULT_VALUE;
                // navigateTo pushes the search screen on top of the current chain, unlike types 2
                // and 3, so going back returns here.
                Router router3 = purchaseFragment7.getViewModel().router;
                Screens screens3 = Screens.INSTANCE;
                router3.navigateTo(Screens.briveLinSearchScreen);
                return;
            case 7:
                PurchaseFragment purchaseFragment8 = (PurchaseFragment) this.target;
                int i8 = PurchaseFragment.DEFAULT_VALUE;
                Router router4 = purchaseFragment8.getViewModel().router;
                Screens screens4 = Screens.INSTANCE;
                router4.navigateTo(Screens.briveLinSearchScreen);
                return;
            // Any type outside 0 to 7 throws NullPointerException through throw null.
            default:
                throw null;
        }
    }
}
