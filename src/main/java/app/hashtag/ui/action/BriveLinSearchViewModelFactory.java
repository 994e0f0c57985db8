/*
 * Makes BriveLinSearchViewModel instances on demand from six injected providers. The constructor
 * only stores them. Each get() resolves every provider and passes the results straight to the view
 * model, with application last. Since the interface is raw, the result comes back as Object and
 * callers must cast it.
 */
package app.hashtag.ui.action;

import android.app.Application;

import app.interactor.DialogController;
import app.interactor.PhotoInteractor;
import app.interactor.PublishingInteractor;
import app.interactor.UserInteractor;
import javax.inject.Provider;

import com.github.terrakok.cicerone.Router;

/**
 * Each get() builds a fresh BriveLinSearchViewModel from the current values of its providers;
 * AppComponent hands them in the view model's own argument order.
 */
public final class BriveLinSearchViewModelFactory implements Provider {
    public final Provider<Router> routerProvider;

    public final Provider<PublishingInteractor> publishingInteractorProvider;

    public final Provider<PhotoInteractor> photoInteractorProvider;

    public final Provider<UserInteractor> userInteractorProvider;

    public final Provider<DialogController> dialogControllerProvider;

    public final Provider<Application> applicationProvider;

    /**
     * Takes the user interactor before the dialog controller, the reverse of
     * RetouchViewModelFactory. A caller building both factories must keep each argument list in
     * its own order.
     */
    public BriveLinSearchViewModelFactory(Provider<Router> router, Provider<PublishingInteractor> publishing, Provider<PhotoInteractor> photo,
                            Provider<UserInteractor> user, Provider<DialogController> dialog, Provider<Application> app) {
        this.routerProvider = router;
        this.publishingInteractorProvider = publishing;
        this.photoInteractorProvider = photo;
        this.userInteractorProvider = user;
        this.dialogControllerProvider = dialog;
        this.applicationProvider = app;
    }

    @Override
    public Object get() {
        // Providers are called in field order. If one throws, the later ones are skipped and no
        // view model is built.
        return new BriveLinSearchViewModel(this.routerProvider.get(), this.publishingInteractorProvider.get(),
                this.photoInteractorProvider.get(), this.userInteractorProvider.get(),
                this.dialogControllerProvider.get(), this.applicationProvider.get());
    }
}
