/*
 * Builds the app's object graph with Dagger's runtime helpers and hands it to the Android
 * framework. The constructor turns the three module objects and the App into memoizing providers
 * for navigation, preferences, repositories and interactors, then into 23 view-model providers
 * that draw on them. inject(App) installs a dispatching injector on the application that maps
 * MainActivity and 22 fragment classes to the injector provider fields. The nested injector
 * classes fill each fragment's viewModelFactory from getViewModelFactory, and MainActivity's
 * navigatorHolder and viewModelFactory from its own copies of the view-model providers. Every
 * method reads fields the constructor assigns, so the constructor must finish before any injection
 * runs.
 */
package app.di;

import android.app.Application;

import app.album.selector.AlbumSelectorFragment;
import app.album.selector.AlbumSelectorViewModel;
import app.album.selector.AlbumSelectorViewModelFactory;
import app.auth.authorization.AuthorizationFragment;
import app.auth.authorization.AuthorizationViewModel;
import app.auth.authorization.AuthorizationViewModelFactory;
import app.auth.emailinput.EmailInputFragment;
import app.auth.emailinput.EmailInputViewModel;
import app.auth.emailinput.EmailInputViewModelFactory;
import app.di.usecase.RegistrationFragment;
import app.di.usecase.RegistrationViewModel;
import app.di.usecase.RegistrationViewModelFactory;
import app.auth.rx.PurchaseFragment;
import app.auth.rx.PurchaseViewModel;
import app.auth.rx.PurchaseViewModelFactory;
import app.banner.BannerFragment;
import app.banner.BannerViewModel;
import app.banner.BannerViewModelFactory;
import app.di.core.PersonalDataEditorViewModelFactory;
import app.di.core.PersonalDataEditorFragment;
import app.di.core.PersonalDataEditorViewModel;
import app.di.data.PublishViewModelFactory;
import app.di.data.PublishFragment;
import app.di.data.PublishViewModel;
import app.di.factories.ApplicationFactory;
import app.di.factories.DialogControllerFactory;
import app.di.factories.NavigatorHolderFactory;
import app.di.factories.InfoInteractorFactory;
import app.di.factories.InfoRepositoryFactory;
import app.di.factories.NavigationModule;
import app.di.factories.PhotoProcessingRepositoryFactory;
import app.di.factories.PhotoProcessorFactory;
import app.di.factories.PublishingInteractorFactory;
import app.di.factories.PublishingRepositoryFactory;
import app.di.factories.PurchaseInteractorFactory;
import app.di.factories.PurchaseRepositoryFactory;
import app.di.factories.RouterConfig;
import app.di.factories.RouterHolder;
import app.di.factories.RouterFactory;
import app.di.factories.UserInteractorFactory;
import app.di.factories.UserPreferencesFactory;
import app.di.factories.UserRepositoryFactory;
import app.di.feature.SplashViewModelFactory;
import app.di.feature.SplashFragment;
import app.di.feature.SplashViewModel;
import app.editor.designer.EditorDesignerFragment;
import app.editor.designer.PhotoCategoryViewModel;
import app.editor.designer.PhotoCategoryViewModelFactory;
import app.editor.switcher.EditorSwitchFragment;
import app.editor.switcher.PhotoEditorViewModelFactory;
import app.editor.switcher.PhotoEditorViewModel;
import app.editor.tools.edit.AutoEditorFragment;
import app.editor.tools.edit.AutoEditorViewModel;
import app.editor.tools.edit.AutoEditorViewModelFactory;
import app.error.ProfileViewModelFactory;
import app.error.ProfileViewModel;
import app.hashtag.ui.action.BriveLinSearchViewModelFactory;
import app.hashtag.ui.action.BriveLinSearchFragment;
import app.hashtag.ui.action.BriveLinSearchViewModel;
import app.interactor.DialogController;
import app.interactor.FaqInteractor;
import app.interactor.PhotoInteractor;
import app.interactor.PublishingInteractor;
import app.interactor.PurchaseInteractor;
import app.interactor.UserInteractor;
import app.main.flow.MainViewModel;
import app.main.flow.SearchModule;
import app.mapping.CachedListHolder;
import app.mapping.LoginRepository;
import app.mapping.MapperUtils;
import app.mapping.PurchaseListHolder;
import app.mapping.UiModelCache;
import app.myorders.container.handlers.MyOrdersContainerViewModelFactory;
import app.ui.presentation.screens.myorders.container.MyOrdersContainerViewModel;
import com.zenvano.clean.presentation.order.favorite.FavoriteOrdersViewModelFactory;
import com.zenvano.clean.presentation.order.favorite.FavoriteOrdersFragment;
import com.zenvano.clean.presentation.order.favorite.FavoriteOrdersViewModel;
import com.zenvano.clean.presentation.order.list.OrdersViewModelFactory;
import com.zenvano.clean.presentation.order.list.OrdersFragment;
import com.zenvano.clean.presentation.order.list.OrdersViewModel;
import app.onboarding.ui.OnBoardingFragment;
import app.onboarding.ui.OnBoardingViewModel;
import app.onboarding.ui.OnBoardingViewModelFactory;
import app.brivelin.RetouchViewModelFactory;
import app.brivelin.BriveLinFragment;
import app.brivelin.RetouchViewModel;
import app.photos.view.AlbumPhotosFragment;
import app.photos.view.AlbumPhotosViewModel;
import app.photos.view.AlbumPhotosViewModelFactory;
import app.preferences.UserPreferences;
import com.app.features.presentation.account.nickname.NicknameEditorFragment;
import com.app.features.presentation.account.nickname.NicknameEditorViewModel;
import com.app.features.presentation.account.nickname.NicknameEditorViewModelFactory;
import com.app.features.presentation.account.password.PasswordEditorViewModelFactory;
import com.app.features.presentation.account.password.PasswordEditorFragment;
import com.app.features.presentation.account.password.PasswordEditorViewModel;
import com.zenvano.clean.presentation.mainActivity.MainActivity;
import com.zenvano.clean.presentation.myOrders.general.MyOrdersContainerFragment;
import com.zenvano.clean.presentation.profile.general.ProfileFragment;
import com.zenvano.core.App;

import app.ui.di.*;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DaggerCollections;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import javax.inject.Provider;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;

/**
 * Implements AndroidInjector<App>, so the framework reaches it through inject(App); the public
 * fields and static getViewModelFactory serve its own nested injectors. All provider fields are
 * public and non-final, and both maps are rebuilt from the fields on every call, so reassigning a
 * field after construction changes what later injections receive.
 */
