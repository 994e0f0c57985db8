package app.di.factories;

import java.util.Objects;

import m0.e.b.a.f;

public final class ConfigFactory  implements u0.a.a
{
    public final RouterHolder module;

    public ConfigFactory(
            RouterHolder module){
        this.module = module;
    }

    @Override
    public Object get() {
        // A null result fails with the message below. A null module or router throws before this,
        // without the message.
        f settingsStore = module.router.a.a;
        Objects.requireNonNull(settingsStore, "Cannot return null from a non-@Nullable @Provides method");
        return settingsStore;
    }
}
