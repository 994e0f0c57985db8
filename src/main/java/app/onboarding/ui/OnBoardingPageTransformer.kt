/*
 * Restyles the forward and skip buttons whenever the pager transforms a page. On the last page the
 * forward button turns into an accented order-trial button and skip is hidden. On any other page
 * both buttons return to the next-step look.
 */
package app.onboarding.ui

import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.zenvano.R
import com.zenvano.databinding.FragmentOnboardingBinding
import ui.extensions.hide
import ui.extensions.show

internal class OnBoardingPageTransformer(private val binding: FragmentOnboardingBinding,
                                         private val fragment: OnBoardingFragment) : ViewPager2.PageTransformer {

    /**
     * Called for every attached page on each scroll frame, so the same styling is applied
     * repeatedly. The page and position arguments are not used.
     */
    override fun transformPage(page: View, position: Float) {
        // With seven items, currentItem 6 is the last page. With no adapter the target is
        // Int.MAX_VALUE - 1, which is never reached.
        val isLast = binding.fragmentOnBoardingViewPager.currentItem == (binding.fragmentOnBoardingViewPager.adapter?.itemCount ?: Int.MAX_VALUE) - 1
        if (isLast) {
            val backgroundColor = ContextCompat.getColor(fragment.requireContext(), R.color.colorAccent)
            binding.fragmentOnBoardingForwardBtn.setBackgroundColor(backgroundColor)
            binding.fragmentOnBoardingForwardBtn.setTextColor(Color.WHITE)
            binding.fragmentOnBoardingForwardBtn.setText(R.string.string_order_trial)
            binding.fragmentOnBoardingSkipBtn.hide()
        } else {
            val backgroundColor = ContextCompat.getColor(fragment.requireContext(), R.color.colorButton)
            val textColor = ContextCompat.getColor(fragment.requireContext(), R.color.colorForwardText)
            binding.fragmentOnBoardingForwardBtn.setBackgroundColor(backgroundColor)
            binding.fragmentOnBoardingForwardBtn.setTextColor(textColor)
            binding.fragmentOnBoardingForwardBtn.setText(R.string.string_next)
            binding.fragmentOnBoardingSkipBtn.show()
        }
    }
}
