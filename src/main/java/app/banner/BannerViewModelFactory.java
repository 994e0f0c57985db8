package app.banner;

import android.app.Application;

import app.interactor.PurchaseInteractor;
import javax.inject.Provider;

import com.github.terrakok.cicerone.Router;

/**
 * Each get() builds a fresh BannerViewModel from the current values of its providers; AppComponent
 * hands them in as (purchase interactor, router, application).
 */
public final class BannerViewModelFactory implements Provider {
    public final Provider<PurchaseInteractor> purchaseInteractorProvider;

    public final Provider<Router> routerProvider;

    public final Provider<Application> applicationProvider;

    public BannerViewModelFactory(Provider<PurchaseInteractor> purchaseInteractor, Provider<Router> router, Provider<Application> app) {
        this.purchaseInteractorProvider = purchaseInteractor;
        this.routerProvider = router;
        this.applicationProvider = app;
    }

    @Override
    public Object get() {
        return new BannerViewModel(this.purchaseInteractorProvider.get(),
                this.routerProvider.get(), this.applicationProvider.get());
    }
}
