/*
 * Hosts the onboarding pager and its two buttons. On view creation it binds the layout, installs
 * the adapter and page transformer, and wires the forward and skip listeners. All of these share
 * this fragment's binding or reach the router through viewModelLazy.
 */
package app.onboarding.ui

import android.os.Bundle
import android.view.View
import com.zenvano.R
import com.zenvano.databinding.FragmentOnboardingBinding
import ui.base.InjectableFragment

internal class OnBoardingFragment : InjectableFragment(R.layout.fragment_onboarding) {

    /**
     * Created on first access, which the click listeners trigger when they need the router.
     */
    internal val viewModelLazy = lazy { obtainViewModel<OnBoardingViewModel>() }
    private var binding: FragmentOnboardingBinding? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(FragmentOnboardingBinding.bind(view)) {
            binding = this

            fragmentOnBoardingViewPager.run {
                adapter = OnBoardingAdapter()
                // Keeps two pages on each side of the visible one laid out ahead of time.
                offscreenPageLimit = 2
                setPageTransformer(OnBoardingPageTransformer(binding = this@with, fragment = this@OnBoardingFragment))
            }

            fragmentOnBoardingForwardBtn.setOnClickListener(ForwardClickListener(binding = this@with, fragment = this@OnBoardingFragment))
            fragmentOnBoardingSkipBtn.setOnClickListener(SkipClickListener(fragment = this@OnBoardingFragment))
        }
    }

    companion object {
        private const val DEFAULT_POSITION = 0
    }
}
