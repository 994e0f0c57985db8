package app.di.factories;

import java.util.Objects;

import com.github.terrakok.cicerone.Router;

public final class StorageFactory implements javax.inject.Provider
{
    public final RouterHolder module;

    public StorageFactory(
            RouterHolder module){
        this.module = module;
    }

    @Override
    public Object get() {
        // This is the object whose field ConfigFactory returns. A null here fails with the message
        // below.
        Router router = module.getRouter().getRouter();
        Objects.requireNonNull(router, "Cannot return null from a non-@Nullable @Provides method");
        return router;
    }
}
