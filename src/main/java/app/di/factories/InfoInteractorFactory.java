/*
 * Provider that builds a new FaqInteractor on every get from a UiModelCache supplied by another
 * provider, after null checks on the module and the cache.
 */
package app.di.factories;

import java.util.Objects;

import app.interactor.FaqInteractor;
import app.mapping.UiModelCache;

public final class InfoInteractorFactory implements javax.inject.Provider {
  public final NavigationModule module;
  public final javax.inject.Provider<UiModelCache> infoRepositoryProvider;

  public InfoInteractorFactory(
    NavigationModule module,
    javax.inject.Provider<UiModelCache> infoRepositoryProvider) {
    this.module = module;
    this.infoRepositoryProvider = infoRepositoryProvider;
  }

  @Override
  public Object get() {
    NavigationModule instance = module;
    UiModelCache infoRepository = infoRepositoryProvider.get();
    Objects.requireNonNull(instance);
    // A null cache fails here with an exception naming infoRepository, before the interactor is
    // built.
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(infoRepository, "infoRepository");
    return new FaqInteractor(infoRepository);
  }
}
