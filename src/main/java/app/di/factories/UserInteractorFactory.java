package app.di.factories;

import java.util.Objects;

import app.interactor.UserInteractor;
import app.mapping.LoginRepository;
import app.preferences.UserPreferences;

/**
 * Provider that builds a new UserInteractor on each get from a LoginRepository and a
 * UserPreferences, each taken from its own provider. Both providers are called before the module
 * null check, and both objects are then checked, so a null stops construction with an exception
 * naming the parameter.
 */
public final class UserInteractorFactory implements javax.inject.Provider {

    /**
     * Only null-checked in get; no method on it is called.
     */
    public final NavigationModule module;

    public final javax.inject.Provider<LoginRepository> userRepositoryProvider;
    public final javax.inject.Provider<UserPreferences> userPreferencesProvider;


    public UserInteractorFactory(
            NavigationModule module,
            javax.inject.Provider<LoginRepository> userRepositoryProvider,
            javax.inject.Provider<UserPreferences> userPreferencesProvider)
    {
        this.module = module;
        this.userRepositoryProvider = userRepositoryProvider;
        this.userPreferencesProvider = userPreferencesProvider;
    }

    @Override
    public Object get() {
        NavigationModule instance = module;
        LoginRepository userRepository = userRepositoryProvider.get();
        // Fresh values are requested on every get; sharing, if any, is decided by the providers.
        UserPreferences userPreferences = userPreferencesProvider.get();
        Objects.requireNonNull(instance);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userPreferences, "userPreferences");
        return new UserInteractor(userRepository, userPreferences);
    }

}
