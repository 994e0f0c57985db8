/*
 * Raw Provider that yields OrdersFragmentInjectorFactory objects for the held AppComponent.
 */
package app.ui.di;

import app.di.AppComponent;
import javax.inject.Provider;

public class FifteenthSubcomponentFactoryProvider implements Provider  {
    public final AppComponent owner;
    public FifteenthSubcomponentFactoryProvider(AppComponent owner) {
        this.owner = owner;
    }
    @Override
    public Object get() {
        // A null owner makes this throw NullPointerException, because the inner class needs an
        // enclosing instance.
        return owner.new OrdersFragmentInjectorFactory(null);
    }
}
