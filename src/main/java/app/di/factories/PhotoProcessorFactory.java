package app.di.factories;

import java.util.Objects;

import app.interactor.PhotoInteractor;
import app.interactor.UserInteractor;
import app.mapping.CachedListHolder;

public final class PhotoProcessorFactory implements u0.a.a{
    public final NavigationModule module;
    public final u0.a.a<CachedListHolder> photoProcessingRepositoryProvider;
    public final u0.a.a<UserInteractor> userInteractorProvider;


    public PhotoProcessorFactory(
            NavigationModule module,
            u0.a.a<CachedListHolder> photoProcessingRepositoryProvider,
            u0.a.a<UserInteractor> userInteractorProvider){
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
        w0.m.b.j.e(photoProcessingRepository, "photoProcessingRepository");
        w0.m.b.j.e(userInteractor, "userInteractor");
        return new PhotoInteractor(photoProcessingRepository, userInteractor);
    }
}
