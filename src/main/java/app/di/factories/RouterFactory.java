package app.di.factories;

import java.util.Objects;

import com.github.terrakok.cicerone.Router;

public final class RouterFactory implements javax.inject.Provider
{
    public final RouterHolder module;

    public RouterFactory(
            RouterHolder module){
        this.module = module;
    }

    @Override
    public Object get() {
        // This is the object whose field NavigatorHolderFactory returns. A null here fails with the message
        // below.
        Router router = module.getRouter().getRouter();
        Objects.requireNonNull(router, "Cannot return null from a non-@Nullable @Provides method");
        return router;
    }
}
