/*
 * Produces a new PersonalDataEditorViewModel each time get() is called, pulling the router, user
 * interactor and application from their providers at that moment.
 */
package app.di.core;

import android.app.Application;

import app.interactor.UserInteractor;
import com.github.terrakok.cicerone.Router;

import javax.inject.Provider;

public final class PersonalDataEditorViewModelFactory implements Provider {
    public final Provider<Router> configProvider;

    public final Provider<UserInteractor> repositoryProvider;

    public final Provider<Application> applicationProvider;

    public PersonalDataEditorViewModelFactory(Provider<Router> config, Provider<UserInteractor> repo, Provider<Application> application) {
        this.configProvider = config;
        this.repositoryProvider = repo;
        this.applicationProvider = application;
    }

    @Override
    public Object get() {
        // Router comes first and application last here, the reverse of the authorization factory,
        // so keep this order when editing.
        return new PersonalDataEditorViewModel(this.configProvider.get(),
                this.repositoryProvider.get(), this.applicationProvider.get());
    }
}
