/*
 * Makes RetouchViewModel instances on demand from six injected providers. The constructor only
 * stores the providers and never calls them. Each get() resolves all six in turn and passes the
 * results straight to the view model's constructor, so nothing is shared between two view models
 * except what the providers themselves return.
 */
package app.brivelin;

import android.app.Application;

import com.github.terrakok.cicerone.Router;

import javax.inject.Provider;

import app.interactor.DialogController;
import app.interactor.PhotoInteractor;
import app.interactor.PublishingInteractor;
import app.interactor.UserInteractor;

/**
 * Builds the feed's view model for the ViewModelFactory; each get() makes a new one from the
 * values the providers hold at that moment.
 */
public final class RetouchViewModelFactory implements Provider<RetouchViewModel> {
    public final Provider<Router> routerProvider;

    public final Provider<PublishingInteractor> publishingInteractorProvider;

    public final Provider<PhotoInteractor> photoInteractorProvider;

    public final Provider<DialogController> dialogControllerProvider;

    public final Provider<UserInteractor> userInteractorProvider;

    public final Provider<Application> applicationProvider;

    /**
     * Parameters are taken in the same order as the RetouchViewModel constructor, so each field
     * lines up one to one with an argument of get().
     */
    public RetouchViewModelFactory(Provider<Router> router, Provider<PublishingInteractor> publishing, Provider<PhotoInteractor> photo,
                              Provider<DialogController> dialog, Provider<UserInteractor> user, Provider<Application> app) {
        this.routerProvider = router;
        this.publishingInteractorProvider = publishing;
        this.photoInteractorProvider = photo;
        this.dialogControllerProvider = dialog;
        this.userInteractorProvider = user;
        this.applicationProvider = app;
    }

    @Override
    public RetouchViewModel get() {
        // Providers are resolved left to right: router, publishing, photo, dialog, user,
        // application. If one throws, the later ones are never called and no view model is built.
        // Here the dialog controller comes before the user interactor, the reverse of
        // BriveLinSearchViewModelFactory.
        return new RetouchViewModel(this.routerProvider.get(), this.publishingInteractorProvider.get(),
                this.photoInteractorProvider.get(), this.dialogControllerProvider.get(),
                this.userInteractorProvider.get(), this.applicationProvider.get());
    }
}
