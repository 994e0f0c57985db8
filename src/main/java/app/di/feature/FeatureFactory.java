package app.di.feature;

import android.app.Application;

import app.main.feature.interactor.CacheInteractor;
import app.interactor.PurchaseInteractor;
import app.interactor.UserInteractor;
import m0.e.b.a.l;

/**
 * Each get() builds a fresh SplashViewModel; all five fields are read anew on every call.
 */
public final class FeatureFactory implements u0.a.a {
    public final u0.a.a<l> configProvider;

    public final u0.a.a<PurchaseInteractor> dataProvider;

    public final u0.a.a<UserInteractor> networkProvider;

    public final u0.a.a<CacheInteractor> cacheProvider;

    public final u0.a.a<Application> applicationProvider;

    public FeatureFactory(u0.a.a<l> config, u0.a.a<PurchaseInteractor> data, u0.a.a<UserInteractor> network,
            u0.a.a<CacheInteractor> cache, u0.a.a<Application> application) {
        this.configProvider = config;
        this.dataProvider = data;
        this.networkProvider = network;
        this.cacheProvider = cache;
        this.applicationProvider = application;
    }

    /**
     * Arguments go in the order config, data, network, cache, application. The result is Object
     * through the raw interface, so callers cast.
     */
    @Override
    public Object get() {
        return new SplashViewModel(this.configProvider.get(),
                this.dataProvider.get(), this.networkProvider.get(),
                this.cacheProvider.get(), this.applicationProvider.get());
    }
}
