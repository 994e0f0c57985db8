/*
 * Provider that returns the NavigatorHolder reached through the module's getRouter result, failing
 * with NullPointerException and the message below when it is null.
 */
package app.di.factories;

import java.util.Objects;

import com.github.terrakok.cicerone.NavigatorHolder;

public final class NavigatorHolderFactory  implements javax.inject.Provider
{
    public final RouterHolder module;

    public NavigatorHolderFactory(
            RouterHolder module){
        this.module = module;
    }

    @Override
    public Object get() {
        // A null module or getRouter result throws here, before the explicit check.
        NavigatorHolder navigatorHolder = module.getRouter().getNavigatorHolder();
        Objects.requireNonNull(navigatorHolder, "Cannot return null from a non-@Nullable @Provides method");
        return navigatorHolder;
    }
}
