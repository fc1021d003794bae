/*
 * Builds a hand-wired dependency graph for onboarding and authorization screens from eleven
 * outside dependency interfaces. The builder checks its arguments and constructs the
 * implementation, whose constructor runs initialize and then initialize2 to fill the Provider
 * fields in dependency order. The inject methods then hand those providers, or values from them,
 * to activities and fragments. Six bindings are wrapped in DoubleCheck, so each component keeps
 * one instance of them; the rest are unscoped here. The interface getters partly reuse those
 * providers and partly build fresh objects through private helper methods.
 */
package app.onboarding.di;

import android.content.Context;

import app.analytics4.AnalyticsProvider;

import app.cookies.CookieDependencies;

import app.feature.provider.CoreDependencies;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import dispatchers.DispatchersProvider;

import component2.FeatureDependencies;

import app.address2.RegionListener;
import app.address2.RegionListSource;

import app.state3.DataController;
import app.state3.StateProvider;
import javax.inject.Provider;

import mediacache.MediaCacheProvider;
import mediacache.CacheManagerFactory;

import app.router.DefaultsHolder;

import app.navigation2.CoreNavigationApi;

import network.api.AuthApi;
import network.api.PushActivationRewardApi;

import remote.SuspendDataFetcher;

import app.state.UserProfileStorage;
import app.state.ImageSource;
import app.state.UserStatusStore;
import app.state.MediaSourceStore;
import app.state.PhotoRepository;

import onboarding.mapping.OnboardingResponseMapper;
import onboarding.mapping.LocationStepMapper;

import app.di4.DataSourceModule;
import app.di4.ProvideCacheFactory;
import app.di4.ProvideServiceFactory;
import app.di4.ProvideApiFactory;

import onboarding.screen.OnboardingScreenResolver;
import onboarding.screen.OnboardingScreenResolverImpl;

import app.di10.PreferencesProvider;

import profile.data.ProfileApi2;
import profile.data.ProfileDataSource;

import app.resources16.ColorResolver;

import retrofit2.Retrofit;

import ru.meltenex.analytic.Analytics;
import ru.meltenex.sunlight.auth_impl.authorization.domain.interactors.LoadAuthorizationContentInteractor;
import ru.meltenex.sunlight.auth_impl.authorization.domain.interactors.LoadAuthorizationContentInteractorFactory;
import ru.meltenex.sunlight.auth_impl.authorization.presentation.view.AuthActivity;
import ru.meltenex.sunlight.auth_impl.authorization.presentation.view.AuthActivityInjector;
import ru.meltenex.sunlight.auth_impl.authorization.presentation.view.AuthFragment;
import ru.meltenex.sunlight.auth_impl.authorization.presentation.view.AuthFragmentInjector;
import ru.meltenex.sunlight.auth_impl.authorization.presentation.viewmodel.AuthViewModel;
import ru.meltenex.sunlight.auth_impl.authorization.presentation.viewmodel.AuthViewModelFactory;
import ru.meltenex.sunlight.auth_impl.onboarding.data.repository.AuthRemoteSource;
import ru.meltenex.sunlight.auth_impl.onboarding.data.repository.OnboardingRepositoryImpl;
import ru.meltenex.sunlight.auth_impl.onboarding.data.repository.OnboardingRepositoryFactory;
import ru.meltenex.sunlight.auth_impl.onboarding.data.repository.PushActivationRewardRepositoryImpl;
import ru.meltenex.sunlight.auth_impl.onboarding.data.repository.VideoCacheRepository;
import ru.meltenex.sunlight.auth_impl.onboarding.data.repository.OnboardingDataSourceFactory;
import ru.meltenex.sunlight.auth_impl.onboarding.domain.interactors.LoadOnboardingInteractorImpl;
import ru.meltenex.sunlight.auth_impl.onboarding.domain.interactors.LoadOnboardingInteractorFactory;
import ru.meltenex.sunlight.auth_impl.onboarding.domain.interactors.LoadVideoInteractor;
import ru.meltenex.sunlight.auth_impl.onboarding.domain.interactors.LoadVideoInteractorFactory;
import ru.meltenex.sunlight.auth_impl.onboarding.domain.interactors.PushActivationRewardInteractor;
import ru.meltenex.sunlight.auth_impl.onboarding.domain.interactors.PushActivationRewardInteractorImpl;
import ru.meltenex.sunlight.auth_impl.onboarding.presentation.data.OnboardingInfoStore;
import ru.meltenex.sunlight.auth_impl.onboarding.presentation.data.OnboardingViewStateFactory;
import ru.meltenex.sunlight.auth_impl.onboarding.presentation.data.NotificationsInfoData;
import ru.meltenex.sunlight.auth_impl.onboarding.presentation.data.NotificationsInfoDataFactory;
import ru.meltenex.sunlight.auth_impl.onboarding.presentation.data.RegionSelectionData;
import ru.meltenex.sunlight.auth_impl.onboarding.presentation.data.OnboardingSessionDataFactory;
import ru.meltenex.sunlight.auth_impl.onboarding.presentation.data.SlplayInfoData;
import ru.meltenex.sunlight.auth_impl.onboarding.presentation.data.SlplayInfoDataFactory;
import ru.meltenex.sunlight.auth_impl.onboarding.presentation.preloader.OnboardingImagePreLoaderImpl;
import ru.meltenex.sunlight.auth_impl.onboarding.presentation.preloader.OnboardingImagePreLoaderImplFactory;
import ru.meltenex.sunlight.auth_impl.onboarding.presentation.view.OnboardingActivity;
import ru.meltenex.sunlight.auth_impl.onboarding.presentation.view.OnboardingActivityInjector;
import ru.meltenex.sunlight.auth_impl.onboarding.presentation.view.OnboardingLocationFragment;
import ru.meltenex.sunlight.auth_impl.onboarding.presentation.view.OnboardingLocationFragmentInjector;
import ru.meltenex.sunlight.auth_impl.onboarding.presentation.viewmodel.OnboardingLocationViewModel;
import ru.meltenex.sunlight.auth_impl.onboarding.presentation.viewmodel.OnboardingLocationViewModelFactory;
import ru.meltenex.sunlight.auth_impl.onboarding.presentation.viewmodel.OnboardingViewModel;
import ru.meltenex.sunlight.auth_impl.onboarding.presentation.viewmodel.OnboardingViewModelFactory;
import ru.meltenex.sunlight.auth_impl.onboarding.presentation.viewmodel.OnboardingViewModelAssistedFactoryImpl;
import ru.meltenex.sunlight.network.HttpResultToDataWrapperConverter;
import ru.meltenex.sunlight.network.HttpResultToDataWrapperConverter_Factory;
import ru.meltenex.sunlight.network.cookie.di.CookieFacadeApi;
import ru.meltenex.sunlight.network.di.CoreNetworkApi;
import ru.meltenex.sunlight.prefs.FeaturePreferences2;
import ru.meltenex.sunlight.prefs.CachePreferences;
import ru.meltenex.sunlight.session.SessionInfoProvider;

