/*
 * Builds an AuthorizationViewModel from three injected providers: application, router and user
 * interactor. Each get() call reads every provider again and returns a new view model, so this
 * factory never caches an instance.
 */
package app.auth.authorization;

import android.app.Application;

import app.interactor.UserInteractor;
import com.github.terrakok.cicerone.Router;

import javax.inject.Provider;

public final class AuthorizationViewModelFactory implements Provider {
    public final Provider<Application> applicationProvider;

    public final Provider<Router> configProvider;

    public final Provider<UserInteractor> networkProvider;

    public AuthorizationViewModelFactory(Provider<Application> app, Provider<Router> config, Provider<UserInteractor> network) {
        this.applicationProvider = app;
        this.configProvider = config;
        this.networkProvider = network;
    }

    @Override
    public Object get() {
        return new AuthorizationViewModel(this.applicationProvider.get(),
                this.configProvider.get(), this.networkProvider.get());
    }
}
