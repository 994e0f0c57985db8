package app.editor.tools.edit;

import android.app.Application;

import com.github.terrakok.cicerone.Router;

import javax.inject.Provider;

import app.interactor.PhotoInteractor;

/**
 * Builds the auto editor's view model for the ViewModelFactory; each get() makes a new one from the
 * values the providers hold at that moment.
 */
public final class AutoEditorViewModelFactory implements Provider<AutoEditorViewModel> {
    public final Provider<Application> applicationProvider;

    public final Provider<Router> routerProvider;

    public final Provider<PhotoInteractor> photoInteractorProvider;

    public AutoEditorViewModelFactory(Provider<Application> app, Provider<Router> router, Provider<PhotoInteractor> photo) {
        this.applicationProvider = app;
        this.routerProvider = router;
        this.photoInteractorProvider = photo;
    }

    @Override
    public AutoEditorViewModel get() {
        return new AutoEditorViewModel(this.applicationProvider.get(), this.routerProvider.get(),
                this.photoInteractorProvider.get());
    }
}
