package app.di.factories;

import com.zenvano.core.App;

import java.util.Objects;

public final class ApplicationFactory implements u0.a.a {

  public final RouterHolder module;
  public final u0.a.a<App> applicationProvider;

  public ApplicationFactory(
      RouterHolder module, u0.a.a<App> applicationProvider){
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Object get() {
    RouterHolder instance = module;
    App application = applicationProvider.get();
    Objects.requireNonNull(instance);
    w0.m.b.j.e(application, "application");
return application;
  }
}
