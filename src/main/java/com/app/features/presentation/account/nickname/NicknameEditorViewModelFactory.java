/*
 * Supplies NicknameEditorViewModel instances for dependency injection. Three injected providers
 * give the router, the user interactor and the application, and get() reads each one per call and
 * passes them to the view-model constructor.
 */
package com.app.features.presentation.account.nickname;

import android.app.Application;

import com.github.terrakok.cicerone.Router;

import javax.inject.Provider;

import app.interactor.UserInteractor;

/**
 * Each get() builds a fresh NicknameEditorViewModel; no instance is cached.
 */
public final class NicknameEditorViewModelFactory implements Provider {
    public final Provider<Router> routerProvider;

    public final Provider<UserInteractor> userInteractorProvider;

    public final Provider<Application> applicationProvider;

    public NicknameEditorViewModelFactory(Provider<Router> router, Provider<UserInteractor> userInteractor, Provider<Application> application) {
        this.routerProvider = router;
        this.userInteractorProvider = userInteractor;
        this.applicationProvider = application;
    }

    /**
     * Returns Object through the raw interface, so callers cast.
     */
    @Override
    public Object get() {
        // Each provider's get() runs on every call, so whether dependencies are shared between
        // view models depends on how those providers were bound.
        return new NicknameEditorViewModel(this.routerProvider.get(), this.userInteractorProvider.get(),
                this.applicationProvider.get());
    }
}
