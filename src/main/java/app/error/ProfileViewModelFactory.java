/*
 * Makes ProfileViewModel instances on demand from five injected providers. The constructor only
 * stores them. get() resolves all of them on every call and hands the results to the view model's
 * constructor in declaration order, so no view model is cached here.
 */
package app.error;

import android.app.Application;

import com.github.terrakok.cicerone.Router;

import javax.inject.Provider;

import app.interactor.DialogController;
import app.interactor.FaqInteractor;
import app.interactor.UserInteractor;

/**
 * Each get() builds a fresh ProfileViewModel from values read at call time.
 */
public final class ProfileViewModelFactory implements Provider {
    public final Provider<Application> applicationProvider;

    public final Provider<Router> routerProvider;

    public final Provider<UserInteractor> userInteractorProvider;

    /**
     * Typed as a FaqInteractor provider despite its name; it fills the view model's fourth
     * constructor argument.
     */
    public final Provider<FaqInteractor> infoInteractorProvider;

    public final Provider<DialogController> dialogControllerProvider;

    public ProfileViewModelFactory(Provider<Application> application, Provider<Router> router, Provider<UserInteractor> userInteractor,
                              Provider<FaqInteractor> infoInteractor, Provider<DialogController> dialogController) {
        this.applicationProvider = application;
        this.routerProvider = router;
        this.userInteractorProvider = userInteractor;
        this.infoInteractorProvider = infoInteractor;
        this.dialogControllerProvider = dialogController;
    }

    /**
     * Returns Object through the raw interface, so callers cast.
     */
    @Override
    public Object get() {
        // Order is application, router, user, FAQ, dialog. A provider that throws prevents the
        // view model from being created.
        return new ProfileViewModel(this.applicationProvider.get(), this.routerProvider.get(),
                this.userInteractorProvider.get(), this.infoInteractorProvider.get(), this.dialogControllerProvider.get());
    }
}