import appinfo.Settings2;
import appinfo.SettingsProvider;

import ui.navigation2.TabsNavigator;

/**
 * Holds no state itself; its only job is to hand out a builder for the component implementation.
 */
public final class OnboardingComponent {
  /**
   * Each call returns a new stateless ComponentBuilder, and each create on it builds an
   * independent component with its own DoubleCheck singletons.
   */
  public static WelreViaComponent.Factory builder() {
    return new ComponentBuilder();
  }

  private static final class ComponentBuilder implements WelreViaComponent.Factory {
    @Override
    public WelreViaComponent create(CoreDependencies appDependencies,
        CoreNetworkApi coreNetworkApi, CookieDependencies core1Dependencies, CoreNavigationApi core2Dependencies,
        PreferencesProvider preferences, CookieFacadeApi core5Dependencies,
        AnalyticsProvider analyticsDependencies, SettingsProvider settingsProvider,
        FeatureDependencies featureDependencies, TabsNavigator tabsNavigator,
        ProfileDataSource profileDataSource) {
      // Every one of the eleven arguments goes through Preconditions.checkNotNull before any provider is wired, so a
      // rejected argument stops construction before a partial graph exists.
      Preconditions.checkNotNull(appDependencies);
      Preconditions.checkNotNull(coreNetworkApi);
      Preconditions.checkNotNull(core1Dependencies);
      Preconditions.checkNotNull(core2Dependencies);
      Preconditions.checkNotNull(preferences);
      Preconditions.checkNotNull(core5Dependencies);
      Preconditions.checkNotNull(analyticsDependencies);
      Preconditions.checkNotNull(settingsProvider);
      Preconditions.checkNotNull(featureDependencies);
      Preconditions.checkNotNull(tabsNavigator);
      Preconditions.checkNotNull(profileDataSource);
      // A new DataSourceModule is made for every component and passed as the module argument to
      // the provideService, provideApi and cache factory calls. The constructor takes
      // profileDataSource before featureDependencies and tabsNavigator, which differs from this
      // method's parameter order, so any edit here must follow the constructor's order.
      return new OnboardingComponentImpl(new DataSourceModule(), appDependencies, coreNetworkApi, core1Dependencies, core2Dependencies, preferences, core5Dependencies, analyticsDependencies, settingsProvider, profileDataSource, featureDependencies, tabsNavigator);
    }
  }

  /**
   * All provider fields are written only by initialize and initialize2, which run once from the
   * constructor, so after construction the graph does not change.
   */
  private static final class OnboardingComponentImpl implements WelreViaComponent {
    private final OnboardingComponentImpl self;

    /**
     * Unscoped factory for the authorization data; its only reader is the DoubleCheck wrapper
     * stored in authorizationInfoProvider.
     */
    private Provider<OnboardingInfoStore> authorizationInfoDataProvider;