public final class AppComponent implements AndroidInjector<App> {
    /**
     * These 23 injector providers are set in field initializers, which Java runs before the
     * constructor body, so each receives this while every module and view-model provider field
     * below is still null. Each becomes one value in the class-keyed map built by inject(App).
     */
    public Provider<?> mainActivitySubcomponentFactory = new MainActivityInjectorProvider(this);
    public Provider<?> settingsFragmentFactory = new SecondSubcomponentFactoryProvider(this);
    public Provider<?> loginFragmentFactory = new ThirdSubcomponentFactoryProvider(this);
    public Provider<?> checkoutFragmentFactory = new FourthSubcomponentFactoryProvider(this);
    public Provider<?> cartFragmentFactory = new FifthSubcomponentFactoryProvider(this);
    public Provider<?> bannerFragmentFactory = new SixthSubcomponentFactoryProvider(this);
    public Provider<?> favoritesFragmentFactory = new SeventhSubcomponentFactoryProvider(this);
    public Provider<?> productFragmentFactory = new EighthSubcomponentFactoryProvider(this);
    public Provider<?> reviewFragmentFactory = new NinthSubcomponentFactoryProvider(this);
    public Provider<?> profileFragmentFactory = new TenthSubcomponentFactoryProvider(this);
    public Provider<?> supportFragmentFactory = new EleventhSubcomponentFactoryProvider(this);
    public Provider<?> helpFragmentFactory = new TwelfthSubcomponentFactoryProvider(this);
    public Provider<?> accountFragmentFactory = new ThirteenthSubcomponentFactoryProvider(this);
    public Provider<?> myOrdersFragmentFactory = new FourteenthSubcomponentFactoryProvider(this);
    public Provider<?> notificationFragmentFactory = new FifteenthSubcomponentFactoryProvider(this);
    public Provider<?> addressFragmentFactory = new SixteenthSubcomponentFactoryProvider(this);
    public Provider<?> paymentFragmentFactory = new SeventeenthSubcomponentFactoryProvider(this);
    public Provider<?> couponFragmentFactory = new EighteenthSubcomponentFactoryProvider(this);
    public Provider<?> walletFragmentFactory = new NineteenthSubcomponentFactoryProvider(this);
    public Provider<?> referralFragmentFactory = new TwentiethSubcomponentFactoryProvider(this);
    public Provider<?> mapFragmentFactory = new TwentyFirstSubcomponentFactoryProvider(this);
    public Provider<?> splashFragmentFactory = new TwentySecondSubcomponentFactoryProvider(this);
    public Provider<?> tutorialFragmentFactory = new TwentyThirdSubcomponentFactoryProvider(this);

    /**
     * Memoized holder read by MainActivityInjector.inject at injection time, so every MainActivity
     * injected through this component gets the same NavigatorHolder once the first get() has
     * created it.
     */
    public Provider<com.github.terrakok.cicerone.NavigatorHolder> navigatorHolderProvider;
    /**
     * Supplies the Cicerone Router, built by RouterFactory from the same routerHolder as the
     * navigator holder; it is passed to all 23 view-model providers in this class.
     */
    public Provider<com.github.terrakok.cicerone.Router> sessionPreferencesProvider;
    /**
     * LoginRepository built from routerConfig; its only reader in this class is
     * UserInteractorFactory.
     */
    public Provider<LoginRepository> profileRepositoryProvider;
    /**
     * Wraps the App given to the constructor; its only reader is ApplicationFactory, which derives
     * the Application served by applicationProvider.
     */
    public Provider<App> appProvider;
    /**
     * Like the Router, the Application reaches all 23 view-model providers, and it also feeds
     * UserPreferencesFactory.
     */
    public Provider<Application> applicationProvider;
    /**
     * UserPreferences built from routerConfig and the Application; the user, purchase and
     * publishing interactor factories all take this one provider, so they share one cached
     * instance.
     */
    public Provider<UserPreferences> authTokenStoreProvider;
    /**
     * From here to navigatorProvider the fields hold interactors and repositories, each wrapped in
     * DoubleCheck; field names do not match the types they carry, so go by the generic type, for
     * example imageLoaderProvider yields a PurchaseInteractor and loggerProvider a
     * DialogController.
     */
    public Provider<UserInteractor> apiClientProvider;
    public Provider<PurchaseListHolder> orderRepositoryProvider;
    public Provider<PurchaseInteractor> imageLoaderProvider;
    public Provider<DialogController> loggerProvider;
    public Provider<CachedListHolder> cartRepositoryProvider;
    public Provider<PhotoInteractor> networkMonitorProvider;
    public Provider<MapperUtils> feedRepositoryProvider;
    public Provider<PublishingInteractor> analyticsProvider;
    public Provider<UiModelCache> addressRepositoryProvider;
    public Provider<FaqInteractor> navigatorProvider;
    /**
     * The 23 view-model providers below are stored without DoubleCheck, so this class adds no
     * caching to them; whether get() returns a new view model each time is up to each factory.
     * getViewModelFactory reads them, while MainActivityInjector builds a parallel set of its own.
     */
    public Provider<MainViewModel> searchUseCaseProvider;
    public Provider<SplashViewModel> settingsPresenterProvider;
    public Provider<RetouchViewModel> loginPresenterProvider;
    public Provider<PurchaseViewModel> checkoutPresenterProvider;
    public Provider<AlbumSelectorViewModel> cartPresenterProvider;
    public Provider<AlbumPhotosViewModel> bannerPresenterProvider;
    public Provider<PhotoEditorViewModel> favoritesPresenterProvider;
    public Provider<PhotoCategoryViewModel> productPresenterProvider;
    public Provider<AutoEditorViewModel> reviewPresenterProvider;
    public Provider<ProfileViewModel> orderPresenterProvider;
    public Provider<RegistrationViewModel> supportPresenterProvider;
    public Provider<EmailInputViewModel> helpPresenterProvider;
    public Provider<AuthorizationViewModel> accountPresenterProvider;
    public Provider<MyOrdersContainerViewModel> chatPresenterProvider;
    public Provider<OrdersViewModel> notificationPresenterProvider;
    public Provider<FavoriteOrdersViewModel> addressPresenterProvider;
    public Provider<PersonalDataEditorViewModel> paymentPresenterProvider;
    public Provider<PasswordEditorViewModel> couponPresenterProvider;
    public Provider<PublishViewModel> walletPresenterProvider;
    public Provider<NicknameEditorViewModel> referralPresenterProvider;
    public Provider<BriveLinSearchViewModel> mapPresenterProvider;
    public Provider<OnBoardingViewModel> splashPresenterProvider;
    public Provider<BannerViewModel> tutorialPresenterProvider;

