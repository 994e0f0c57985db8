/*
 * Hosts the subscription banner and wires it to BannerViewModel: the three cards get
 * ToggleClickListener instances with indices 0, 1 and 2, and the view model's LiveData drives the
 * cards through observers. SelectionObserver and SecondSelectionObserver switch the radio icons
 * and arm the Continue button, which then sets the selected plan. While the fragment is started,
 * MainActivity can report a new purchase, and the fragment then leaves the screen.
 */
package app.banner

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import app.ui.binding.FragmentBannerBinding
import com.zenvano.R
import com.zenvano.clean.presentation.mainActivity.MainActivity
import ui.base.InjectableFragment
import unnamed.SubscriptionBannerObserver
import unnamed.ToggleClickListener

class BannerFragment : InjectableFragment(R.layout.fragment_banner),
        MainActivity.PurchaseCreatedListener {

    /**
     * Resolved on first access and cast to BannerViewModel; the cast throws if obtainViewModel
     * returns another type.
     */
    val viewModel by lazy { obtainViewModel(this) as BannerViewModel }
    /**
     * Set in onViewCreated; the observers read it through fragment.binding, so any access before
     * then throws.
     */
    lateinit var binding: FragmentBannerBinding

    /**
     * Posts RouterUpdateRunnable to the main looper, so the router exits about 100 ms after the
     * callback returns.
     */
    override fun onPurchaseCreated() {
        Handler(Looper.getMainLooper()).postDelayed(
                RouterUpdateRunnable(viewModel),
                100
        )
    }

    override fun onStart() {
        // The listener is set only between onStart and onStop; a null activity skips it, and a
        // non-MainActivity host throws.
        super.onStart()
        (activity as MainActivity?)?.apply { purchaseCreatedListener = this@BannerFragment }
    }

    override fun onStop() {
        // Clearing the listener stops the activity from calling a stopped fragment.
        super.onStop()
        (activity as MainActivity?)?.apply { purchaseCreatedListener = null }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentBannerBinding.bind(view)
        binding.fragmentBannerFreeSubscriptionCardView.setOnClickListener(
            ToggleClickListener(
                DEFAULT_INDEX,
                this
            )
        )
        binding.fragmentBannerMonthSubscriptionCardView.setOnClickListener(
            ToggleClickListener(
                ONE,
                this
            )
        )
        binding.fragmentBannerImg.setOnClickListener(
                ToggleClickListener(
                    TWO,
                    this
                )
        )

        // Every observer is tied to viewLifecycleOwner, so it detaches when the view is destroyed
        // and not when the fragment is.
        viewModel.selectedPlan.observe(
                viewLifecycleOwner,
                SubscriptionBannerObserver(
                        DEFAULT_INDEX,
                    this
                )
        )
        // These two observers update the radio icons and the Continue button when the plan flags
        // change.
        viewModel.plan500WpSelected.observe(viewLifecycleOwner, SelectionObserver(this))
        viewModel.plan500Selected.observe(viewLifecycleOwner, SecondSelectionObserver(this))
        viewModel.plan500.observe(
            viewLifecycleOwner,
            SubscriptionBannerObserver(
                ONE,
                this
            )
        )
        viewModel.plan500Wp.observe(
            viewLifecycleOwner,
            SubscriptionBannerObserver(
                TWO,
                this
            )
        )
    }

    companion object {
        const val DEFAULT_INDEX = 0
        const val ONE = 1
        const val TWO = 2

        /**
         * Gives Java callers the binding, with the same lateinit rule.
         */
        @JvmStatic
        fun requireBinding(fragment: BannerFragment) = fragment.binding
    }
}
