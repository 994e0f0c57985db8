/*
 * Provider that creates a new CachedListHolder on each get; the module takes no part beyond a null
 * check that throws NullPointerException.
 */
package app.di.factories;

import java.util.Objects;

import app.mapping.CachedListHolder;

public final class PhotoProcessingRepositoryFactory implements javax.inject.Provider
{
    public final RepositoryModule module;

    public PhotoProcessingRepositoryFactory(
            RepositoryModule module){
        this.module = module;
    }

    @Override
    public Object get() {
        RepositoryModule instance = module;
        Objects.requireNonNull(instance);
        return new CachedListHolder();
    }
}
