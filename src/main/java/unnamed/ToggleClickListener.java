/*
 * Click listener for the banner screen, whose kind selects the action. Kinds 0 and 1 each select
 * one of two plans by setting the two plan LiveData flags to opposite values, so one is true and
 * the other false. Kind 2 posts a RouterUpdateRunnable to the main looper, and any other kind
 * throws a NullPointerException.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import app.banner.BannerFragment;
import app.banner.BannerViewModel;
import app.banner.RouterUpdateRunnable;

public final class ToggleClickListener implements View.OnClickListener {
    /** Selects which action a click runs. */
    public final int kind;
    public final Object target;

    public ToggleClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    throw null;
                }
                BannerViewModel viewModel = ((BannerFragment) this.target).getViewModel();
                // The runnable runs on the main thread about 100 ms later, not during this click.
                new Handler(Looper.getMainLooper()).postDelayed(new RouterUpdateRunnable(viewModel), 100L);
                return;
            }
            BannerViewModel viewModel = ((BannerFragment) this.target).getViewModel();
            // Kind 1 clears getPlan500WpSelected and sets getPlan500Selected, the mirror of kind 0
            // below.
            viewModel.getPlan500WpSelected().setValue(Boolean.FALSE);
            viewModel.getPlan500Selected().setValue(Boolean.TRUE);
            return;
        }
        BannerViewModel viewModel = ((BannerFragment) this.target).getViewModel();
        viewModel.getPlan500WpSelected().setValue(Boolean.TRUE);
        viewModel.getPlan500Selected().setValue(Boolean.FALSE);
    }
}