    /**
     * Builds the graph in dependency order: each provider field is read by value when a later
     * factory is constructed, so a factory created before the field it needs is assigned would
     * capture null for good. The app argument is required to be non-null.
     */
    public AppComponent(
            RouterHolder routerHolder,
            NavigationModule navigationModule,
            RouterConfig routerConfig,
            App app,
            MainActivityInjectorProvider unusedProvider) {
        // Module providers are wrapped in DoubleCheck unless they already are one.
        Provider navigatorHolderFactory = new NavigatorHolderFactory(routerHolder);
        // DoubleCheck memoizes: the first get() calls NavigatorHolderFactory once and stores the
        // result, and every later get() returns that stored object without calling the factory
        // again.
        this.navigatorHolderProvider = DoubleCheck.provider(navigatorHolderFactory);
        Provider routerFactory = new RouterFactory(routerHolder);
        // Built from the same routerHolder as the navigator holder above and cached the same way.
        this.sessionPreferencesProvider = DoubleCheck.provider(routerFactory);
        Provider userRepositoryFactory = new UserRepositoryFactory(routerConfig);
        // The repository factories (this one and the purchase, photo processing, publishing and
        // info ones) take only routerConfig, so they have no order among themselves; only the
        // interactor factories that consume them must come after them.
        this.profileRepositoryProvider = DoubleCheck.provider(userRepositoryFactory);

        // A null app stops construction here with a NullPointerException carrying this message;
        // the three providers above have already been assigned by then, but nothing that depends
        // on the app has.
        Objects.requireNonNull(app, "instance cannot be null");
        // The app instance is stored as given and does not go through the DoubleCheck wrap that the
        // factories do.
        Provider<App> appInstanceFactory = InstanceFactory.create(app);
        this.appProvider = appInstanceFactory;
        // Uses the local appInstanceFactory, the same object just stored in appProvider, so this
        // line must stay below the InstanceFactory call.
        Provider applicationFactory = new ApplicationFactory(routerHolder, appInstanceFactory);
        this.applicationProvider = DoubleCheck.provider(applicationFactory);

        // Reads this.applicationProvider, so it must stay below the ApplicationFactory assignment;
        // moved above it, UserPreferencesFactory would capture null.
        Provider userPreferencesFactory = new UserPreferencesFactory(routerConfig, applicationProvider);
        this.authTokenStoreProvider = DoubleCheck.provider(userPreferencesFactory);

        // The first step that depends on two earlier assignments, the login repository and the
        // preferences. The resulting UserInteractor is read by PhotoProcessorFactory and by 15 of
        // the 23 view-model providers.
        Provider userInteractorFactory = new UserInteractorFactory(
                navigationModule, profileRepositoryProvider, authTokenStoreProvider);
        this.apiClientProvider = DoubleCheck.provider(userInteractorFactory);
        // Depends only on routerConfig; its provider is read solely by PurchaseInteractorFactory.
        Provider purchaseRepositoryFactory = new PurchaseRepositoryFactory(routerConfig);
        this.orderRepositoryProvider = DoubleCheck.provider(purchaseRepositoryFactory);

        // Same shape as the user interactor: navigationModule, its own repository and the shared
        // UserPreferences provider.
        Provider purchaseInteractorFactory = new PurchaseInteractorFactory(
                navigationModule, orderRepositoryProvider, authTokenStoreProvider);
        this.imageLoaderProvider = DoubleCheck.provider(purchaseInteractorFactory);

        // Depends only on navigationModule; its readers are the view-model factories further down.
        Provider dialogControllerFactory = new DialogControllerFactory(navigationModule);
        this.loggerProvider = DoubleCheck.provider(dialogControllerFactory);
        // Depends only on routerConfig; PhotoProcessorFactory is its only reader.
        Provider photoProcessingRepositoryFactory = new PhotoProcessingRepositoryFactory(routerConfig);
        this.cartRepositoryProvider = DoubleCheck.provider(photoProcessingRepositoryFactory);

        // The only interactor factory here that takes another interactor: apiClientProvider, the
        // UserInteractor, so the user interactor assignment must precede this line.
        Provider photoProcessorFactory = new PhotoProcessorFactory(
                navigationModule, cartRepositoryProvider, apiClientProvider);
        this.networkMonitorProvider = DoubleCheck.provider(photoProcessorFactory);
        // Depends only on routerConfig; PublishingInteractorFactory is its only reader.
        Provider publishingRepositoryFactory = new PublishingRepositoryFactory(routerConfig);
        this.feedRepositoryProvider = DoubleCheck.provider(publishingRepositoryFactory);

        // Same shape as the user and purchase interactors, with the publishing repository in the
        // middle slot.
        Provider publishingInteractorFactory = new PublishingInteractorFactory(
                navigationModule, feedRepositoryProvider, authTokenStoreProvider);
        this.analyticsProvider = DoubleCheck.provider(publishingInteractorFactory);
        // Depends only on routerConfig; InfoInteractorFactory is its only reader.
        Provider infoRepositoryFactory = new InfoRepositoryFactory(routerConfig);
        this.addressRepositoryProvider = DoubleCheck.provider(infoRepositoryFactory);

        // Takes only its repository besides navigationModule, unlike the user, purchase and
        // publishing interactors, which also take UserPreferences.
        Provider infoInteractorFactory = new InfoInteractorFactory(
                navigationModule, addressRepositoryProvider);
        this.navigatorProvider = DoubleCheck.provider(infoInteractorFactory);

        // From here on the view-model providers are assigned directly, without DoubleCheck.
        // Each one takes module providers assigned earlier, so these lines must stay below all of
        // the module assignments.
        this.searchUseCaseProvider = SearchModule.provideSearchUseCase(
                sessionPreferencesProvider, apiClientProvider,
                imageLoaderProvider, loggerProvider, networkMonitorProvider,
                analyticsProvider, applicationProvider);
        // One of two view-model factories that read navigatorProvider, the FaqInteractor; the
        // other is ProfileViewModelFactory.
        this.settingsPresenterProvider = new SplashViewModelFactory(
                sessionPreferencesProvider, imageLoaderProvider,
                apiClientProvider, navigatorProvider, applicationProvider);
        // Takes six providers; this and BriveLinSearchViewModelFactory are the largest dependency
        // lists among the factory constructors, second only to the seven passed to SearchModule.
        this.loginPresenterProvider = new RetouchViewModelFactory(
                sessionPreferencesProvider, analyticsProvider,
                networkMonitorProvider, loggerProvider, apiClientProvider, applicationProvider);
        // imageLoaderProvider, the PurchaseInteractor, is read by this factory,
        // SplashViewModelFactory, BannerViewModelFactory and SearchModule, and by no other
        // view-model provider.
        this.checkoutPresenterProvider = new PurchaseViewModelFactory(
                applicationProvider, sessionPreferencesProvider,
                imageLoaderProvider, apiClientProvider, loggerProvider);
        // Argument order varies from factory to factory (here the Application is first and the
        // Router last), so when editing a call match it against that factory's constructor rather
        // than copying a neighbouring line.
        this.cartPresenterProvider = new AlbumSelectorViewModelFactory(
                applicationProvider, networkMonitorProvider, apiClientProvider, sessionPreferencesProvider);
        // AlbumPhotos, PhotoEditor and AutoEditor factories take the same three providers, the
        // Application, the Router and the PhotoInteractor, but not in the same order.
        this.bannerPresenterProvider = new AlbumPhotosViewModelFactory(
                applicationProvider, sessionPreferencesProvider, networkMonitorProvider);
        this.favoritesPresenterProvider = new PhotoEditorViewModelFactory(
                applicationProvider, networkMonitorProvider, sessionPreferencesProvider);
        // Five providers; this is the only photo-editing factory that also receives the
        // DialogController and the UserInteractor.
        this.productPresenterProvider = new PhotoCategoryViewModelFactory(
                applicationProvider, sessionPreferencesProvider, networkMonitorProvider,
                loggerProvider, apiClientProvider);
        this.reviewPresenterProvider = new AutoEditorViewModelFactory(
                applicationProvider, sessionPreferencesProvider, networkMonitorProvider);
        // Along with SplashViewModelFactory, the only reader of navigatorProvider.
        this.orderPresenterProvider = new ProfileViewModelFactory(
                applicationProvider, sessionPreferencesProvider,
                apiClientProvider, navigatorProvider, loggerProvider);
        // Registration, EmailInput and Authorization factories receive the same three providers in
        // the same order.
        this.supportPresenterProvider = new RegistrationViewModelFactory(
                applicationProvider, sessionPreferencesProvider, apiClientProvider);
        this.helpPresenterProvider = new EmailInputViewModelFactory(
                applicationProvider, sessionPreferencesProvider, apiClientProvider);
        this.accountPresenterProvider = new AuthorizationViewModelFactory(
                applicationProvider, sessionPreferencesProvider, apiClientProvider);
        // analyticsProvider, the PublishingInteractor, is read by this factory and by the orders,
        // favourite orders, publish, retouch, BriveLin search and SearchModule providers, seven in
        // all.
        this.chatPresenterProvider = new MyOrdersContainerViewModelFactory(
                sessionPreferencesProvider, apiClientProvider, analyticsProvider, applicationProvider);
        this.notificationPresenterProvider = new OrdersViewModelFactory(
                applicationProvider, apiClientProvider, analyticsProvider, sessionPreferencesProvider);
        this.addressPresenterProvider = new FavoriteOrdersViewModelFactory(
                applicationProvider, analyticsProvider, networkMonitorProvider, sessionPreferencesProvider);
        this.paymentPresenterProvider = new PersonalDataEditorViewModelFactory(
                sessionPreferencesProvider, apiClientProvider, applicationProvider);
        // PasswordEditor and OnBoarding factories take only the Router and the Application, the
        // smallest dependency lists in the constructor.
        this.couponPresenterProvider = new PasswordEditorViewModelFactory(
                sessionPreferencesProvider, applicationProvider);
        this.walletPresenterProvider = new PublishViewModelFactory(
                sessionPreferencesProvider, analyticsProvider, loggerProvider, applicationProvider);
        this.referralPresenterProvider = new NicknameEditorViewModelFactory(
                sessionPreferencesProvider, apiClientProvider, applicationProvider);
        this.mapPresenterProvider = new BriveLinSearchViewModelFactory(
                sessionPreferencesProvider, analyticsProvider,
                networkMonitorProvider, apiClientProvider, loggerProvider, applicationProvider);
        this.splashPresenterProvider = new OnBoardingViewModelFactory(
                sessionPreferencesProvider, applicationProvider);
        // Last assignment of the constructor; after it every field read by getViewModelFactory,
        // inject(App) and the nested injectors has been assigned.
        this.tutorialPresenterProvider = new BannerViewModelFactory(
                imageLoaderProvider, sessionPreferencesProvider, applicationProvider);
    }