    /**
     * The single UserProfileStorage per component. It is shared by the auth content interactor,
     * the auth view model, the onboarding interactor, the onboarding view model factory,
     * loadOnboardingInteractorImpl and the onboardingNavigator getter.
     */
    private Provider<UserProfileStorage> authorizationInfoProvider;

    private Provider<StateProvider> onboardingStorageProvider;

    private Provider<ColorResolver> resourceProvider;

    private Provider<LocationStepMapper> resourceFormatterProvider;

    private Provider<SessionInfoProvider> sessionInfoProvider;

    private Provider<RegionSelectionData> onboardingInfoDataProvider;

    /**
     * The single UserStatusStore per component. It is read by the onboarding interactor, the
     * location view model and both screen resolver paths.
     */
    private Provider<UserStatusStore> onboardingInfoProvider;

    private Provider<Context> contextProvider;

    private Provider<DispatchersProvider> dispatchersProvider;

    private Provider<OnboardingImagePreLoaderImpl> onboardingImagePreLoaderProvider;

    private Provider<SlplayInfoData> slplayInfoDataProvider;

    /**
     * The single PhotoRepository per component, shared by the onboarding interactor, the screen
     * resolvers and the onboardingDataSource getter.
     */
    private Provider<PhotoRepository> slplayInfoProvider;

    private Provider<NotificationsInfoData> notificationsInfoDataProvider;

    /**
     * The single ImageSource per component. It reaches the auth content interactor, the onboarding
     * interactor, the push reward interactor, the screen resolvers and the onboardingStorage
     * getter.
     */
    private Provider<ImageSource> notificationsInfoProvider;

    private Provider<Retrofit> provideServiceProvider;

    private Provider<AuthApi> onboardingApiProvider;

    private Provider<HttpResultToDataWrapperConverter> httpResultToDataWrapperConverterProvider;

    /**
     * Feeds both the auth content interactor and the onboarding interactor. No DoubleCheck wraps
     * it, so whether they share a repository depends on OnboardingRepositoryFactory.
     */
    private Provider<OnboardingRepositoryImpl> onboardingRepositoryProvider2;

    private Provider<LoadAuthorizationContentInteractor> loadAuthorizationContentInteractorProvider;

    private Provider<AuthViewModel> authViewModel;

    private Provider<DefaultsHolder> routerProvider;

    private Provider<CachePreferences> onboardingPreferencesProvider;

    private Provider<LoadOnboardingInteractorImpl> loadOnboardingInteractorProvider;

    private Provider<RegionListSource> onboardingNavigatorProvider;

    private Provider<MediaSourceStore> onboardingSlidesInfoProvider;

    private Provider<Settings2> appSettingsProvider;

    /**
     * The cache data source, typed to the ExoPlayer DataSource class and created once per
     * component through DoubleCheck.
     */
    private Provider<com.google.android.exoplayer2.upstream.DataSource> dataSourceFactory;

    private Provider<MediaCacheProvider> mediaCacheProvider;

    private Provider<VideoCacheRepository> videoCacheRepositoryProvider;

    private Provider<LoadVideoInteractor> loadVideoInteractor;

    private Provider<ProfileApi2> profileApiProvider;

    private Provider<FeaturePreferences2> appPreferencesProvider;

    /**
     * Kept as a plain object, not a Provider; it is read only once, when
     * onboardingViewModelProvider is built from it in initialize2.
     */
    private OnboardingViewModelFactory onboardingViewModelFactory;

    /**
     * Provider of the assisted OnboardingViewModel.Factory; injectOnboardingActivity2 calls get()
     * on it once for each activity it injects.
     */
    private Provider<OnboardingViewModel.Factory> onboardingViewModelProvider;

    private Provider<RegionListener> locationNavigatorProvider;

    private Provider<DataController> locationStorageProvider;

    private Provider<TabsNavigator> tabsNavigatorProvider;

    private Provider<Analytics> analyticsProvider;

    private Provider<OnboardingScreenResolverImpl> onboardingInfoResolverProvider;

    private Provider<OnboardingLocationViewModel> onboardingLocationViewModel;

    /**
     * These four values stay as fields after wiring because the private helper methods below read
     * them directly on every call, outside the provider graph.
     */
    private final CoreNetworkApi coreNetworkApi;

    private final CoreDependencies appDependencies;

    private final DataSourceModule module;

    private final AnalyticsProvider analyticsDependencies;

