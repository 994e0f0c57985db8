package app.di.factories;

import java.util.Objects;

import m0.e.b.a.l;

public final class StorageFactory implements u0.a.a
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
        l router = module.router.a;
        Objects.requireNonNull(router, "Cannot return null from a non-@Nullable @Provides method");
        return router;
    }
}
