/*
 * Supplies a new DialogController on each get(). The stored module is only checked for null and is
 * not used otherwise.
 */
package app.di.factories;

import java.util.Objects;

import app.interactor.DialogController;

public final class DialogControllerFactory implements javax.inject.Provider
{
    public final NavigationModule module;

    public DialogControllerFactory(
            NavigationModule module){
        this.module = module;
    }

    @Override
    public Object get() {
        Objects.requireNonNull(module);

        return new DialogController();
    }
}
