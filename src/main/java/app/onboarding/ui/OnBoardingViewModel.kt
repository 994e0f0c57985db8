package app.onboarding.ui

import android.app.Application
import m0.e.b.a.l
import ui.base.BaseViewModel

/**
 * Only carries the router the onboarding listeners navigate with.
 */
internal class OnBoardingViewModel(val router: l, application: Application) :
        BaseViewModel(application)
