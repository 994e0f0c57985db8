/*
 * Builds a new PublishViewModel on every get() call from four providers: router, publishing
 * interactor, dialog controller and application. Each provider is read once per call, so the
 * scoping of those providers decides whether dependencies are shared.
 */
package app.di.data;

import android.app.Application;

import app.interactor.DialogController;
import app.interactor.PublishingInteractor;
import com.github.terrakok.cicerone.Router;

import javax.inject.Provider;

public final class PublishViewModelFactory implements Provider {
    public final Provider<Router> configProvider;

    public final Provider<PublishingInteractor> helperProvider;

    public final Provider<DialogController> managerProvider;

    public final Provider<Application> applicationProvider;

    public PublishViewModelFactory(Provider<Router> config, Provider<PublishingInteractor> helper, Provider<DialogController> manager, Provider<Application> application) {
        this.configProvider = config;
        this.helperProvider = helper;
        this.managerProvider = manager;
        this.applicationProvider = application;
    }

    @Override
    public Object get() {
        // Application is passed last here, unlike in the purchase factory, matching the order this
        // call uses.
        return new PublishViewModel(this.configProvider.get(),
                this.helperProvider.get(), this.managerProvider.get(),
                this.applicationProvider.get());
    }
}
