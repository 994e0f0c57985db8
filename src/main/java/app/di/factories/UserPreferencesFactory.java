/*
 * Provider that creates a new UserPreferences on each get from the Application supplied by another
 * provider, after checking the module and the Application for null.
 */
package app.di.factories;

import android.app.Application;

import java.util.Objects;

import app.preferences.UserPreferences;

public final class UserPreferencesFactory  implements javax.inject.Provider
{
  public final RepositoryModule module;
  public final javax.inject.Provider<Application> applicationProvider;

  public UserPreferencesFactory(
      RepositoryModule module,
      javax.inject.Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Object get() {
    RepositoryModule instance = module;
    // The Application is fetched before the module check runs.
    Application application = applicationProvider.get();
    Objects.requireNonNull(instance);
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(application, "application");
    return new UserPreferences(application);
  }
}
