/*
 * Reacts to plan500Selected: it switches the month card's radio icon, and when the option is
 * selected it makes the Continue button fully opaque and sets its click handler.
 */
package app.banner

import androidx.lifecycle.Observer
import com.zenvano.R

class SecondSelectionObserver(val fragment: BannerFragment) : Observer<Boolean> {

    override fun onChanged(isSelected: Boolean) {
        if (isSelected) {
            fragment.binding.fragmentBannerMonthSubscriptionImg.setImageResource(R.drawable.ic_radio_button_enabled)
            fragment.binding.fragmentBannerContinueBtn.alpha = 1f
            fragment.binding.fragmentBannerContinueBtn.setOnClickListener(ContinueRadioClickListener(this, isSelected))

        } else {
            // Deselecting changes only the icon and leaves the button's alpha and listener as they
            // were.
            fragment.binding.fragmentBannerMonthSubscriptionImg.setImageResource(R.drawable.ic_radio_button_disabled)

        }
    }
}
