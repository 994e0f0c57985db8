/*
 * Provider that assembles a new PhotoInteractor on every get from a CachedListHolder and a
 * UserInteractor, each drawn from its own provider. Both providers are called first, then the
 * module and the two objects are null-checked, so a failure surfaces only after the dependencies
 * have been obtained.
 */
package app.di.factories;

import java.util.Objects;

import app.interactor.PhotoInteractor;
import app.interactor.UserInteractor;
import app.mapping.CachedListHolder;

public final class PhotoProcessorFactory implements javax.inject.Provider{
    /**
     * Held only for its null check; no method on it is called.
     */
    public final NavigationModule module;
    public final javax.inject.Provider<CachedListHolder> photoProcessingRepositoryProvider;
    public final javax.inject.Provider<UserInteractor> userInteractorProvider;


    public PhotoProcessorFactory(
            NavigationModule module,
            javax.inject.Provider<CachedListHolder> photoProcessingRepositoryProvider,
            javax.inject.Provider<UserInteractor> userInteractorProvider){
        this.module = module;
        this.photoProcessingRepositoryProvider = photoProcessingRepositoryProvider;
        this.userInteractorProvider =  userInteractorProvider;
    }
    @Override
    public Object get() {
        NavigationModule instance = module;
        CachedListHolder photoProcessingRepository = photoProcessingRepositoryProvider.get();
        UserInteractor userInteractor = userInteractorProvider.get();
        Objects.requireNonNull(instance);
        // The names passed here appear in the exception message when a provider yields null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(photoProcessingRepository, "photoProcessingRepository");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userInteractor, "userInteractor");
        return new PhotoInteractor(photoProcessingRepository, userInteractor);
    }
}