    /**
     * Returns a new ViewModelFactory over the component's 23 view-model providers on each call.
     * Every fragment injector calls it, so each injected fragment gets its own factory object
     * while all of them share the same provider objects. A ViewModel class absent from the puts
     * below has no entry in the map handed to ViewModelFactory.
     */
    public static ViewModelFactory getViewModelFactory(AppComponent component) {
        // A null component fails here with a NullPointerException before any field is read.
        Objects.requireNonNull(component);
        // Dagger sizes the LinkedHashMap from the expected count: 23 / 0.75 + 1 gives 31, which
        // HashMap rounds to 32 buckets with a resize threshold of 24, so all 23 puts fit without
        // rehashing, and iteration follows insertion order.
        Map map = DaggerCollections.newLinkedHashMapWithExpectedSize(23);
        // Keys are the exact ViewModel classes callers ask for; values are provider objects, so
        // building the map creates no view model.
        map.put(MainViewModel.class, component.searchUseCaseProvider);
        map.put(SplashViewModel.class, component.settingsPresenterProvider);
        map.put(RetouchViewModel.class, component.loginPresenterProvider);
        map.put(PurchaseViewModel.class, component.checkoutPresenterProvider);
        map.put(AlbumSelectorViewModel.class, component.cartPresenterProvider);
        map.put(AlbumPhotosViewModel.class, component.bannerPresenterProvider);
        map.put(PhotoEditorViewModel.class, component.favoritesPresenterProvider);
        map.put(PhotoCategoryViewModel.class, component.productPresenterProvider);
        map.put(AutoEditorViewModel.class, component.reviewPresenterProvider);
        map.put(ProfileViewModel.class, component.orderPresenterProvider);
        map.put(RegistrationViewModel.class, component.supportPresenterProvider);
        map.put(EmailInputViewModel.class, component.helpPresenterProvider);
        map.put(AuthorizationViewModel.class, component.accountPresenterProvider);
        map.put(MyOrdersContainerViewModel.class, component.chatPresenterProvider);
        map.put(OrdersViewModel.class, component.notificationPresenterProvider);
        map.put(FavoriteOrdersViewModel.class, component.addressPresenterProvider);
        map.put(PersonalDataEditorViewModel.class, component.paymentPresenterProvider);
        map.put(PasswordEditorViewModel.class, component.couponPresenterProvider);
        map.put(PublishViewModel.class, component.walletPresenterProvider);
        map.put(NicknameEditorViewModel.class, component.referralPresenterProvider);
        map.put(BriveLinSearchViewModel.class, component.mapPresenterProvider);
        map.put(OnBoardingViewModel.class, component.splashPresenterProvider);
        map.put(BannerViewModel.class, component.tutorialPresenterProvider);
        // With 23 entries always put above, the non-empty branch runs and the factory receives a
        // read-only view; a put on it throws UnsupportedOperationException.
        Map viewModelProviders = map.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(map);
        return new ViewModelFactory(viewModelProviders);
    }

    /**
     * Installs a DispatchingAndroidInjector on the application that maps MainActivity and 22
     * fragment classes to the injector provider fields. The map is rebuilt on each call over the
     * same provider objects, so a second call replaces the installed injector with an equivalent
     * one.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void inject(App instance) {
        // The assignment widens App to DaggerApplication, the type the members injector takes,
        // which only compiles because App extends DaggerApplication.
        DaggerApplication application = (App) instance;
        // Same 23-entry sizing as in getViewModelFactory; here one key is an activity and the
        // other 22 are fragments.
        Map map = DaggerCollections.newLinkedHashMapWithExpectedSize(23);
        map.put(MainActivity.class, mainActivitySubcomponentFactory);
        // Pairings are decided by these puts, not by field names: SplashFragment goes to
        // settingsFragmentFactory, BriveLinFragment to loginFragmentFactory, and so on down the
        // list.
        map.put(SplashFragment.class, settingsFragmentFactory);
        map.put(BriveLinFragment.class, loginFragmentFactory);
        map.put(PurchaseFragment.class, checkoutFragmentFactory);
        map.put(AlbumSelectorFragment.class, cartFragmentFactory);
        map.put(AlbumPhotosFragment.class, bannerFragmentFactory);
        map.put(EditorSwitchFragment.class, favoritesFragmentFactory);
        map.put(EditorDesignerFragment.class, productFragmentFactory);
        map.put(AutoEditorFragment.class, reviewFragmentFactory);
        map.put(ProfileFragment.class, profileFragmentFactory);
        map.put(RegistrationFragment.class, supportFragmentFactory);
        map.put(EmailInputFragment.class, helpFragmentFactory);
        map.put(AuthorizationFragment.class, accountFragmentFactory);
        map.put(MyOrdersContainerFragment.class, myOrdersFragmentFactory);
        map.put(OrdersFragment.class, notificationFragmentFactory);
        map.put(FavoriteOrdersFragment.class, addressFragmentFactory);
        map.put(PersonalDataEditorFragment.class, paymentFragmentFactory);
        map.put(PasswordEditorFragment.class, couponFragmentFactory);
        map.put(PublishFragment.class, walletFragmentFactory);
        map.put(NicknameEditorFragment.class, referralFragmentFactory);
        map.put(BriveLinSearchFragment.class, mapFragmentFactory);
        map.put(OnBoardingFragment.class, splashFragmentFactory);
        map.put(BannerFragment.class, tutorialFragmentFactory);
        Map injectorFactories = map.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(map);
        // No string-keyed injector factories are registered, so lookups depend entirely on the
        // class-keyed map above.
        Map stringKeyedInjectorFactories = Collections.emptyMap();
        // Stores the dispatching injector in the application's injector field. At injection time
        // it looks up the concrete class of the instance passed in, so a subclass of a listed
        // fragment, or any class without an entry above, has no factory here.
        DaggerApplication_MembersInjector.injectAndroidInjector(application,
                DispatchingAndroidInjector_Factory.newInstance(injectorFactories, stringKeyedInjectorFactories));
    }

    /**
     * Injector for BannerFragment, which inject(App) registers under tutorialFragmentFactory;
     * inject gives the fragment the full 23-entry factory from getViewModelFactory.
     */
    public final class BannerFragmentInjector implements AndroidInjector {
        public BannerFragmentInjector(BannerFragment fragment) {}