    /**
     * Stores the fields the helper methods need, then runs the two wiring passes; every argument
     * has already passed the null checks in ComponentBuilder.create.
     */
    private OnboardingComponentImpl(DataSourceModule module, CoreDependencies appDependencies,
        CoreNetworkApi coreNetworkApi, CookieDependencies core1Dependencies,
        CoreNavigationApi core2Dependencies, PreferencesProvider preferences,
        CookieFacadeApi core5Dependencies, AnalyticsProvider analyticsDependencies,
        SettingsProvider settingsProvider, ProfileDataSource profileDataSource,
        FeatureDependencies featureDependencies, TabsNavigator tabsNavigator) {
      this.self = this;

      this.appDependencies = appDependencies;

      this.module = module;

      this.coreNetworkApi = coreNetworkApi;

      this.analyticsDependencies = analyticsDependencies;
      initialize(module, appDependencies, coreNetworkApi, core1Dependencies, core2Dependencies, preferences, core5Dependencies, analyticsDependencies, settingsProvider, profileDataSource, featureDependencies, tabsNavigator);
      // This call must come after initialize. Many factory calls in initialize2 receive fields set
      // there, such as contextProvider, dispatchersProvider, routerProvider,
      // authorizationInfoProvider and loadAuthorizationContentInteractorProvider. Those calls take
      // each field's value at that moment, so swapping the two passes would hand them null
      // providers.
      initialize2(module, appDependencies, coreNetworkApi, core1Dependencies, core2Dependencies, preferences, core5Dependencies, analyticsDependencies, settingsProvider, profileDataSource, featureDependencies, tabsNavigator);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final DataSourceModule module,
        final CoreDependencies appDependencies, final CoreNetworkApi coreNetworkApi,
        final CookieDependencies core1Dependencies, final CoreNavigationApi core2Dependencies,
        final PreferencesProvider preferences, final CookieFacadeApi core5Dependencies,
        final AnalyticsProvider analyticsDependencies, final SettingsProvider settingsProvider,
        final ProfileDataSource profileDataSource, final FeatureDependencies featureDependencies,
        final TabsNavigator tabsNavigator) {
      // The constructor reference acts as a provider that creates a new OnboardingResponseMapper
      // each time it is invoked; each of the *Data factories receives its own such reference.
      this.authorizationInfoDataProvider = OnboardingViewStateFactory.newInstance(OnboardingResponseMapper::new);
      // The UserProfileStorage, UserStatusStore, PhotoRepository and ImageSource bindings are all
      // wrapped with DoubleCheck.provider. Every consumer in this component receives the wrapped provider, not
      // the raw *Data factory.
      this.authorizationInfoProvider = DoubleCheck.provider((javax.inject.Provider) authorizationInfoDataProvider);
      this.onboardingStorageProvider = new GetOnboardingStorageProvider(featureDependencies);
      this.resourceProvider = new GetResourceProviderProvider(appDependencies);
      // Lambda provider that builds a new LocationStepMapper on every get(). It reads
      // resourceProvider when get() runs rather than at wiring time, so it only needs that field
      // set before first use.
      this.resourceFormatterProvider = () -> new LocationStepMapper(resourceProvider.get());
      this.sessionInfoProvider = new SessionInfoProvider1(core1Dependencies);
      // Unlike the lambda above, this factory call receives onboardingStorageProvider,
      // resourceFormatterProvider and sessionInfoProvider as values, so all three must be assigned
      // on earlier lines.
      this.onboardingInfoDataProvider = OnboardingSessionDataFactory.newInstance(OnboardingResponseMapper::new, onboardingStorageProvider, resourceFormatterProvider, sessionInfoProvider);
      this.onboardingInfoProvider = DoubleCheck.provider((javax.inject.Provider) onboardingInfoDataProvider);
      this.contextProvider = new ContextProvider(appDependencies);
      this.dispatchersProvider = new GetDispatchersProviderProvider(appDependencies);
      // One preloader factory feeds both the slplay and notifications data factories below. It has
      // no DoubleCheck here, so sharing a preloader between them depends on the factory's own
      // get().
      this.onboardingImagePreLoaderProvider = OnboardingImagePreLoaderImplFactory.create(contextProvider, dispatchersProvider);
      // The raw Provider cast lets the preloader provider, typed to the implementation class, be
      // passed to this factory; the compiler does not check this conversion, so the produced
      // objects must fit what the factory expects.
      this.slplayInfoDataProvider = SlplayInfoDataFactory.newInstance(OnboardingResponseMapper::new, (Provider) onboardingImagePreLoaderProvider);
      this.slplayInfoProvider = DoubleCheck.provider((javax.inject.Provider) slplayInfoDataProvider);
      this.notificationsInfoDataProvider = NotificationsInfoDataFactory.newInstance(OnboardingResponseMapper::new, (Provider) onboardingImagePreLoaderProvider);
      this.notificationsInfoProvider = DoubleCheck.provider((javax.inject.Provider) notificationsInfoDataProvider);
      this.provideServiceProvider = new ProvideServiceProvider(coreNetworkApi);
      // Calls provideService on every get() with whatever Retrofit coreNetworkApi returns at that
      // moment; nothing in this component caches the resulting AuthApi.
      this.onboardingApiProvider = () -> ProvideServiceFactory.provideService(module, provideServiceProvider.get());
      this.httpResultToDataWrapperConverterProvider = HttpResultToDataWrapperConverter_Factory.create(resourceProvider);
      this.onboardingRepositoryProvider2 = OnboardingRepositoryFactory.newInstance(onboardingApiProvider, httpResultToDataWrapperConverterProvider);
      // Receives the DoubleCheck-wrapped authorization and notifications stores, so it works on
      // the same instances as the auth view model and the onboardingNavigator and
      // onboardingStorage getters.
      this.loadAuthorizationContentInteractorProvider = LoadAuthorizationContentInteractorFactory.create((Provider) onboardingRepositoryProvider2, authorizationInfoProvider, dispatchersProvider, notificationsInfoProvider);
      // Stays a Provider and is handed as such to AuthFragment, so the fragment decides when a
      // view model is created.
      this.authViewModel = AuthViewModelFactory.create(loadAuthorizationContentInteractorProvider, authorizationInfoProvider);
      this.routerProvider = new GetRouterProvider(core2Dependencies);
      this.onboardingPreferencesProvider = new GetOnboardingPreferencesProvider(preferences);
      // Takes dispatchers first, then the repository and all four shared stores.
      // loadOnboardingInteractorImpl builds the same type by hand for getRouter, with its own
      // repository but the same store instances.
      this.loadOnboardingInteractorProvider = LoadOnboardingInteractorFactory.newInstance(dispatchersProvider, (Provider) onboardingRepositoryProvider2, authorizationInfoProvider, onboardingInfoProvider, slplayInfoProvider, notificationsInfoProvider);
      this.onboardingNavigatorProvider = new GetOnboardingNavigatorProvider(featureDependencies);
    }

