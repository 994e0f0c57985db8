package app.di.factories;

import java.util.Objects;

import app.interactor.UserInteractor;
import app.mapping.LoginRepository;
import app.preferences.UserPreferences;

public final class UserInteractorFactory implements u0.a.a {

    public final NavigationModule module;

    public final u0.a.a<LoginRepository> userRepositoryProvider;
    public final u0.a.a<UserPreferences> userPreferencesProvider;


    public UserInteractorFactory(
            NavigationModule module,
            u0.a.a<LoginRepository> userRepositoryProvider,
            u0.a.a<UserPreferences> userPreferencesProvider)
    {
        this.module = module;
        this.userRepositoryProvider = userRepositoryProvider;
        this.userPreferencesProvider = userPreferencesProvider;
    }

    @Override
    public Object get() {
        NavigationModule instance = module;
        LoginRepository userRepository = userRepositoryProvider.get();
        UserPreferences userPreferences = userPreferencesProvider.get();
        Objects.requireNonNull(instance);
        w0.m.b.j.e(userRepository, "userRepository");
        w0.m.b.j.e(userPreferences, "userPreferences");
        return new UserInteractor(userRepository, userPreferences);
    }

}
