package app.di.factories;

import java.util.Objects;

import app.interactor.FaqInteractor;
import app.mapping.UiModelCache;

public final class InfoInteractorFactory implements u0.a.a {
  public final NavigationModule module;
  public final u0.a.a<UiModelCache> infoRepositoryProvider;

  public InfoInteractorFactory(
    NavigationModule module,
    u0.a.a<UiModelCache> infoRepositoryProvider) {
    this.module = module;
    this.infoRepositoryProvider = infoRepositoryProvider;
  }

  @Override
  public Object get() {
    NavigationModule instance = module;
    UiModelCache infoRepository = infoRepositoryProvider.get();
    Objects.requireNonNull(instance);
    w0.m.b.j.e(infoRepository, "infoRepository");
    return new FaqInteractor(infoRepository);
  }
}
