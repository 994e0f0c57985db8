package app.di.factories;

import java.util.Objects;

import app.interactor.PublishingInteractor;
import app.mapping.MapperUtils;
import app.preferences.UserPreferences;

public final class PublishingInteractorFactory implements u0.a.a{
    public final NavigationModule module;
    public final u0.a.a<MapperUtils> publishingRepositoryProvider;
    public final u0.a.a<UserPreferences> userPreferencesProvider;

    public PublishingInteractorFactory(
      NavigationModule module,
      u0.a.a<MapperUtils> publishingRepositoryProvider,
      u0.a.a<UserPreferences> userPreferencesProvider) {
        this.module = module;
        this.publishingRepositoryProvider = publishingRepositoryProvider;
        this.userPreferencesProvider = userPreferencesProvider;
    }

    @Override
    public Object get() {
        NavigationModule instance = module;
        MapperUtils publishingRepository = publishingRepositoryProvider.get();
        UserPreferences userPreferences = userPreferencesProvider.get();
        Objects.requireNonNull(instance);
        w0.m.b.j.e(publishingRepository, "publishingRepository");
        w0.m.b.j.e(userPreferences, "userPreferences");
        return new PublishingInteractor(publishingRepository, userPreferences);
    }
}
