package app.auth.rx;

import android.app.Application;

import app.interactor.DialogController;
import app.interactor.PurchaseInteractor;
import app.interactor.UserInteractor;
import m0.e.b.a.l;

/**
 * Each get() builds a fresh PurchaseViewModel; no instance is cached, and every field is read anew
 * per call.
 */
public final class StorageFactory implements u0.a.a {
    public final u0.a.a<Application> applicationProvider;

    public final u0.a.a<l> configProvider;

    public final u0.a.a<PurchaseInteractor> storageProvider;

    public final u0.a.a<UserInteractor> networkProvider;

    public final u0.a.a<DialogController> managerProvider;

    public StorageFactory(u0.a.a<Application> app, u0.a.a<l> config, u0.a.a<PurchaseInteractor> storage, u0.a.a<UserInteractor> network, u0.a.a<DialogController> manager) {
        this.applicationProvider = app;
        this.configProvider = config;
        this.storageProvider = storage;
        this.networkProvider = network;
        this.managerProvider = manager;
    }

    /**
     * The application comes first here, unlike the config-first factories. The raw interface
     * returns Object, so callers cast.
     */
    @Override
    public Object get() {
        return new PurchaseViewModel(this.applicationProvider.get(),
                this.configProvider.get(), this.storageProvider.get(),
                this.networkProvider.get(), this.managerProvider.get());
    }
}
