/*
 * Provider creating a fresh PurchaseListHolder on every get; the module is only checked for null.
 */
package app.di.factories;

import java.util.Objects;

import app.mapping.PurchaseListHolder;

public final class PurchaseRepositoryFactory implements javax.inject.Provider
{
    public final RepositoryModule module;

    public PurchaseRepositoryFactory(
            RepositoryModule module){
        this.module = module;
    }

    @Override
    public Object get() {
        RepositoryModule instance = module;
        Objects.requireNonNull(instance);
        return new PurchaseListHolder();
    }

}
