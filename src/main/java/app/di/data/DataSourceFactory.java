package app.di.data;

import android.app.Application;

import app.interactor.DialogController;
import app.interactor.PublishingInteractor;
import m0.e.b.a.l;

/**
 * Each get() builds a fresh PublishViewModel; no instance is cached.
 */
public final class DataSourceFactory implements u0.a.a {
    public final u0.a.a<l> configProvider;

    public final u0.a.a<PublishingInteractor> helperProvider;

    public final u0.a.a<DialogController> managerProvider;

    public final u0.a.a<Application> applicationProvider;

    public DataSourceFactory(u0.a.a<l> config, u0.a.a<PublishingInteractor> helper, u0.a.a<DialogController> manager, u0.a.a<Application> application) {
        this.configProvider = config;
        this.helperProvider = helper;
        this.managerProvider = manager;
        this.applicationProvider = application;
    }

    /**
     * Fields are read on each call in the order config, helper, manager, application. The raw
     * interface makes the result Object, so callers cast.
     */
    @Override
    public Object get() {
        return new PublishViewModel(this.configProvider.get(),
                this.helperProvider.get(), this.managerProvider.get(),
                this.applicationProvider.get());
    }
}