        /**
         * The cast is unchecked, so an instance of another class throws ClassCastException; the
         * fragment's viewModelFactory field is overwritten on every call.
         */
        @Override
        public void inject(Object instance) {
            ((BannerFragment) instance).viewModelFactory = AppComponent.getViewModelFactory(AppComponent.this);
        }
    }

    /**
     * An inner class, so it can only be created with an enclosing AppComponent, whose providers
     * the injectors it returns then read through AppComponent.this.
     */
    public final class BannerFragmentInjectorFactory implements AndroidInjector.Factory {
        public BannerFragmentInjectorFactory(MainActivityInjectorProvider unusedProvider) {}

        @Override
        public AndroidInjector create(Object instance) {
            // Casting null succeeds in Java, so the next line is what rejects a null instance,
            // with a NullPointerException.
            BannerFragment fragment = (BannerFragment) instance;
            Objects.requireNonNull(fragment);
            // Each create call returns a new injector object; nothing is cached between calls.
            return new BannerFragmentInjector(fragment);
        }
    }

    /**
     * Injector for OnBoardingFragment, registered under splashFragmentFactory; it fills the same
     * viewModelFactory field the same way as the Banner injector.
     */
    public final class OnBoardingFragmentInjector implements AndroidInjector {
        public OnBoardingFragmentInjector(OnBoardingFragment fragment) {}

        @Override
        public void inject(Object instance) {
            ((OnBoardingFragment) instance).viewModelFactory = AppComponent.getViewModelFactory(AppComponent.this);
        }
    }

    /**
     * Same cast-then-null-check sequence as the Banner factory, and likewise returns a new
     * injector per call.
     */
    public final class OnBoardingFragmentInjectorFactory implements AndroidInjector.Factory {
        public OnBoardingFragmentInjectorFactory(MainActivityInjectorProvider unusedProvider) {}

        @Override
        public AndroidInjector create(Object instance) {
            OnBoardingFragment fragment = (OnBoardingFragment) instance;
            Objects.requireNonNull(fragment);
            return new OnBoardingFragmentInjector(fragment);
        }
    }

    /**
     * Injector for BriveLinSearchFragment, registered under mapFragmentFactory.
     */
    public final class BriveLinSearchFragmentInjector implements AndroidInjector {
        public BriveLinSearchFragmentInjector(BriveLinSearchFragment fragment) {}

        @Override
        public void inject(Object instance) {
            ((BriveLinSearchFragment) instance).viewModelFactory = AppComponent.getViewModelFactory(AppComponent.this);
        }
    }

    public final class BriveLinSearchFragmentInjectorFactory implements AndroidInjector.Factory {
        public BriveLinSearchFragmentInjectorFactory(MainActivityInjectorProvider unusedProvider) {}

        @Override
        public AndroidInjector create(Object instance) {
            BriveLinSearchFragment fragment = (BriveLinSearchFragment) instance;
            Objects.requireNonNull(fragment);
            return new BriveLinSearchFragmentInjector(fragment);
        }
    }

    /**
     * Injector for NicknameEditorFragment, registered under referralFragmentFactory.
     */
    public final class NicknameEditorFragmentInjector implements AndroidInjector {
        public NicknameEditorFragmentInjector(NicknameEditorFragment fragment) {}

        @Override
        public void inject(Object instance) {
            ((NicknameEditorFragment) instance).viewModelFactory = AppComponent.getViewModelFactory(AppComponent.this);
        }
    }

    public final class NicknameEditorFragmentInjectorFactory implements AndroidInjector.Factory {
        public NicknameEditorFragmentInjectorFactory(MainActivityInjectorProvider unusedProvider) {}

        @Override
        public AndroidInjector create(Object instance) {
            NicknameEditorFragment fragment = (NicknameEditorFragment) instance;
            Objects.requireNonNull(fragment);
            return new NicknameEditorFragmentInjector(fragment);
        }
    }

    /**
     * Injector for PublishFragment, registered under walletFragmentFactory.
     */
    public final class PublishFragmentInjector implements AndroidInjector {
        public PublishFragmentInjector(PublishFragment fragment) {}

        @Override
        public void inject(Object instance) {
            ((PublishFragment) instance).viewModelFactory = AppComponent.getViewModelFactory(AppComponent.this);
        }
    }

    public final class PublishFragmentInjectorFactory implements AndroidInjector.Factory {
        public PublishFragmentInjectorFactory(MainActivityInjectorProvider unusedProvider) {}

        @Override
        public AndroidInjector create(Object instance) {
            PublishFragment fragment = (PublishFragment) instance;
            Objects.requireNonNull(fragment);
            return new PublishFragmentInjector(fragment);
        }
    }

    /**
     * Injector for PasswordEditorFragment, registered under couponFragmentFactory.
     */
    public final class PasswordEditorFragmentInjector implements AndroidInjector {
        public PasswordEditorFragmentInjector(PasswordEditorFragment fragment) {}

        @Override
        public void inject(Object instance) {
            ((PasswordEditorFragment) instance).viewModelFactory = AppComponent.getViewModelFactory(AppComponent.this);
        }
    }

    public final class PasswordEditorFragmentInjectorFactory implements AndroidInjector.Factory {
        public PasswordEditorFragmentInjectorFactory(MainActivityInjectorProvider unusedProvider) {}

        @Override
        public AndroidInjector create(Object instance) {
            PasswordEditorFragment fragment = (PasswordEditorFragment) instance;
            Objects.requireNonNull(fragment);
            return new PasswordEditorFragmentInjector(fragment);
        }
    }

    /**
     * Injector for PersonalDataEditorFragment, registered under paymentFragmentFactory.
     */
    public final class PersonalDataEditorFragmentInjector implements AndroidInjector {
        public PersonalDataEditorFragmentInjector(PersonalDataEditorFragment fragment) {}

        @Override
        public void inject(Object instance) {
            ((PersonalDataEditorFragment) instance).viewModelFactory = AppComponent.getViewModelFactory(AppComponent.this);
        }
    }

    public final class PersonalDataEditorFragmentInjectorFactory implements AndroidInjector.Factory {
        public PersonalDataEditorFragmentInjectorFactory(MainActivityInjectorProvider unusedProvider) {}

        @Override
        public AndroidInjector create(Object instance) {
            PersonalDataEditorFragment fragment = (PersonalDataEditorFragment) instance;
            Objects.requireNonNull(fragment);
            return new PersonalDataEditorFragmentInjector(fragment);
        }
    }

    /**
     * Injector for FavoriteOrdersFragment, registered under addressFragmentFactory.
     */
    public final class FavoriteOrdersFragmentInjector implements AndroidInjector {
        public FavoriteOrdersFragmentInjector(FavoriteOrdersFragment fragment) {}

        @Override
        public void inject(Object instance) {
            ((FavoriteOrdersFragment) instance).viewModelFactory = AppComponent.getViewModelFactory(AppComponent.this);
        }
    }

    public final class FavoriteOrdersFragmentInjectorFactory implements AndroidInjector.Factory {
        public FavoriteOrdersFragmentInjectorFactory(MainActivityInjectorProvider unusedProvider) {}

