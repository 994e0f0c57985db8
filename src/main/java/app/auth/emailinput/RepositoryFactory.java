package app.auth.emailinput;

import android.app.Application;

import app.interactor.UserInteractor;
import m0.e.b.a.l;

/**
 * Each get() builds a fresh EmailInputViewModel from values read at call time.
 */
public final class RepositoryFactory implements u0.a.a {
    public final u0.a.a<Application> applicationProvider;

    public final u0.a.a<l> configProvider;

    public final u0.a.a<UserInteractor> networkProvider;

    public RepositoryFactory(u0.a.a<Application> application, u0.a.a<l> config, u0.a.a<UserInteractor> network) {
        this.applicationProvider = application;
        this.configProvider = config;
        this.networkProvider = network;
    }

    /**
     * Returns Object through the raw interface, so callers cast.
     */
    @Override
    public Object get() {
        return new EmailInputViewModel(this.applicationProvider.get(),
                this.configProvider.get(), this.networkProvider.get());
    }
}
