/*
 * Dependency-injection provider for FavoriteOrdersViewModel. It keeps four providers, for the
 * application, publishing interactor, photo interactor and router. Each get() call reads all four
 * and passes them to the constructor in that order. It implements
 * Provider<FavoriteOrdersViewModel> rather than the raw interface, so callers receive the typed
 * view model without a cast.
 */
package com.zenvano.clean.presentation.order.favorite;

import android.app.Application;

import com.github.terrakok.cicerone.Router;

import javax.inject.Provider;

import app.interactor.PhotoInteractor;
import app.interactor.PublishingInteractor;

/**
 * Each get() builds a fresh FavoriteOrdersViewModel, the view model of the favourites page.
 */
public final class FavoriteOrdersViewModelFactory implements Provider<FavoriteOrdersViewModel> {
    public final Provider<Application> applicationProvider;

    public final Provider<PublishingInteractor> publishingInteractorProvider;

    public final Provider<PhotoInteractor> photoInteractorProvider;

    public final Provider<Router> routerProvider;

    /**
     * Keeps the providers unread; nothing is resolved until get() runs.
     */
    public FavoriteOrdersViewModelFactory(Provider<Application> application, Provider<PublishingInteractor> publishingInteractor,
            Provider<PhotoInteractor> photoInteractor, Provider<Router> router) {
        this.applicationProvider = application;
        this.publishingInteractorProvider = publishingInteractor;
        this.photoInteractorProvider = photoInteractor;
        this.routerProvider = router;
    }

    @Override
    public FavoriteOrdersViewModel get() {
        // The argument order must match the FavoriteOrdersViewModel constructor: application,
        // publishing interactor, photo interactor, router.
        return new FavoriteOrdersViewModel(this.applicationProvider.get(), this.publishingInteractorProvider.get(),
                this.photoInteractorProvider.get(), this.routerProvider.get());
    }
}
