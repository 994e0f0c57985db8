package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;

/**
 * Holds the root layout, two buttons and a pager. Every field is final and set once in the
 * constructor.
 */
public final class TabPagerBinding2 implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton firstButton;

    @NonNull
    public final MaterialButton secondButton;

    @NonNull
    public final ViewPager2 pager;

    public TabPagerBinding2(@NonNull ConstraintLayout rootView, @NonNull MaterialButton firstButton, @NonNull MaterialButton secondButton, @NonNull ViewPager2 pager) {
        this.rootView = rootView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.pager = pager;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Always returns the ConstraintLayout passed in, never a new view.
        return rootView;
    }
}
