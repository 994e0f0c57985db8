package app.album.selector;

import android.app.Application;

import com.github.terrakok.cicerone.Router;

import javax.inject.Provider;

import app.interactor.PhotoInteractor;
import app.interactor.UserInteractor;

/**
 * Builds the album selector's view model for the ViewModelFactory; each get() makes a new one from
 * the values the providers hold at that moment.
 */
public final class AlbumSelectorViewModelFactory implements Provider<AlbumSelectorViewModel> {
    public final Provider<Application> applicationProvider;

    public final Provider<PhotoInteractor> photoInteractorProvider;

    public final Provider<UserInteractor> userInteractorProvider;

    public final Provider<Router> routerProvider;

    public AlbumSelectorViewModelFactory(Provider<Application> app, Provider<PhotoInteractor> photo, Provider<UserInteractor> user, Provider<Router> router) {
        this.applicationProvider = app;
        this.photoInteractorProvider = photo;
        this.userInteractorProvider = user;
        this.routerProvider = router;
    }

    @Override
    public AlbumSelectorViewModel get() {
        return new AlbumSelectorViewModel(this.applicationProvider.get(), this.photoInteractorProvider.get(),
                this.userInteractorProvider.get(), this.routerProvider.get());
    }
}
