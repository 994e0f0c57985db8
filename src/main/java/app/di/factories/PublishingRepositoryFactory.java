/*
 * Provider returning a fresh MapperUtils on every get; the module is only checked for null.
 */
package app.di.factories;

import java.util.Objects;

import app.mapping.MapperUtils;

public final class PublishingRepositoryFactory implements javax.inject.Provider
{
    public final RepositoryModule module;

    public PublishingRepositoryFactory(
            RepositoryModule module){
        this.module = module;
    }

    @Override
    public Object get() {
        RepositoryModule instance = module;
        Objects.requireNonNull(instance);
        return new MapperUtils();
    }

}
