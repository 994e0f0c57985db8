/*
 * View binding for the onboarding screen. bind() looks up the forward button, the skip button and
 * the ViewPager2 under a ConstraintLayout root in that order, and stops at the first one missing.
 * Only when all three are found does it call the constructor. getRoot() returns that root for the
 * fragment to attach.
 */
package com.zenvano.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.zenvano.R;

/**
 * Holds the root layout, two buttons and a pager. Every field is final and set once in the
 * constructor.
 */
public final class FragmentOnboardingBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton fragmentOnBoardingForwardBtn;

    @NonNull
    public final MaterialButton fragmentOnBoardingSkipBtn;

    @NonNull
    public final ViewPager2 fragmentOnBoardingViewPager;

    public FragmentOnboardingBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton fragmentOnBoardingForwardBtn, @NonNull MaterialButton fragmentOnBoardingSkipBtn, @NonNull ViewPager2 fragmentOnBoardingViewPager) {
        this.rootView = rootView;
        this.fragmentOnBoardingForwardBtn = fragmentOnBoardingForwardBtn;
        this.fragmentOnBoardingSkipBtn = fragmentOnBoardingSkipBtn;
        this.fragmentOnBoardingViewPager = fragmentOnBoardingViewPager;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Always returns the ConstraintLayout passed in, never a new view.
        return rootView;
    }

    /**
     * Binds fragment_onboarding; a missing view fails with its resource name.
     */
    @NonNull
    public static FragmentOnboardingBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup so that the exception below names the view that was
        // missing.
        int id = R.id.fragmentOnBoardingForwardBtn;
        MaterialButton forward = rootView.findViewById(id);
        if (forward != null) {
            id = R.id.fragmentOnBoardingSkipBtn;
            MaterialButton skip = rootView.findViewById(id);
            if (skip != null) {
                id = R.id.fragmentOnBoardingViewPager;
                ViewPager2 pager = rootView.findViewById(id);
                if (pager != null) {
                    // Reached only when all three lookups succeed; the root cast throws
                    // ClassCastException if the layout root is not a ConstraintLayout.
                    return new FragmentOnboardingBinding((ConstraintLayout) rootView, forward, skip, pager);
                }
            }
        }
        // Thrown with the id of the first lookup that returned null, in the order forward, skip,
        // pager.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
