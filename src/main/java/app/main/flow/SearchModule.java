package app.main.flow;

import android.app.Application;

import com.github.terrakok.cicerone.Router;

import javax.inject.Provider;

import app.interactor.DialogController;
import app.interactor.PhotoInteractor;
import app.interactor.PublishingInteractor;
import app.interactor.PurchaseInteractor;
import app.interactor.UserInteractor;

/**
 * The provider of MainViewModel that AppComponent hands to the view-model factory and to
 * MainActivity's injector: each get() builds a fresh model from the current providers.
 */
public final class SearchModule {

    private SearchModule() {
    }

    public static Provider<MainViewModel> provideSearchUseCase(
            Provider<Router> router, Provider<UserInteractor> user, Provider<PurchaseInteractor> purchases,
            Provider<DialogController> dialogs, Provider<PhotoInteractor> photos,
            Provider<PublishingInteractor> publishing, Provider<Application> application) {
        return () -> new MainViewModel(router.get(), user.get(), purchases.get(), dialogs.get(),
                photos.get(), publishing.get(), application.get());
    }
}