        @Override
        public AndroidInjector create(Object instance) {
            FavoriteOrdersFragment fragment = (FavoriteOrdersFragment) instance;
            Objects.requireNonNull(fragment);
            return new FavoriteOrdersFragmentInjector(fragment);
        }
    }

    /**
     * Injector for OrdersFragment, registered under notificationFragmentFactory.
     */
    public final class OrdersFragmentInjector implements AndroidInjector {
        public OrdersFragmentInjector(OrdersFragment fragment) {}

        @Override
        public void inject(Object instance) {
            ((OrdersFragment) instance).viewModelFactory = AppComponent.getViewModelFactory(AppComponent.this);
        }
    }

    public final class OrdersFragmentInjectorFactory implements AndroidInjector.Factory {
        public OrdersFragmentInjectorFactory(MainActivityInjectorProvider unusedProvider) {}

        @Override
        public AndroidInjector create(Object instance) {
            OrdersFragment fragment = (OrdersFragment) instance;
            Objects.requireNonNull(fragment);
            return new OrdersFragmentInjector(fragment);
        }
    }

    /**
     * Injector for MyOrdersContainerFragment, registered under myOrdersFragmentFactory.
     */
    public final class MyOrdersContainerFragmentInjector implements AndroidInjector {
        public MyOrdersContainerFragmentInjector(MyOrdersContainerFragment fragment) {}

        @Override
        public void inject(Object instance) {
            ((MyOrdersContainerFragment) instance).viewModelFactory = AppComponent.getViewModelFactory(AppComponent.this);
        }
    }

    public final class MyOrdersContainerFragmentInjectorFactory implements AndroidInjector.Factory {
        public MyOrdersContainerFragmentInjectorFactory(MainActivityInjectorProvider unusedProvider) {}

        @Override
        public AndroidInjector create(Object instance) {
            MyOrdersContainerFragment fragment = (MyOrdersContainerFragment) instance;
            Objects.requireNonNull(fragment);
            return new MyOrdersContainerFragmentInjector(fragment);
        }
    }

    /**
     * Injector for AuthorizationFragment, registered under accountFragmentFactory.
     */
    public final class AuthorizationFragmentInjector implements AndroidInjector {
        public AuthorizationFragmentInjector(AuthorizationFragment fragment) {}

        @Override
        public void inject(Object instance) {
            ((AuthorizationFragment) instance).viewModelFactory = AppComponent.getViewModelFactory(AppComponent.this);
        }
    }

    public final class AuthorizationFragmentInjectorFactory implements AndroidInjector.Factory {
        public AuthorizationFragmentInjectorFactory(MainActivityInjectorProvider unusedProvider) {}

        @Override
        public AndroidInjector create(Object instance) {
            AuthorizationFragment fragment = (AuthorizationFragment) instance;
            Objects.requireNonNull(fragment);
            return new AuthorizationFragmentInjector(fragment);
        }
    }

    /**
     * Injector for EmailInputFragment, registered under helpFragmentFactory.
     */
    public final class EmailInputFragmentInjector implements AndroidInjector {
        public EmailInputFragmentInjector(EmailInputFragment fragment) {}

        @Override
        public void inject(Object instance) {
            ((EmailInputFragment) instance).viewModelFactory = AppComponent.getViewModelFactory(AppComponent.this);
        }
    }

    public final class EmailInputFragmentInjectorFactory implements AndroidInjector.Factory {
        public EmailInputFragmentInjectorFactory(MainActivityInjectorProvider unusedProvider) {}

        @Override
        public AndroidInjector create(Object instance) {
            EmailInputFragment fragment = (EmailInputFragment) instance;
            Objects.requireNonNull(fragment);
            return new EmailInputFragmentInjector(fragment);
        }
    }

    /**
     * Injector for RegistrationFragment, registered under supportFragmentFactory.
     */
    public final class RegistrationFragmentInjector implements AndroidInjector {
        public RegistrationFragmentInjector(RegistrationFragment fragment) {}

        @Override
        public void inject(Object instance) {
            ((RegistrationFragment) instance).viewModelFactory = AppComponent.getViewModelFactory(AppComponent.this);
        }
    }

    public final class RegistrationFragmentInjectorFactory implements AndroidInjector.Factory {
        public RegistrationFragmentInjectorFactory(MainActivityInjectorProvider unusedProvider) {}

        @Override
        public AndroidInjector create(Object instance) {
            RegistrationFragment fragment = (RegistrationFragment) instance;
            Objects.requireNonNull(fragment);
            return new RegistrationFragmentInjector(fragment);
        }
    }

    /**
     * Injector for ProfileFragment, registered under profileFragmentFactory.
     */
    public final class ProfileFragmentInjector implements AndroidInjector {
        public ProfileFragmentInjector(ProfileFragment fragment) {}

        @Override
        public void inject(Object instance) {
            ((ProfileFragment) instance).viewModelFactory = AppComponent.getViewModelFactory(AppComponent.this);
        }
    }

    public final class ProfileFragmentInjectorFactory implements AndroidInjector.Factory {
        public ProfileFragmentInjectorFactory(MainActivityInjectorProvider unusedProvider) {}

        @Override
        public AndroidInjector create(Object instance) {
            ProfileFragment fragment = (ProfileFragment) instance;
            Objects.requireNonNull(fragment);
            return new ProfileFragmentInjector(fragment);
        }
    }

    /**
     * Injector for AutoEditorFragment, registered under reviewFragmentFactory.
     */
    public final class AutoEditorFragmentInjector implements AndroidInjector {
        public AutoEditorFragmentInjector(AutoEditorFragment fragment) {}

        @Override
        public void inject(Object instance) {
            ((AutoEditorFragment) instance).viewModelFactory = AppComponent.getViewModelFactory(AppComponent.this);
        }
    }

    public final class AutoEditorFragmentInjectorFactory implements AndroidInjector.Factory {
        public AutoEditorFragmentInjectorFactory(MainActivityInjectorProvider unusedProvider) {}

        @Override
        public AndroidInjector create(Object instance) {
            AutoEditorFragment fragment = (AutoEditorFragment) instance;
            Objects.requireNonNull(fragment);
            return new AutoEditorFragmentInjector(fragment);
        }
    }

    /**
     * Injector for EditorDesignerFragment, registered under productFragmentFactory.
     */
    public final class EditorDesignerFragmentInjector implements AndroidInjector {
        public EditorDesignerFragmentInjector(EditorDesignerFragment fragment) {}

        @Override
        public void inject(Object instance) {
            ((EditorDesignerFragment) instance).viewModelFactory = AppComponent.getViewModelFactory(AppComponent.this);
        }
    }

    public final class EditorDesignerFragmentInjectorFactory implements AndroidInjector.Factory {
        public EditorDesignerFragmentInjectorFactory(MainActivityInjectorProvider unusedProvider) {}

        @Override
        public AndroidInjector create(Object instance) {
            EditorDesignerFragment fragment = (EditorDesignerFragment) instance;
            Objects.requireNonNull(fragment);
            return new EditorDesignerFragmentInjector(fragment);
        }
    }

    /**
     * Injector for EditorSwitchFragment, registered under favoritesFragmentFactory.
     */
    public final class EditorSwitchFragmentInjector implements AndroidInjector {
        public EditorSwitchFragmentInjector(EditorSwitchFragment fragment) {}

        @Override
        public void inject(Object instance) {
            ((EditorSwitchFragment) instance).viewModelFactory = AppComponent.getViewModelFactory(AppComponent.this);
        }
    }