    @SuppressWarnings("unchecked")
    private void initialize2(final DataSourceModule module,
        final CoreDependencies appDependencies, final CoreNetworkApi coreNetworkApi,
        final CookieDependencies core1Dependencies, final CoreNavigationApi core2Dependencies,
        final PreferencesProvider preferences, final CookieFacadeApi core5Dependencies,
        final AnalyticsProvider analyticsDependencies, final SettingsProvider settingsProvider,
        final ProfileDataSource profileDataSource, final FeatureDependencies featureDependencies,
        final TabsNavigator tabsNavigator) {
      // Wrapped in DoubleCheck, so one MediaSourceStore per component is shared by the video
      // interactor, the onboarding view model factory and the location view model.
      this.onboardingSlidesInfoProvider = DoubleCheck.provider(ru.meltenex.sunlight.auth_impl.onboarding.presentation.data.MediaSourceStore::new);
      this.appSettingsProvider = new GetSettingsProvider(settingsProvider);
      // The cache data source is the only binding in initialize2 wrapped with DoubleCheck.provider. It depends
      // on contextProvider, so this line must stay after initialize.
      this.dataSourceFactory = DoubleCheck.provider(ProvideCacheFactory.create(module, contextProvider, appSettingsProvider));
      // Unlike dataSourceFactory, this cache manager provider has no DoubleCheck wrapper in this
      // component.
      this.mediaCacheProvider = CacheManagerFactory.create(contextProvider);
      // Receives the settings provider, the single cache data source and the cache manager
      // provider, all assigned on the lines above.
      this.videoCacheRepositoryProvider = OnboardingDataSourceFactory.newInstance(appSettingsProvider, dataSourceFactory, mediaCacheProvider);
      this.loadVideoInteractor = LoadVideoInteractorFactory.newInstance(onboardingSlidesInfoProvider, videoCacheRepositoryProvider, dispatchersProvider);
      this.profileApiProvider = new GetProfileApiProvider(profileDataSource);
      this.appPreferencesProvider = new GetAppPreferencesProvider(preferences);
      // Mixes providers from both passes. routerProvider, onboardingPreferencesProvider,
      // authorizationInfoProvider, loadOnboardingInteractorProvider, onboardingNavigatorProvider
      // and loadAuthorizationContentInteractorProvider come from initialize. The slides store,
      // video interactor, profile API, app preferences and settings come from the lines just
      // above. All eleven must be set before this call.
      this.onboardingViewModelFactory = OnboardingViewModelFactory.create(routerProvider, onboardingPreferencesProvider, authorizationInfoProvider, loadOnboardingInteractorProvider, onboardingNavigatorProvider, onboardingSlidesInfoProvider, loadVideoInteractor, loadAuthorizationContentInteractorProvider, profileApiProvider, appPreferencesProvider, appSettingsProvider);
      this.onboardingViewModelProvider = OnboardingViewModelAssistedFactoryImpl.create(onboardingViewModelFactory);
      this.locationNavigatorProvider = new GetLocationNavigatorProvider(featureDependencies);
      this.locationStorageProvider = new GetLocationStorageProvider(featureDependencies);
      // InstanceFactory returns the very TabsNavigator that was passed to the builder on every
      // get().
      this.tabsNavigatorProvider = InstanceFactory.create(tabsNavigator);
      // Reads the tracker from analyticsDependencies on each get(); injectAuthActivity2 calls the
      // same getter directly instead of going through this provider.
      this.analyticsProvider = new GetTrackerProvider(analyticsDependencies);
      // Builds a new resolver on every get() from the three shared stores and the current context.
      // The onboardingInfoResolverImpl helper builds the same thing for onboardingTracker, taking
      // the context straight from appDependencies.
      this.onboardingInfoResolverProvider = () -> new OnboardingScreenResolverImpl(slplayInfoProvider.get(), onboardingInfoProvider.get(), notificationsInfoProvider.get(), contextProvider.get());
      // The raw cast passes the resolver provider, typed to the implementation class, as this
      // factory's provider argument.
      this.onboardingLocationViewModel = OnboardingLocationViewModelFactory.create(onboardingSlidesInfoProvider, onboardingInfoProvider, locationNavigatorProvider, locationStorageProvider, routerProvider, tabsNavigatorProvider, analyticsProvider, (Provider) onboardingInfoResolverProvider);
    }

