/*
 * Dependency-injection provider for OrdersViewModel. It keeps providers for the application, user
 * interactor, publishing interactor and router, and each get() reads all four and passes them to
 * the constructor in that order. The typed Provider<OrdersViewModel> lets callers use the result
 * without a cast.
 */
package com.zenvano.clean.presentation.order.list;

import android.app.Application;

import com.github.terrakok.cicerone.Router;

import javax.inject.Provider;

import app.interactor.PublishingInteractor;
import app.interactor.UserInteractor;

/**
 * Each get() builds a fresh OrdersViewModel, the view model of the orders list page.
 */
public final class OrdersViewModelFactory implements Provider<OrdersViewModel> {
    public final Provider<Application> applicationProvider;

    public final Provider<UserInteractor> userInteractorProvider;

    public final Provider<PublishingInteractor> publishingInteractorProvider;

    public final Provider<Router> routerProvider;

    /**
     * Only stores the providers; no dependency is resolved until get() runs.
     */
    public OrdersViewModelFactory(Provider<Application> application, Provider<UserInteractor> userInteractor,
            Provider<PublishingInteractor> publishingInteractor, Provider<Router> router) {
        this.applicationProvider = application;
        this.userInteractorProvider = userInteractor;
        this.publishingInteractorProvider = publishingInteractor;
        this.routerProvider = router;
    }

    @Override
    public OrdersViewModel get() {
        // The argument order must match the OrdersViewModel constructor: application, user
        // interactor, publishing interactor, router.
        return new OrdersViewModel(this.applicationProvider.get(), this.userInteractorProvider.get(),
                this.publishingInteractorProvider.get(), this.routerProvider.get());
    }
}