    public final class EditorSwitchFragmentInjectorFactory implements AndroidInjector.Factory {
        public EditorSwitchFragmentInjectorFactory(MainActivityInjectorProvider unusedProvider) {}

        @Override
        public AndroidInjector create(Object instance) {
            EditorSwitchFragment fragment = (EditorSwitchFragment) instance;
            Objects.requireNonNull(fragment);
            return new EditorSwitchFragmentInjector(fragment);
        }
    }

    /**
     * Injector for AlbumPhotosFragment, registered under bannerFragmentFactory.
     */
    public final class AlbumPhotosFragmentInjector implements AndroidInjector {
        public AlbumPhotosFragmentInjector(AlbumPhotosFragment fragment) {}

        @Override
        public void inject(Object instance) {
            ((AlbumPhotosFragment) instance).viewModelFactory = AppComponent.getViewModelFactory(AppComponent.this);
        }
    }

    public final class AlbumPhotosFragmentInjectorFactory implements AndroidInjector.Factory {
        public AlbumPhotosFragmentInjectorFactory(MainActivityInjectorProvider unusedProvider) {}

        @Override
        public AndroidInjector create(Object instance) {
            AlbumPhotosFragment fragment = (AlbumPhotosFragment) instance;
            Objects.requireNonNull(fragment);
            return new AlbumPhotosFragmentInjector(fragment);
        }
    }

    /**
     * Injector for AlbumSelectorFragment, registered under cartFragmentFactory.
     */
    public final class AlbumSelectorFragmentInjector implements AndroidInjector {
        public AlbumSelectorFragmentInjector(AlbumSelectorFragment fragment) {}

        @Override
        public void inject(Object instance) {
            ((AlbumSelectorFragment) instance).viewModelFactory = AppComponent.getViewModelFactory(AppComponent.this);
        }
    }

    public final class AlbumSelectorFragmentInjectorFactory implements AndroidInjector.Factory {
        public AlbumSelectorFragmentInjectorFactory(MainActivityInjectorProvider unusedProvider) {}

        @Override
        public AndroidInjector create(Object instance) {
            AlbumSelectorFragment fragment = (AlbumSelectorFragment) instance;
            Objects.requireNonNull(fragment);
            return new AlbumSelectorFragmentInjector(fragment);
        }
    }

    /**
     * Injector for PurchaseFragment, registered under checkoutFragmentFactory.
     */
    public final class PurchaseFragmentInjector implements AndroidInjector {
        public PurchaseFragmentInjector(PurchaseFragment fragment) {}

        @Override
        public void inject(Object instance) {
            ((PurchaseFragment) instance).viewModelFactory = AppComponent.getViewModelFactory(AppComponent.this);
        }
    }

    public final class PurchaseFragmentInjectorFactory implements AndroidInjector.Factory {
        public PurchaseFragmentInjectorFactory(MainActivityInjectorProvider unusedProvider) {}

        @Override
        public AndroidInjector create(Object instance) {
            PurchaseFragment fragment = (PurchaseFragment) instance;
            Objects.requireNonNull(fragment);
            return new PurchaseFragmentInjector(fragment);
        }
    }

    /**
     * Injector for BriveLinFragment, registered under loginFragmentFactory.
     */
    public final class BriveLinFragmentInjector implements AndroidInjector {
        public BriveLinFragmentInjector(BriveLinFragment fragment) {}

        @Override
        public void inject(Object instance) {
            ((BriveLinFragment) instance).viewModelFactory = AppComponent.getViewModelFactory(AppComponent.this);
        }
    }

    public final class BriveLinFragmentInjectorFactory implements AndroidInjector.Factory {
        public BriveLinFragmentInjectorFactory(MainActivityInjectorProvider unusedProvider) {}

        @Override
        public AndroidInjector create(Object instance) {
            BriveLinFragment fragment = (BriveLinFragment) instance;
            Objects.requireNonNull(fragment);
            return new BriveLinFragmentInjector(fragment);
        }
    }

    /**
     * Injector for SplashFragment, registered under settingsFragmentFactory; like every fragment
     * injector above, it calls getViewModelFactory on each inject.
     */
    public final class SplashFragmentInjector implements AndroidInjector {
        public SplashFragmentInjector(SplashFragment fragment) {}

        @Override
        public void inject(Object instance) {
            ((SplashFragment) instance).viewModelFactory = AppComponent.getViewModelFactory(AppComponent.this);
        }
    }

    public final class SplashFragmentInjectorFactory implements AndroidInjector.Factory {
        public SplashFragmentInjectorFactory(MainActivityInjectorProvider unusedProvider) {}

        @Override
        public AndroidInjector create(Object instance) {
            SplashFragment fragment = (SplashFragment) instance;
            Objects.requireNonNull(fragment);
            return new SplashFragmentInjector(fragment);
        }
    }

    /**
     * Unlike the fragment injectors, this one builds its own 23 view-model providers once, when it
     * is constructed, from the enclosing component's shared module providers, and keeps them for
     * its lifetime. Its ViewModelFactory therefore never uses the component's view-model provider
     * fields; inject also fills navigatorHolder.
     */
    public final class MainActivityInjector implements AndroidInjector {
        /**
         * Field initializers run before the constructor body, so this provider is built first; it
         * names the outer fields through AppComponent.this because this class declares its own
         * searchUseCaseProvider.
         */
        public Provider<MainViewModel> searchUseCaseProvider = SearchModule.provideSearchUseCase(
                AppComponent.this.sessionPreferencesProvider, AppComponent.this.apiClientProvider,
                AppComponent.this.imageLoaderProvider, AppComponent.this.loggerProvider,
                AppComponent.this.networkMonitorProvider, AppComponent.this.analyticsProvider,
                AppComponent.this.applicationProvider);
        /**
         * These fields reuse the outer view-model field names and shadow them inside this class,
         * so unqualified uses of these names here refer to this injector's copies.
         */
        public Provider<SplashViewModel> settingsPresenterProvider;
        public Provider<RetouchViewModel> loginPresenterProvider;
        public Provider<PurchaseViewModel> checkoutPresenterProvider;
        public Provider<AlbumSelectorViewModel> cartPresenterProvider;
        public Provider<AlbumPhotosViewModel> bannerPresenterProvider;
        public Provider<PhotoEditorViewModel> favoritesPresenterProvider;
        public Provider<PhotoCategoryViewModel> productPresenterProvider;
        public Provider<AutoEditorViewModel> reviewPresenterProvider;
        public Provider<ProfileViewModel> orderPresenterProvider;
        public Provider<RegistrationViewModel> supportPresenterProvider;
        public Provider<EmailInputViewModel> helpPresenterProvider;
        public Provider<AuthorizationViewModel> accountPresenterProvider;
        public Provider<MyOrdersContainerViewModel> chatPresenterProvider;
        public Provider<OrdersViewModel> notificationPresenterProvider;
        public Provider<FavoriteOrdersViewModel> addressPresenterProvider;
        public Provider<PersonalDataEditorViewModel> paymentPresenterProvider;
        public Provider<PasswordEditorViewModel> couponPresenterProvider;
        public Provider<PublishViewModel> walletPresenterProvider;
        public Provider<NicknameEditorViewModel> referralPresenterProvider;
        public Provider<BriveLinSearchViewModel> mapPresenterProvider;
        public Provider<OnBoardingViewModel> splashPresenterProvider;
        public Provider<BannerViewModel> tutorialPresenterProvider;

