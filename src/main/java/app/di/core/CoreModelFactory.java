package app.di.core;

import android.app.Application;

import app.interactor.UserInteractor;
import m0.e.b.a.l;

/**
 * Each get() builds a fresh PersonalDataEditorViewModel; no instance is cached.
 */
public final class CoreModelFactory implements u0.a.a {
    public final u0.a.a<l> configProvider;

    public final u0.a.a<UserInteractor> repositoryProvider;

    public final u0.a.a<Application> applicationProvider;

    public CoreModelFactory(u0.a.a<l> config, u0.a.a<UserInteractor> repo, u0.a.a<Application> application) {
        this.configProvider = config;
        this.repositoryProvider = repo;
        this.applicationProvider = application;
    }

    /**
     * Fields are read at call time. The raw interface makes this return Object, so callers cast.
     */
    @Override
    public Object get() {
        return new PersonalDataEditorViewModel(this.configProvider.get(),
                this.repositoryProvider.get(), this.applicationProvider.get());
    }
}
