/*
 * Stores two providers and reads them only inside get(), so each call builds a new
 * OnBoardingViewModel from whatever router and application the providers give then.
 */
package app.onboarding.ui;

import android.app.Application;

import com.github.terrakok.cicerone.Router;

import javax.inject.Provider;

/**
 * Each get() builds a fresh OnBoardingViewModel from the router and application providers.
 */
public final class OnBoardingViewModelFactory implements Provider<OnBoardingViewModel> {
    public final Provider<Router> routerProvider;

    public final Provider<Application> applicationProvider;

    public OnBoardingViewModelFactory(Provider<Router> router, Provider<Application> application) {
        this.routerProvider = router;
        this.applicationProvider = application;
    }

    @Override
    public OnBoardingViewModel get() {
        // Nothing is cached, so two calls give two distinct view models.
        return new OnBoardingViewModel(this.routerProvider.get(), this.applicationProvider.get());
    }
}
