/*
 * Provider that creates a new PurchaseInteractor on each get from a PurchaseListHolder and a
 * UserPreferences, each drawn from its own provider. The providers run before the module null
 * check, and each object is then checked, with the named parameter reported in the exception when
 * one is null.
 */
package app.di.factories;

import java.util.Objects;

import app.interactor.PurchaseInteractor;
import app.mapping.PurchaseListHolder;
import app.preferences.UserPreferences;

public final class PurchaseInteractorFactory implements javax.inject.Provider{
/**
 * Held only so get can null-check it.
 */
public final NavigationModule module;
public final javax.inject.Provider<PurchaseListHolder> purchaseRepositoryProvider;
public final javax.inject.Provider<UserPreferences> userPreferencesProvider;

    public PurchaseInteractorFactory(
            NavigationModule module,
    javax.inject.Provider<PurchaseListHolder> purchaseRepositoryProvider,
    javax.inject.Provider<UserPreferences> userPreferencesProvider){
        this.module = module;
        this.purchaseRepositoryProvider = purchaseRepositoryProvider;
        this.userPreferencesProvider =  userPreferencesProvider;
    }
    @Override
    public Object get() {
        NavigationModule instance = module;
        PurchaseListHolder purchaseRepository = purchaseRepositoryProvider.get();
        // Each call asks the provider again; whether that yields a shared instance depends on the
        // provider.
        UserPreferences userPreferences = userPreferencesProvider.get();
        Objects.requireNonNull(instance);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(purchaseRepository, "purchaseRepository");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userPreferences, "userPreferences");
        return new PurchaseInteractor(purchaseRepository, userPreferences);
    }
}