    /**
     * Each public inject method forwards to a private helper that returns the injected instance;
     * the returned value is not used here.
     */
    @Override
    public void injectOnboardingActivity(OnboardingActivity activity) {
      injectOnboardingActivity2(activity);
    }

    @Override
    public void injectAuthFragment(AuthFragment fragment) {
      injectAuthFragment2(fragment);
    }

    @Override
    public void injectOnboardingLocationFragment(OnboardingLocationFragment fragment) {
      injectOnboardingLocationFragment2(fragment);
    }

    @Override
    public void injectAuthActivity(AuthActivity activity) {
      injectAuthActivity2(activity);
    }

    private OnboardingLocationFragment injectOnboardingLocationFragment2(
        OnboardingLocationFragment instance) {
      // Hands over the Provider itself rather than a view model, so the fragment obtains view
      // models from the component's wiring whenever it asks.
      OnboardingLocationFragmentInjector.injectViewModelProvider(instance, onboardingLocationViewModel);
      return instance;
    }

    private OnboardingActivity injectOnboardingActivity2(OnboardingActivity instance) {
      // Calls get() once during injection, so each activity keeps the assisted factory it received
      // at that moment.
      OnboardingActivityInjector.injectViewModelFactory(instance, onboardingViewModelProvider.get());
      return instance;
    }

    private AuthActivity injectAuthActivity2(AuthActivity instance) {
      // Reads the tracker straight from analyticsDependencies. checkNotNullFromComponent throws a
      // NullPointerException if that getter returns null, so injection fails instead of leaving
      // the field empty.
      AuthActivityInjector.setAnalytics(instance, Preconditions.checkNotNullFromComponent(analyticsDependencies.getTracker()));
      return instance;
    }

    private AuthFragment injectAuthFragment2(AuthFragment instance) {
      // Like the location fragment, this fragment receives a Provider and creates its view model
      // on demand.
      AuthFragmentInjector.setViewModelFactory(instance, authViewModel);
      return instance;
    }

    /**
     * Builds a new converter on each call. Both repository helpers call it, so the onboarding and
     * push reward repositories never share a converter instance.
     */
    private HttpResultToDataWrapperConverter httpResultToDataWrapperConverter() {
      return new HttpResultToDataWrapperConverter(Preconditions.checkNotNullFromComponent(appDependencies.getResourceProvider()));
    }

    /**
     * A new interactor on every call, with its own repository from onboardingRepositoryImpl(). Its
     * four stores come from the DoubleCheck providers, so every interactor returned by getRouter
     * sees the same store objects.
     */
    private LoadOnboardingInteractorImpl loadOnboardingInteractorImpl() {
      return new LoadOnboardingInteractorImpl(Preconditions.checkNotNullFromComponent(appDependencies.getThemeProvider()), onboardingRepositoryImpl(), authorizationInfoProvider.get(), onboardingInfoProvider.get(), slplayInfoProvider.get(), notificationsInfoProvider.get());
    }

    /**
     * Same construction as onboardingApiProvider but called directly; each repository built by
     * onboardingRepositoryImpl gets the AuthApi that provideService returns for the current
     * Retrofit.
     */
    private AuthApi onboardingApi() {
      return ProvideServiceFactory.provideService(module, Preconditions.checkNotNullFromComponent(coreNetworkApi.provideRetrofitCoroutines()));
    }

    private OnboardingScreenResolverImpl onboardingInfoResolverImpl() {
      return new OnboardingScreenResolverImpl(slplayInfoProvider.get(), onboardingInfoProvider.get(), notificationsInfoProvider.get(), Preconditions.checkNotNullFromComponent(appDependencies.getContext()));
    }

