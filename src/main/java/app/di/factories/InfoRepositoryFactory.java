/*
 * Provider returning a fresh UiModelCache on every get; the module is only checked for null.
 */
package app.di.factories;

import java.util.Objects;

import app.mapping.UiModelCache;

public final class InfoRepositoryFactory implements javax.inject.Provider {
  public final RepositoryModule module;

  public InfoRepositoryFactory(
    RepositoryModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    RepositoryModule instance = module;
    Objects.requireNonNull(instance);
    return new UiModelCache();
  }
}
