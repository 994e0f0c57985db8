package app.auth.authorization;

import android.app.Application;

import app.interactor.UserInteractor;
import m0.e.b.a.l;

/**
 * Each get() builds a fresh AuthorizationViewModel from values read at call time.
 */
public final class ServiceFactory implements u0.a.a {
    public final u0.a.a<Application> applicationProvider;

    public final u0.a.a<l> configProvider;

    public final u0.a.a<UserInteractor> networkProvider;

    public ServiceFactory(u0.a.a<Application> app, u0.a.a<l> config, u0.a.a<UserInteractor> network) {
        this.applicationProvider = app;
        this.configProvider = config;
        this.networkProvider = network;
    }

    /**
     * Returns Object through the raw interface, so callers cast.
     */
    @Override
    public Object get() {
        return new AuthorizationViewModel(this.applicationProvider.get(),
                this.configProvider.get(), this.networkProvider.get());
    }
}
