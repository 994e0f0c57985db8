package app.editor.switcher;

import android.app.Application;

import com.github.terrakok.cicerone.Router;

import javax.inject.Provider;

import app.interactor.PhotoInteractor;

/**
 * Builds the editor switch screen's view model for the ViewModelFactory; each get() makes a new one
 * from the values the providers hold at that moment.
 */
public final class PhotoEditorViewModelFactory implements Provider<PhotoEditorViewModel> {
    public final Provider<Application> applicationProvider;

    public final Provider<PhotoInteractor> photoInteractorProvider;

    public final Provider<Router> routerProvider;

    public PhotoEditorViewModelFactory(Provider<Application> app, Provider<PhotoInteractor> photo, Provider<Router> router) {
        this.applicationProvider = app;
        this.photoInteractorProvider = photo;
        this.routerProvider = router;
    }

    @Override
    public PhotoEditorViewModel get() {
        return new PhotoEditorViewModel(this.applicationProvider.get(), this.photoInteractorProvider.get(),
                this.routerProvider.get());
    }
}