    /**
     * Each call creates a new repository with a new converter. onboardingRepository and
     * loadOnboardingInteractorImpl both go through here, so they never share a repository
     * instance.
     */
    private OnboardingRepositoryImpl onboardingRepositoryImpl() {
      return new OnboardingRepositoryImpl(onboardingApi(), httpResultToDataWrapperConverter());
    }

    /**
     * The push reward API has no provider field and is reachable only through
     * onboardingInteractor.
     */
    private PushActivationRewardApi pushActivationRewardApi() {
      // Uses the same module and Retrofit source as onboardingApi but asks ProvideApiFactory for
      // the push reward API instead.
      return ProvideApiFactory.provideApi(module, Preconditions.checkNotNullFromComponent(coreNetworkApi.provideRetrofitCoroutines()));
    }

    /**
     * Build chain for onboardingInteractor: interactor, then repository, then API, each created
     * anew per call. Only the notifications store is a shared instance.
     */
    private PushActivationRewardInteractorImpl pushActivationRewardInteractorImpl() {
      return new PushActivationRewardInteractorImpl(pushActivationRewardRepositoryImpl(), Preconditions.checkNotNullFromComponent(appDependencies.getThemeProvider()), notificationsInfoProvider.get());
    }

    private PushActivationRewardRepositoryImpl pushActivationRewardRepositoryImpl() {
      return new PushActivationRewardRepositoryImpl(pushActivationRewardApi(), httpResultToDataWrapperConverter());
    }

    @Override
    public PushActivationRewardInteractor onboardingInteractor() {
      return pushActivationRewardInteractorImpl();
    }

    /**
     * The getters for PhotoRepository, UserProfileStorage and ImageSource read the same wrapped
     * providers that the injected classes use.
     */
    @Override
    public PhotoRepository onboardingDataSource() {
      return slplayInfoProvider.get();
    }

    @Override
    public UserProfileStorage onboardingNavigator() {
      return authorizationInfoProvider.get();
    }

    /**
     * Returns a new LoadOnboardingInteractorImpl on each call instead of using
     * loadOnboardingInteractorProvider, so callers of this getter never receive the object held by
     * the onboarding view model.
     */
    @Override
    public SuspendDataFetcher getRouter() {
      return loadOnboardingInteractorImpl();
    }

    /**
     * Also new per call; unlike onboardingInfoResolverProvider, this path reads the context from
     * appDependencies at call time.
     */
    @Override
    public OnboardingScreenResolver onboardingTracker() {
      return onboardingInfoResolverImpl();
    }

    /**
     * New repository per call, built by the helper methods outside the provider graph.
     */
    @Override
    public AuthRemoteSource onboardingRepository() {
      return onboardingRepositoryImpl();
    }

    @Override
    public ImageSource onboardingStorage() {
      return notificationsInfoProvider.get();
    }

    /**
     * The nested providers below all follow one pattern. Each keeps only the dependency interface
     * and calls its getter on every get(), passing the result through Preconditions.checkNotNullFromComponent, so the outer
     * interface decides the lifetime of what is returned.
     */
    private static final class GetOnboardingStorageProvider implements Provider<StateProvider> {
      private final FeatureDependencies featureDependencies;

      GetOnboardingStorageProvider(FeatureDependencies featureDependencies) {
        this.featureDependencies = featureDependencies;
      }

      @Override
      public StateProvider get() {
        // The StateProvider bound here comes from featureDependencies.getNavigator();
        // onboardingInfoDataProvider is its only consumer.
        return Preconditions.checkNotNullFromComponent(featureDependencies.getNavigator());
      }
    }

    private static final class GetResourceProviderProvider implements Provider<ColorResolver> {
      private final CoreDependencies appDependencies;

      GetResourceProviderProvider(CoreDependencies appDependencies) {
        this.appDependencies = appDependencies;
      }

      @Override
      public ColorResolver get() {
        return Preconditions.checkNotNullFromComponent(appDependencies.getResourceProvider());
      }
    }

    private static final class SessionInfoProvider1 implements Provider<SessionInfoProvider> {
      private final CookieDependencies cookieDependencies;

      SessionInfoProvider1(CookieDependencies cookieDependencies) {
        this.cookieDependencies = cookieDependencies;
      }

      @Override
      public SessionInfoProvider get() {
        return Preconditions.checkNotNullFromComponent(cookieDependencies.getSession());
      }
    }

    private static final class ContextProvider implements Provider<Context> {
      private final CoreDependencies appDependencies;

      ContextProvider(CoreDependencies appDependencies) {
        this.appDependencies = appDependencies;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(appDependencies.getContext());
      }
    }

    private static final class GetDispatchersProviderProvider implements Provider<DispatchersProvider> {
      private final CoreDependencies appDependencies;

      GetDispatchersProviderProvider(CoreDependencies appDependencies) {
        this.appDependencies = appDependencies;
      }

