package app.photos.view;

import android.app.Application;

import com.github.terrakok.cicerone.Router;

import javax.inject.Provider;

import app.interactor.PhotoInteractor;

/**
 * Builds the album photos view model for the ViewModelFactory; each get() makes a new one from the
 * values the providers hold at that moment.
 */
public final class AlbumPhotosViewModelFactory implements Provider<AlbumPhotosViewModel> {
    public final Provider<Application> applicationProvider;

    public final Provider<Router> routerProvider;

    public final Provider<PhotoInteractor> photoInteractorProvider;

    public AlbumPhotosViewModelFactory(Provider<Application> app, Provider<Router> router, Provider<PhotoInteractor> photo) {
        this.applicationProvider = app;
        this.routerProvider = router;
        this.photoInteractorProvider = photo;
    }

    @Override
    public AlbumPhotosViewModel get() {
        return new AlbumPhotosViewModel(this.applicationProvider.get(), this.routerProvider.get(),
                this.photoInteractorProvider.get());
    }
}
