/*
 * Skips onboarding: each click replaces the current screen with briveLinScreen and does not open
 * order details.
 */
package app.onboarding.ui

import android.view.View
import app.navigation.Screens

internal class SkipClickListener(private val fragment: OnBoardingFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        val router = fragment.viewModelLazy.value.router
        router.replaceScreen(Screens.briveLinScreen)
    }
}
