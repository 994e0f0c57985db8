/*
 * Provider that hands back the App from another provider after null checks; the module takes no
 * other part.
 */
package app.di.factories;

import com.zenvano.core.App;

import java.util.Objects;

public final class ApplicationFactory implements javax.inject.Provider {

  public final RouterHolder module;
  public final javax.inject.Provider<App> applicationProvider;

  public ApplicationFactory(
      RouterHolder module, javax.inject.Provider<App> applicationProvider){
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Object get() {
    RouterHolder instance = module;
    // The App is fetched before the module check, so the provider runs even when the module is
    // null.
    App application = applicationProvider.get();
    Objects.requireNonNull(instance);
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(application, "application");
return application;
  }
}
