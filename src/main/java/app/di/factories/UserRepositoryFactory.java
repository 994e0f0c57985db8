/*
 * Provider returning a fresh LoginRepository on every get; the module is only checked for null.
 */
package app.di.factories;

import java.util.Objects;

import app.mapping.LoginRepository;

public final class UserRepositoryFactory implements javax.inject.Provider
{
    public final RepositoryModule module;

    public UserRepositoryFactory(
            RepositoryModule module){
        this.module = module;
    }

    @Override
    public Object get() {
        RepositoryModule instance = module;
        Objects.requireNonNull(instance);
        return new LoginRepository();
    }
}
