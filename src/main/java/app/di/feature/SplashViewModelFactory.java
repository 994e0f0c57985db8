/*
 * Creates a SplashViewModel on each get() call, drawing a router, purchase interactor, user
 * interactor, FAQ interactor and application from five injected providers. The factory holds only
 * the providers, so it can be built early and the dependencies are resolved only when get() runs.
 */
package app.di.feature;

import android.app.Application;

import app.interactor.FaqInteractor;
import app.interactor.PurchaseInteractor;
import app.interactor.UserInteractor;
import com.github.terrakok.cicerone.Router;
import javax.inject.Provider;

public final class SplashViewModelFactory implements Provider {
    public final Provider<Router> configProvider;

    public final Provider<PurchaseInteractor> dataProvider;

    public final Provider<UserInteractor> networkProvider;

    public final Provider<FaqInteractor> cacheProvider;

    public final Provider<Application> applicationProvider;

    public SplashViewModelFactory(Provider<Router> config, Provider<PurchaseInteractor> data, Provider<UserInteractor> network,
            Provider<FaqInteractor> cache, Provider<Application> application) {
        this.configProvider = config;
        this.dataProvider = data;
        this.networkProvider = network;
        this.cacheProvider = cache;
        this.applicationProvider = application;
    }

    @Override
    public Object get() {
        // Arguments follow the field order: router, purchase, user, FAQ interactor, then
        // application.
        return new SplashViewModel(this.configProvider.get(),
                this.dataProvider.get(), this.networkProvider.get(),
                this.cacheProvider.get(), this.applicationProvider.get());
    }
}
