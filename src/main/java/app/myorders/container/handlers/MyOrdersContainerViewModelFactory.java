/*
 * Keeps four providers and calls none of them until get(), so constructing the factory does no
 * work and never fails on an unready dependency. Each get() asks every provider once, in the order
 * router, user interactor, publishing interactor, application, and passes the results straight to
 * the view model's constructor.
 */
package app.myorders.container.handlers;

import android.app.Application;

import com.github.terrakok.cicerone.Router;

import javax.inject.Provider;

import app.interactor.PublishingInteractor;
import app.interactor.UserInteractor;
import app.ui.presentation.screens.myorders.container.MyOrdersContainerViewModel;

/**
 * Each get() builds a fresh MyOrdersContainerViewModel, the view model of the My orders container,
 * from the values its providers give at call time.
 */
public final class MyOrdersContainerViewModelFactory implements Provider<MyOrdersContainerViewModel> {
    /**
     * Public final fields: set once by the constructor and never reassigned.
     */
    public final Provider<Router> routerProvider;

    public final Provider<UserInteractor> userInteractorProvider;

    public final Provider<PublishingInteractor> publishingInteractorProvider;

    public final Provider<Application> applicationProvider;

    public MyOrdersContainerViewModelFactory(Provider<Router> router, Provider<UserInteractor> userInteractor,
            Provider<PublishingInteractor> publishingInteractor, Provider<Application> application) {
        this.routerProvider = router;
        this.userInteractorProvider = userInteractor;
        this.publishingInteractorProvider = publishingInteractor;
        this.applicationProvider = application;
    }

    @Override
    public MyOrdersContainerViewModel get() {
        // Whether repeated calls share interactors depends only on the providers' own scoping,
        // since the factory caches nothing between calls.
        return new MyOrdersContainerViewModel(this.routerProvider.get(), this.userInteractorProvider.get(),
                this.publishingInteractorProvider.get(), this.applicationProvider.get());
    }
}