        /**
         * The module-provider names used below, such as sessionPreferencesProvider and
         * applicationProvider, are not declared in this class, so they resolve to the enclosing
         * AppComponent's fields; declaring a field of the same name here would quietly redirect
         * them. Each factory is created once per injector.
         */
        public MainActivityInjector(MainActivity activity, MainActivityInjectorProvider unusedProvider) {
            // Same dependency lists and argument order as in the component constructor; when a
            // factory's constructor changes, both places must be edited to match.
            settingsPresenterProvider = new SplashViewModelFactory(
                    sessionPreferencesProvider, imageLoaderProvider,
                    apiClientProvider, navigatorProvider, applicationProvider);
            loginPresenterProvider = new RetouchViewModelFactory(
                    sessionPreferencesProvider, analyticsProvider,
                    networkMonitorProvider, loggerProvider, apiClientProvider, applicationProvider);
            checkoutPresenterProvider = new PurchaseViewModelFactory(
                    applicationProvider, sessionPreferencesProvider,
                    imageLoaderProvider, apiClientProvider, loggerProvider);
            cartPresenterProvider = new AlbumSelectorViewModelFactory(
                    applicationProvider, networkMonitorProvider, apiClientProvider, sessionPreferencesProvider);
            bannerPresenterProvider = new AlbumPhotosViewModelFactory(
                    applicationProvider, sessionPreferencesProvider, networkMonitorProvider);
            favoritesPresenterProvider = new PhotoEditorViewModelFactory(
                    applicationProvider, networkMonitorProvider, sessionPreferencesProvider);
            productPresenterProvider = new PhotoCategoryViewModelFactory(
                    applicationProvider, sessionPreferencesProvider, networkMonitorProvider,
                    loggerProvider, apiClientProvider);
            reviewPresenterProvider = new AutoEditorViewModelFactory(
                    applicationProvider, sessionPreferencesProvider, networkMonitorProvider);
            orderPresenterProvider = new ProfileViewModelFactory(
                    applicationProvider, sessionPreferencesProvider,
                    apiClientProvider, navigatorProvider, loggerProvider);
            supportPresenterProvider = new RegistrationViewModelFactory(
                    applicationProvider, sessionPreferencesProvider, apiClientProvider);
            helpPresenterProvider = new EmailInputViewModelFactory(
                    applicationProvider, sessionPreferencesProvider, apiClientProvider);
            accountPresenterProvider = new AuthorizationViewModelFactory(
                    applicationProvider, sessionPreferencesProvider, apiClientProvider);
            chatPresenterProvider = new MyOrdersContainerViewModelFactory(
                    sessionPreferencesProvider, apiClientProvider, analyticsProvider, applicationProvider);
            notificationPresenterProvider = new OrdersViewModelFactory(
                    applicationProvider, apiClientProvider, analyticsProvider, sessionPreferencesProvider);
            addressPresenterProvider = new FavoriteOrdersViewModelFactory(
                    applicationProvider, analyticsProvider, networkMonitorProvider, sessionPreferencesProvider);
            paymentPresenterProvider = new PersonalDataEditorViewModelFactory(
                    sessionPreferencesProvider, apiClientProvider, applicationProvider);
            couponPresenterProvider = new PasswordEditorViewModelFactory(
                    sessionPreferencesProvider, applicationProvider);
            walletPresenterProvider = new PublishViewModelFactory(
                    sessionPreferencesProvider, analyticsProvider, loggerProvider, applicationProvider);
            referralPresenterProvider = new NicknameEditorViewModelFactory(
                    sessionPreferencesProvider, apiClientProvider, applicationProvider);
            mapPresenterProvider = new BriveLinSearchViewModelFactory(
                    sessionPreferencesProvider, analyticsProvider,
                    networkMonitorProvider, apiClientProvider, loggerProvider, applicationProvider);
            splashPresenterProvider = new OnBoardingViewModelFactory(
                    sessionPreferencesProvider, applicationProvider);
            tutorialPresenterProvider = new BannerViewModelFactory(
                    imageLoaderProvider, sessionPreferencesProvider, applicationProvider);
        }

        /**
         * Fills two fields of the activity: navigatorHolder from the component's cached provider,
         * and viewModelFactory from this injector's own providers.
         */
        @Override
        public void inject(Object instance) {
            // Unchecked cast; an instance that is not a MainActivity throws ClassCastException
            // before any field is set.
            MainActivity activity = (MainActivity) instance;
            // navigatorHolder is read from its provider at injection time, not when the injector is
            // built.
            activity.navigatorHolder = AppComponent.this.navigatorHolderProvider.get();
            // Built anew on each inject call, but every value is a provider created once in this
            // injector's constructor, so repeated injections through one injector share those
            // providers.
            Map map = DaggerCollections.newLinkedHashMapWithExpectedSize(23);
            map.put(MainViewModel.class, searchUseCaseProvider);
            map.put(SplashViewModel.class, settingsPresenterProvider);
            map.put(RetouchViewModel.class, loginPresenterProvider);
            map.put(PurchaseViewModel.class, checkoutPresenterProvider);
            map.put(AlbumSelectorViewModel.class, cartPresenterProvider);
            map.put(AlbumPhotosViewModel.class, bannerPresenterProvider);
            map.put(PhotoEditorViewModel.class, favoritesPresenterProvider);
            map.put(PhotoCategoryViewModel.class, productPresenterProvider);
            map.put(AutoEditorViewModel.class, reviewPresenterProvider);
            map.put(ProfileViewModel.class, orderPresenterProvider);
            map.put(RegistrationViewModel.class, supportPresenterProvider);
            map.put(EmailInputViewModel.class, helpPresenterProvider);
            map.put(AuthorizationViewModel.class, accountPresenterProvider);
            map.put(MyOrdersContainerViewModel.class, chatPresenterProvider);
            map.put(OrdersViewModel.class, notificationPresenterProvider);
            map.put(FavoriteOrdersViewModel.class, addressPresenterProvider);
            map.put(PersonalDataEditorViewModel.class, paymentPresenterProvider);
            map.put(PasswordEditorViewModel.class, couponPresenterProvider);
            map.put(PublishViewModel.class, walletPresenterProvider);
            map.put(NicknameEditorViewModel.class, referralPresenterProvider);
            map.put(BriveLinSearchViewModel.class, mapPresenterProvider);
            map.put(OnBoardingViewModel.class, splashPresenterProvider);
            map.put(BannerViewModel.class, tutorialPresenterProvider);
            // Always the read-only branch, since 23 entries were put above.
            Map viewModelProviders = map.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(map);
            // A new ViewModelFactory per injection, replacing whatever factory the activity held
            // before.
            activity.viewModelFactory = new ViewModelFactory(viewModelProviders);
        }
    }

    /**
     * Creates the MainActivity injector; as an inner class it needs an enclosing AppComponent,
     * whose module providers the injector reads.
     */
    public final class MainActivityInjectorFactory implements AndroidInjector.Factory {
        public MainActivityInjectorFactory(MainActivityInjectorProvider unusedProvider) {}

        @Override
        public AndroidInjector create(Object instance) {
            // Unchecked cast; null passes through it, which is why the null check follows.
            MainActivity activity = (MainActivity) instance;
            // Rejects a null activity with a NullPointerException before any injector or
            // view-model provider is built.
            Objects.requireNonNull(activity);
            // Passes null as the second constructor argument. Each create call yields a new
            // injector and with it a fresh set of view-model providers over the same shared module
            // providers.
            return new MainActivityInjector(activity, null);
        }
    }
}
