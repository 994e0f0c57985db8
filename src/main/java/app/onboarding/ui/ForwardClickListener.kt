/*
 * Moves the onboarding pager forward one page per click. On the last page it instead replaces the
 * current screen and then opens order details.
 */
package app.onboarding.ui

import android.view.View
import app.navigation.Screens
import com.zenvano.databinding.FragmentOnboardingBinding

internal class ForwardClickListener(private val binding: FragmentOnboardingBinding,
                                    private val fragment: OnBoardingFragment) : View.OnClickListener {
    override fun onClick(view: View) = with(binding.fragmentOnBoardingViewPager) {
        // With no adapter the count falls back to Int.MAX_VALUE, so clicks still try to advance.
        if (currentItem + 1 < (adapter?.itemCount ?: Int.MAX_VALUE)) {
            setCurrentItem(currentItem + 1)
            setCurrentItem(currentItem, true)
        } else {
            val router = fragment.viewModelLazy.value.router
            router.replaceScreen(Screens.briveLinScreen)
            router.navigateTo(Screens.orderDetailsScreen(true))
        }
    }
}
