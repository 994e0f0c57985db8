/*
 * Creates a PurchaseViewModel on each get() call from five injected providers: application,
 * router, purchase interactor, user interactor and dialog controller. No instance is cached; every
 * call pulls a value from each provider and builds a new view model.
 */
package app.auth.rx;

import android.app.Application;

import app.interactor.DialogController;
import app.interactor.PurchaseInteractor;
import app.interactor.UserInteractor;
import javax.inject.Provider;

import com.github.terrakok.cicerone.Router;

public final class PurchaseViewModelFactory implements Provider {
    public final Provider<Application> applicationProvider;

    public final Provider<Router> configProvider;

    public final Provider<PurchaseInteractor> storageProvider;

    public final Provider<UserInteractor> networkProvider;

    public final Provider<DialogController> managerProvider;

    public PurchaseViewModelFactory(Provider<Application> app, Provider<Router> config, Provider<PurchaseInteractor> storage, Provider<UserInteractor> network, Provider<DialogController> manager) {
        this.applicationProvider = app;
        this.configProvider = config;
        this.storageProvider = storage;
        this.networkProvider = network;
        this.managerProvider = manager;
    }

    @Override
    public Object get() {
        // The five values go in field-declaration order, which is also the order this constructor
        // call uses, so keep the two in step when adding a dependency.
        return new PurchaseViewModel(this.applicationProvider.get(),
                this.configProvider.get(), this.storageProvider.get(),
                this.networkProvider.get(), this.managerProvider.get());
    }
}