      @Override
      public DispatchersProvider get() {
        // The DispatchersProvider comes from getThemeProvider(), the same getter
        // loadOnboardingInteractorImpl and pushActivationRewardInteractorImpl call for their first
        // dispatcher argument.
        return Preconditions.checkNotNullFromComponent(appDependencies.getThemeProvider());
      }
    }

    private static final class ProvideServiceProvider implements Provider<Retrofit> {
      private final CoreNetworkApi coreNetworkApi;

      ProvideServiceProvider(CoreNetworkApi coreNetworkApi) {
        this.coreNetworkApi = coreNetworkApi;
      }

      @Override
      public Retrofit get() {
        // Called on each get(), so onboardingApiProvider reads provideRetrofitCoroutines() afresh
        // every time, just as the onboardingApi and pushActivationRewardApi helpers do.
        return Preconditions.checkNotNullFromComponent(coreNetworkApi.provideRetrofitCoroutines());
      }
    }

    private static final class GetRouterProvider implements Provider<DefaultsHolder> {
      private final CoreNavigationApi coreNavigationApi;

      GetRouterProvider(CoreNavigationApi coreNavigationApi) {
        this.coreNavigationApi = coreNavigationApi;
      }

      @Override
      public DefaultsHolder get() {
        // Feeds both the onboarding view model factory and the location view model, each of which
        // calls get() for itself.
        return Preconditions.checkNotNullFromComponent(coreNavigationApi.getRouter());
      }
    }

    private static final class GetOnboardingPreferencesProvider implements Provider<CachePreferences> {
      private final PreferencesProvider preferences;

      GetOnboardingPreferencesProvider(PreferencesProvider preferences) {
        this.preferences = preferences;
      }

      @Override
      public CachePreferences get() {
        return Preconditions.checkNotNullFromComponent(preferences.cachePreferences());
      }
    }

    private static final class GetOnboardingNavigatorProvider implements Provider<RegionListSource> {
      private final FeatureDependencies featureDependencies;

      GetOnboardingNavigatorProvider(FeatureDependencies featureDependencies) {
        this.featureDependencies = featureDependencies;
      }

      @Override
      public RegionListSource get() {
        // The RegionListSource for the onboarding view model is taken from getMainRouter(); the
        // location view model uses the separate RegionListener binding below.
        return Preconditions.checkNotNullFromComponent(featureDependencies.getMainRouter());
      }
    }

    private static final class GetSettingsProvider implements Provider<Settings2> {
      private final SettingsProvider settingsProvider;

      GetSettingsProvider(SettingsProvider settingsProvider) {
        this.settingsProvider = settingsProvider;
      }

      @Override
      public Settings2 get() {
        return Preconditions.checkNotNullFromComponent(settingsProvider.getSettings());
      }
    }

    private static final class GetProfileApiProvider implements Provider<ProfileApi2> {
      private final ProfileDataSource profileDataSource;

      GetProfileApiProvider(ProfileDataSource profileDataSource) {
        this.profileDataSource = profileDataSource;
      }

      @Override
      public ProfileApi2 get() {
        // The only binding taken from profileDataSource; it is read by the onboarding view model
        // factory alone.
        return Preconditions.checkNotNullFromComponent(profileDataSource.getProfileApi());
      }
    }

    private static final class GetAppPreferencesProvider implements Provider<FeaturePreferences2> {
      private final PreferencesProvider preferences;

      GetAppPreferencesProvider(PreferencesProvider preferences) {
        this.preferences = preferences;
      }

      @Override
      public FeaturePreferences2 get() {
        return Preconditions.checkNotNullFromComponent(preferences.featurePreferences());
      }
    }

    private static final class GetLocationNavigatorProvider implements Provider<RegionListener> {
      private final FeatureDependencies featureDependencies;

      GetLocationNavigatorProvider(FeatureDependencies featureDependencies) {
        this.featureDependencies = featureDependencies;
      }

      @Override
      public RegionListener get() {
        return Preconditions.checkNotNullFromComponent(featureDependencies.getGlobalRouter());
      }
    }

    private static final class GetLocationStorageProvider implements Provider<DataController> {
      private final FeatureDependencies featureDependencies;

      GetLocationStorageProvider(FeatureDependencies featureDependencies) {
        this.featureDependencies = featureDependencies;
      }

      @Override
      public DataController get() {
        // The DataController for the location view model is taken from analyticsWrapper() on each
        // get().
        return Preconditions.checkNotNullFromComponent(featureDependencies.analyticsWrapper());
      }
    }

    private static final class GetTrackerProvider implements Provider<Analytics> {
      private final AnalyticsProvider analyticsDependencies;

      GetTrackerProvider(AnalyticsProvider analyticsDependencies) {
        this.analyticsDependencies = analyticsDependencies;
      }

      @Override
      public Analytics get() {
        // If getTracker() returns null, the location view model's analytics provider throws at
        // get() time rather than during wiring.
        return Preconditions.checkNotNullFromComponent(analyticsDependencies.getTracker());
      }
    }
  }
}
