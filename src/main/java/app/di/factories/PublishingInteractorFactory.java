/*
 * Provider that builds a new PublishingInteractor on each get from a MapperUtils and a
 * UserPreferences, each taken from its own provider. Both providers are asked first; the module is
 * then null-checked, followed by the two objects, and any null stops construction with an
 * exception.
 */
package app.di.factories;

import java.util.Objects;

import app.interactor.PublishingInteractor;
import app.mapping.MapperUtils;
import app.preferences.UserPreferences;

public final class PublishingInteractorFactory implements javax.inject.Provider{
    /**
     * Used only for the null check in get.
     */
    public final NavigationModule module;
    public final javax.inject.Provider<MapperUtils> publishingRepositoryProvider;
    public final javax.inject.Provider<UserPreferences> userPreferencesProvider;

    public PublishingInteractorFactory(
      NavigationModule module,
      javax.inject.Provider<MapperUtils> publishingRepositoryProvider,
      javax.inject.Provider<UserPreferences> userPreferencesProvider) {
        this.module = module;
        this.publishingRepositoryProvider = publishingRepositoryProvider;
        this.userPreferencesProvider = userPreferencesProvider;
    }

    @Override
    public Object get() {
        NavigationModule instance = module;
        MapperUtils publishingRepository = publishingRepositoryProvider.get();
        // Each get asks both providers anew; whether they hand back shared or fresh objects is up
        // to them.
        UserPreferences userPreferences = userPreferencesProvider.get();
        Objects.requireNonNull(instance);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(publishingRepository, "publishingRepository");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userPreferences, "userPreferences");
        return new PublishingInteractor(publishingRepository, userPreferences);
    }
}
