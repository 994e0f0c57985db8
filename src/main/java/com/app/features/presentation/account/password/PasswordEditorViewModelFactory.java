/*
 * Builds the password editor's view model from a router and the application, each read from its
 * provider at the moment get() runs.
 */
package com.app.features.presentation.account.password;

import android.app.Application;

import com.github.terrakok.cicerone.Router;

import javax.inject.Provider;

/**
 * Each get() builds a fresh PasswordEditorViewModel; no instance is cached.
 */
public final class PasswordEditorViewModelFactory implements Provider {
    public final Provider<Router> routerProvider;

    public final Provider<Application> applicationProvider;

    public PasswordEditorViewModelFactory(Provider<Router> router, Provider<Application> application) {
        this.routerProvider = router;
        this.applicationProvider = application;
    }

    @Override
    public Object get() {
        // Typed as Object because the class implements the raw Provider type.
        return new PasswordEditorViewModel(this.routerProvider.get(), this.applicationProvider.get());
    }
}
