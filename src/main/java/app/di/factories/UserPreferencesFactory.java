package app.di.factories;

import android.app.Application;

import java.util.Objects;

import app.preferences.UserPreferences;

public final class UserPreferencesFactory  implements u0.a.a
{
  public final RepositoryModule module;
  public final u0.a.a<Application> applicationProvider;

  public UserPreferencesFactory(
      RepositoryModule module,
      u0.a.a<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Object get() {
    RepositoryModule instance = module;
    Application application = applicationProvider.get();
    Objects.requireNonNull(instance);
    w0.m.b.j.e(application, "application");
    return new UserPreferences(application);
  }
}
