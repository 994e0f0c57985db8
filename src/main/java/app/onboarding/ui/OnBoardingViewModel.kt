/*
 * Holds the navigation router that the onboarding click listeners use to leave onboarding.
 */
package app.onboarding.ui

import android.app.Application
import com.github.terrakok.cicerone.Router
import ui.base.BaseViewModel

internal class OnBoardingViewModel(val router: Router, application: Application) :
        BaseViewModel(application)
