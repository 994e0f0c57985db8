package app.di.factories;

import java.util.Objects;

import app.interactor.PurchaseInteractor;
import app.mapping.PurchaseListHolder;
import app.preferences.UserPreferences;

public final class PurchaseInteractorFactory implements u0.a.a{
public final NavigationModule module;
public final u0.a.a<PurchaseListHolder> purchaseRepositoryProvider;
public final u0.a.a<UserPreferences> userPreferencesProvider;

    public PurchaseInteractorFactory(
            NavigationModule module,
    u0.a.a<PurchaseListHolder> purchaseRepositoryProvider,
    u0.a.a<UserPreferences> userPreferencesProvider){
        this.module = module;
        this.purchaseRepositoryProvider = purchaseRepositoryProvider;
        this.userPreferencesProvider =  userPreferencesProvider;
    }
    @Override
    public Object get() {
        NavigationModule instance = module;
        PurchaseListHolder purchaseRepository = purchaseRepositoryProvider.get();
        UserPreferences userPreferences = userPreferencesProvider.get();
        Objects.requireNonNull(instance);
        w0.m.b.j.e(purchaseRepository, "purchaseRepository");
        w0.m.b.j.e(userPreferences, "userPreferences");
        return new PurchaseInteractor(purchaseRepository, userPreferences);
    }
}
