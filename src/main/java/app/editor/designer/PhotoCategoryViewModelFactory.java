/*
 * Makes PhotoCategoryViewModel instances on demand from five injected providers. The constructor
 * only stores them. Each get() resolves every provider anew, so a provider that returns a new
 * object per call gives each view model its own.
 */
package app.editor.designer;

import android.app.Application;

import com.github.terrakok.cicerone.Router;

import javax.inject.Provider;

import app.interactor.DialogController;
import app.interactor.PhotoInteractor;
import app.interactor.UserInteractor;

/**
 * Builds the order designer's view model for the ViewModelFactory; each get() makes a new one from
 * the values the providers hold at that moment.
 */
public final class PhotoCategoryViewModelFactory implements Provider<PhotoCategoryViewModel> {
    public final Provider<Application> applicationProvider;

    public final Provider<Router> routerProvider;

    public final Provider<PhotoInteractor> photoInteractorProvider;

    public final Provider<DialogController> dialogControllerProvider;

    public final Provider<UserInteractor> userInteractorProvider;

    /**
     * Argument order (application, router, photo, dialogs, user) matches the view model
     * constructor and the order in which get() reads the fields.
     */
    public PhotoCategoryViewModelFactory(Provider<Application> app, Provider<Router> router, Provider<PhotoInteractor> photo,
                                Provider<DialogController> dialogs, Provider<UserInteractor> user) {
        this.applicationProvider = app;
        this.routerProvider = router;
        this.photoInteractorProvider = photo;
        this.dialogControllerProvider = dialogs;
        this.userInteractorProvider = user;
    }

    @Override
    public PhotoCategoryViewModel get() {
        // Providers are called in field order. An exception from any one of them stops
        // construction before the view model exists.
        return new PhotoCategoryViewModel(this.applicationProvider.get(), this.routerProvider.get(),
                this.photoInteractorProvider.get(), this.dialogControllerProvider.get(), this.userInteractorProvider.get());
    }
}
