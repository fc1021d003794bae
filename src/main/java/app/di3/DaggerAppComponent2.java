/*
 * Component implementation for the application. factory() returns a Factory whose create()
 * null-checks ten component dependencies and passes them to AppComponent2Impl. That class stores
 * them, creates its modules once as fields, and then, in initialize(), wires providers that build
 * objects lazily on first get(). Most providers are wrapped in DoubleCheck, so each such object is
 * shared by every binding and getter of this component. Public getters either pass through to a
 * dependency with a null check or read a provider, and inject(DatingApp) pulls a set of them into
 * the application.
 */
package app.di3;

import android.content.Context;

import androidx.work.WorkManager;

import com.google.gson.Gson;

import actions.ActionListener;
import app.abtest.AbTestModule;
import app.config.di.ConfigModule;
import app.cookie.component.CookieComponentApi;
import app.cookies.CookieDependencies;
import app.cookies.remoteconfig.RemoteConfigSyncer;
import app.datahandling.DataHandler;
import app.di.remoteconfig.ConfigComponent;
import app.di10.PreferencesProvider;
import app.di2.DatingAppInjector;
import app.di2.VideoChatStopObserver;
import app.component.factory.DependencyProvider;
import app.feature.provider.CoreDependencies;
import app.recorder.di.PrefsModule;
import app.lifecycle.AppForegroundLifecycleObserver;
import app.lifecycle.AppVisibilityTracker;
import app.navigation4.NavigationController;
import app.deeplink.AppsFlyerDeepLinkService;
import app.deeplink2.DeeplinkHandlerFactory;
import app.notifications.mapping.Base64NotificationMapper;
import app.notifications.mapping.Base64ViewDataMapper;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import preferences.VideoChatScreenApi;
import ru.meltenex.sunlight.video_chat_engine_impl.domain.interactor.VideoChatScreenInteractorImpl;
import analytics.events2.Navigator;
import analytics.events2.InstallRetentionTracker;
import ru.meltenex.sunlight.prefs.AppPreferences;
import app.network.json.GsonFactory;
import app.resources16.ColorResolver;
import app.share.prefs.RenreRelUserStatusPrefs;
import app.url.AppUrlStore;
import app.urls.di.UrlsProvider;
import appinfo.Settings2;
import appinfo.SettingsProvider;
import component.CoreComponent;
import ru.meltenex.sunlight.device.AdvertisingIdRepository;
import device.info.DeviceInfoProvider;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import dispatchers.DispatchersProvider;
import firebase.remoteconfig.FirebaseRemoteConfigInitializer;
import firebase.remoteconfig.RemoteConfigProvider;
import ru.galrenix.appdating.app.DatingApp;
import ru.galrenix.appdating.config.data.repository.ConfigPersistenceStore;
import ru.galrenix.appdating.config.data.repository.DatingConfigRepository;
import ru.galrenix.appdating.config.data.repository.DatingConfigRepositoryImpl;
import ru.galrenix.appdating.config.domain.DatingConfigInteractor;
import ru.galrenix.appdating.config.domain.DatingConfigInteractorImpl;
import ru.galrenix.appdating.config.utils.ConfigProvider2;
import ru.galrenix.appdating.config.utils.ConfigSetter;
import ru.galrenix.appdating.config.utils.DatingConfigLifecycleObserver;
import ru.galrenix.appdating.config.utils.DatingConfigLifecycleObserverFactory;
import ru.meltenex.analytic.AnalyticConfig;
import ru.meltenex.analytic.Analytics;
import ru.meltenex.sunlight.abtest.data.AbTestRepository;
import ru.meltenex.sunlight.abtest.data.AbTestsRepositoryImpl;
import ru.meltenex.sunlight.abtest.data.AbTestsFileCache;
import ru.meltenex.sunlight.abtest.data.AbTestsPersistenceStore;
import ru.meltenex.sunlight.abtest.data.AbTestsPersistenceStoreImpl;
import ru.meltenex.sunlight.abtest.domain.AbTestInteractor;
import ru.meltenex.sunlight.abtest.domain.AbTestsInteractorImpl;
import ru.meltenex.sunlight.interactors.AppsflyerInitInteractor;
import ru.meltenex.sunlight.network.HttpResultToDataWrapperConverter;
import ru.meltenex.sunlight.network.cookie.CookieFacade;
import ru.meltenex.sunlight.network.cookie.di.CookieFacadeApi;
import ru.meltenex.sunlight.notifications.token.create.domain.PushTokenCreateInteractor;
import ru.meltenex.sunlight.play_share_status_impl.workmanager.RenreRelUserStatusWorkScheduler;
import app.request.signing.RequestSigner;
import ru.meltenex.sunlight.session.SessionInfoProvider;
import app.resources16.StringProvider;
import retrofit2.Retrofit;
import app.di5.ProfileApiProvider;
import app.di5.ProvideProfileApiFactory;
import app.di5.ProvideTokenApiFactory;
import app.di5.ProvideUseCaseFactory;
import app.di5.PushTokenModule;
import app.sydalor.ContextCacheFactory;
import ru.meltenex.sunlight.notifications.token.create.analytic.CreatePushTokenAnalyticFactory;
import okhttp3.Interceptor;
import app.analytics.CustomerInfo;
import app.analytics3.SnowplowWrapper;
import app.network.di.NetworkModule;
import ru.meltenex.analytic.AnalyticsTrackerFactory;
import ru.meltenex.sunlight.abtest.domain.AbTestsJsonBuilder;
import ru.meltenex.sunlight.abtest.domain.SigmaInteractor;
import ru.meltenex.sunlight.abtest.domain.SigmaInteractorImpl;
import ru.meltenex.sunlight.abtest.data.SigmaUserExperimentsRepositoryImpl;
import ru.meltenex.sunlight.network.di.InterceptorsModule;
import ru.meltenex.sunlight.network.interceptor.AbTestsInterceptorFactory;
import ru.meltenex.sunlight.network.interceptor.AppIdInterceptorFactory;
import ru.meltenex.sunlight.network.interceptor.CharsetFixInterceptorFactory;
import ru.meltenex.sunlight.network.interceptor.CookieInterceptorFactory;
import ru.meltenex.sunlight.network.interceptor.CurlLoggingInterceptorFactory;
import ru.meltenex.sunlight.network.interceptor.CustomerLocalTimeInterceptorFactory;
import ru.meltenex.sunlight.network.interceptor.ErrorResponseInterceptorFactory;
import ru.meltenex.sunlight.network.interceptor.SaveServerTimeInterceptorFactory;
import ru.meltenex.sunlight.network.interceptor.UserAgentInterceptorFactory;
import ru.meltenex.sunlight.network.client.OkHttpClientFactory;
import ru.meltenex.sunlight.network.di.NetworkCoreModule;
import analytics.ActionTracker;
import analytics.EventTracker;
import analytics.ProductAnalyticsWrapper;
import analytics.firebase.FirebaseAnalyticsWrapper;
import analytics.profile.ProfileUserIdTracker;
import analytics2.AnalyticsInfoProvider;
import app.analytics.FavoriteItemsAnalytics;
import app.analytics.params.AppParamsProvider;
import app.analytics.params.FullAppParamsProvider;
import app.analytics.params2.AnalyticsParamsEnricher;
import app.analytics.yandex.AnalyticsReporter;
import app.analytics.yandex.YandexMetricaWrapperFactory;
import app.analytics2.AppsFlyerBucketLogger;
import app.analytics2.AppsFlyerFactory;
import app.analytics3.SnowplowWrapperFactory;
import app.analytics7.AuthProvider;
import app.analytics8.AnalyticsDependencies;
import app.navigation8.DatingNavigationHandlerImpl;
import com.google.firebase.analytics.FirebaseAnalytics;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;
import launcher.di.LauncherModule;
import ru.galrenix.appdating.analytic.middleware.dimensions.DatingDimensionsProvider;
import ru.galrenix.appdating.analytic.middleware.dimensions.EventAnalyticsMiddleware;
import ru.meltenex.analytic.AnalyticScreenProviderImpl;
import ru.meltenex.analytic.AnalyticsImpl;
import ru.meltenex.sunlight.network.ViewTypeInteractor_Factory;
import app.deeplinks.di.DeeplinkBranchFactory;
import app.logout.di.LogoutRestApiProvider;
import app.onboarding.OnboardingPreferences;
import matrix.StateStore;
import ru.meltenex.sunlight.logout.repository.LogoutRepositoryImpl;
import ru.meltenex.sunlight.video_chat_engine_impl.domain.interactor.VideoChatLogoutInteractorFactory;
import ru.meltenex.sunlight.video_chat_engine_impl.domain.interactor.VideoChatPushInteractorFactory;

/**
 * The application component: hands on what the component dependencies given to create() provide,
 * and builds the app-wide config, A/B test, network and lifecycle bindings that DatingApp injects.
 */
public final class DaggerAppComponent2 {
  /**
   * No instances; factory() is the only entry point.
   */
  private DaggerAppComponent2() {
  }

  public static AppComponent2.Factory factory() {
    return new Factory();
  }

  /**
   * Holds no state; each create() yields a separate component with its own scoped objects.
   */
  private static final class Factory implements AppComponent2.Factory {
    @Override
    public AppComponent2 create(CookieFacadeApi cookieFacadeApi, CookieDependencies sessionInfoApi,
        PreferencesProvider preferencesApi, CoreComponent deviceInfoProviderApi,
        UrlsProvider apiServerProviderApi, CoreDependencies baseCoreApi,
        SettingsProvider appInfoProviderApi, CookieComponentApi firebaseConfigCookieManagerApi,
        ConfigComponent firebaseRemoteConfigApi, DependencyProvider appCampaignApi) {
      // Every dependency is checked here, so a missing one fails at creation, not on first use.
      Preconditions.checkNotNull(cookieFacadeApi);
      Preconditions.checkNotNull(sessionInfoApi);
      Preconditions.checkNotNull(preferencesApi);
      Preconditions.checkNotNull(deviceInfoProviderApi);
      Preconditions.checkNotNull(apiServerProviderApi);
      Preconditions.checkNotNull(baseCoreApi);
      Preconditions.checkNotNull(appInfoProviderApi);
      Preconditions.checkNotNull(firebaseConfigCookieManagerApi);
      Preconditions.checkNotNull(firebaseRemoteConfigApi);
      Preconditions.checkNotNull(appCampaignApi);
      // Only dependencies that passed the checks reach the impl, in the same order as its
      // constructor's parameters.
      return new AppComponent2Impl(cookieFacadeApi, sessionInfoApi, preferencesApi,
          deviceInfoProviderApi, apiServerProviderApi, baseCoreApi, appInfoProviderApi,
          firebaseConfigCookieManagerApi, firebaseRemoteConfigApi, appCampaignApi);
    }
  }

  /**
   * Serves both roles: its private providers build the app-wide objects, and its overridden
   * getters expose the same instances to other components. A getter and an internal consumer
   * therefore never get two copies of a scoped object.
   */
  private static final class AppComponent2Impl implements AppComponent2 {
    private final CookieFacadeApi cookieFacadeApi;
    private final CookieDependencies sessionInfoApi;
    private final PreferencesProvider preferencesApi;
    private final CoreComponent deviceInfoProviderApi;
    private final UrlsProvider apiServerProviderApi;
    private final CoreDependencies baseCoreApi;
    private final SettingsProvider appInfoProviderApi;
    private final CookieComponentApi firebaseConfigCookieManagerApi;
    private final ConfigComponent firebaseRemoteConfigApi;
    private final DependencyProvider appCampaignApi;

    /**
     * Each module is created once with the component; every provider below calls methods on that
     * same module object.
     */
    private final AppProvidersModule appProvidersModule = new AppProvidersModule();
    private final NetworkCoreModule networkCoreModule = new NetworkCoreModule();
    private final InterceptorsModule interceptorsModule = new InterceptorsModule();
    private final NetworkModule networkModule = new NetworkModule();
    private final ConfigModule configModule = new ConfigModule();
    private final AbTestModule abTestModule = new AbTestModule();
    private final PushTokenModule pushTokenModule = new PushTokenModule();
    private final GsonFactory gsonFactory = new GsonFactory();
    private final app.analytics7.AnalyticsModule appAnalyticsModule = new app.analytics7.AnalyticsModule();
    private final analytics.AnalyticsModule sdkAnalyticsModule = new analytics.AnalyticsModule();
    private final LauncherModule launcherModule = new LauncherModule();

    /**
     * Filled only by initialize(); the constructor calls it last, so no getter sees these fields
     * unset.
     */
    private Provider<Retrofit> retrofitCoroutinesProvider;
    private Provider<Retrofit> retrofitDefaultProvider;
    private Provider<Gson> gsonProvider;
    private Provider<Gson> nullSerializableGsonProvider;
    private Provider<WorkManager> workManagerProvider;
    private Provider<AppsflyerInitInteractor> appsflyerInitInteractorProvider;
    private Provider<DatingConfigRepository> configRepositoryProvider;
    private Provider<ConfigSetter> configSetterProvider;
    private Provider<DatingConfigInteractor> configInteractorProvider;
    private Provider<AbTestsPersistenceStore> abTestStoreProvider;
    private Provider<AbTestRepository> abTestRepositoryProvider;
    private Provider<AbTestInteractor> abTestInteractorProvider;
    private Provider<AppForegroundLifecycleObserver> foregroundObserverProvider;
    private Provider<OkHttpClientFactory> okHttpClientFactoryProvider;
    private Provider<SigmaInteractor> sigmaInteractorProvider;
    private Provider<CustomerInfo> customerInfoProvider;
    private Provider<AnalyticConfig> analyticConfigProvider;
    private Provider<ProductAnalyticsWrapper> productAnalyticsProvider;
    private Provider<Analytics> analyticsProvider;
    private Provider<PushTokenCreateInteractor> pushTokenCreateInteractorProvider;
    private Provider<NavigationController> deeplinkHandlerProvider;
    private Provider<app.chat.ChatLocalCache> chatLocalCacheProvider;
    private Provider<campaign.CampaignController> campaignControllerProvider;
    private Provider<ActionListener> logoutListenerProvider;

    private AppComponent2Impl(CookieFacadeApi cookieFacadeApi, CookieDependencies sessionInfoApi,
        PreferencesProvider preferencesApi, CoreComponent deviceInfoProviderApi,
        UrlsProvider apiServerProviderApi, CoreDependencies baseCoreApi,
        SettingsProvider appInfoProviderApi, CookieComponentApi firebaseConfigCookieManagerApi,
        ConfigComponent firebaseRemoteConfigApi, DependencyProvider appCampaignApi) {
      this.cookieFacadeApi = cookieFacadeApi;
      this.sessionInfoApi = sessionInfoApi;
      this.preferencesApi = preferencesApi;
      this.deviceInfoProviderApi = deviceInfoProviderApi;
      this.apiServerProviderApi = apiServerProviderApi;
      this.baseCoreApi = baseCoreApi;
      this.appInfoProviderApi = appInfoProviderApi;
      this.firebaseConfigCookieManagerApi = firebaseConfigCookieManagerApi;
      this.firebaseRemoteConfigApi = firebaseRemoteConfigApi;
      this.appCampaignApi = appCampaignApi;
      // Runs after every dependency field is set, because the helpers it captures read those
      // fields; the lambdas themselves run later, on first get().
      initialize();
    }

    /**
     * Dispatchers come from baseCoreApi.getThemeProvider() and are read again on every call;
     * checkNotNullFromComponent throws NullPointerException if the dependency returns null.
     */
    private DispatchersProvider dispatchers() {
      return Preconditions.checkNotNullFromComponent(baseCoreApi.getThemeProvider());
    }

    /**
     * Read from appInfoProviderApi on every call, so each consumer gets what the settings
     * component returns at that moment.
     */
    private Settings2 settings() {
      return Preconditions.checkNotNullFromComponent(appInfoProviderApi.getSettings());
    }

    /**
     * Both Retrofits, the analytics configuration and the feedback URL read the URL store through
     * here.
     */
    private AppUrlStore urls() {
      return Preconditions.checkNotNullFromComponent(apiServerProviderApi.getUrlsConfig());
    }

    /**
     * Scoped bindings are wrapped in DoubleCheck, so each is built once per component, on first use.
     */
    private void initialize() {
      // There are three Gson bindings. gsonProvider serves the config store, the A/B test store,
      // the deep link facade and favourites analytics; nullSerializableGsonProvider is reached
      // only through gson(); defaultGsonProvider is used only by the two Retrofits.
      this.gsonProvider = DoubleCheck.provider(() -> networkModule.provideGson(gsonFactory));
      this.nullSerializableGsonProvider = DoubleCheck.provider(
          () -> networkModule.provideNullSerializableGson(gsonFactory));
      // A local rather than a field, so only the two Retrofit lambdas below can reach this Gson.
      Provider<Gson> defaultGsonProvider = DoubleCheck.provider(
          () -> networkModule.provideDefaultGson(gsonFactory));
      // The Sigma interactor's experiments repository is created inside the lambda, so it exists
      // once with the scoped interactor; Sigma feeds both AbTestsJsonBuilder instances and the
      // analytics tracker config.
      this.sigmaInteractorProvider = DoubleCheck.provider(() -> new SigmaInteractorImpl(getContext(),
          getStorageApi(), new SigmaUserExperimentsRepositoryImpl(getContext()), getDeviceInfoApi(),
          settings(), dispatchers()));
      // The scoped client factory holds one set of interceptors and one HTTP cache for both
      // Retrofits. Building it also builds the A/B test store and Sigma and reads the remote
      // config provider, so the first network use triggers all of those.
      this.okHttpClientFactoryProvider = DoubleCheck.provider(this::newOkHttpClientFactory);
      // No provider may be called inside initialize(): these lambdas read fields such as
      // abTestStoreProvider that are assigned further down, and they would see null. urls() is
      // read when this scoped Retrofit is first built.
      this.retrofitCoroutinesProvider = DoubleCheck.provider(
          () -> networkCoreModule.provideCoroutinesRetrofit(defaultGsonProvider.get(),
              networkCoreModule.provideHttpClient(okHttpClientFactoryProvider.get()), urls()));
      // The default client is the one that provideHttpClient builds, as for the coroutines one.
      this.retrofitDefaultProvider = DoubleCheck.provider(
          () -> networkCoreModule.provideRetrofit(defaultGsonProvider.get(),
              networkCoreModule.provideHttpClient(okHttpClientFactoryProvider.get()), urls()));
      // Not wrapped in DoubleCheck, so every get() calls provideWorkManager again: from the status
      // work scheduler, from analytics creation and from inject().
      this.workManagerProvider = () -> appProvidersModule.provideWorkManager(getContext());
      // Scoped, so the analytics tracker config and the AppsFlyer deep link service share one init
      // interactor.
      this.appsflyerInitInteractorProvider = DoubleCheck.provider(
          () -> appProvidersModule.provideAppsflyerInteractor(getContext(), settings(), dispatchers()));
      // The repository keeps the config API on the coroutine Retrofit, a Gson-backed store and its
      // own result converter. The A/B test and logout repositories each get a separate converter
      // over the same resource provider.
      this.configRepositoryProvider = DoubleCheck.provider(() -> new DatingConfigRepositoryImpl(
          configModule.provideConfigApi(retrofitCoroutinesProvider.get()),
          new ConfigPersistenceStore(getContext(), gsonProvider.get()),
          new HttpResultToDataWrapperConverter(getResourceProvider()),
          settings()));
      // The one scoped setter is shared by the config interactor and every getConfigReader() call.
      this.configSetterProvider = DoubleCheck.provider(
          () -> configModule.provideConfigSetter(configRepositoryProvider.get()));
      // The interactor's work scheduler gets its own RenreRelUserStatusPrefs; the logout binding
      // creates another one over the same Context.
      this.configInteractorProvider = DoubleCheck.provider(() -> new DatingConfigInteractorImpl(
          dispatchers(), configRepositoryProvider.get(), configSetterProvider.get(),
          new RenreRelUserStatusWorkScheduler(workManagerProvider.get(),
              new RenreRelUserStatusPrefs(getContext())),
          getContext()));
      // One scoped A/B test store serves the interactor, the A/B header JSON, both analytics
      // enricher sets, the analytics client config, the tracker and getAbTestStore().
      this.abTestStoreProvider = DoubleCheck.provider(() -> new AbTestsPersistenceStoreImpl(
          dispatchers(), gsonProvider.get(), new AbTestsFileCache(getContext())));
      this.abTestRepositoryProvider = DoubleCheck.provider(() -> new AbTestsRepositoryImpl(
          abTestModule.provideAbTestApi(retrofitCoroutinesProvider.get()),
          new HttpResultToDataWrapperConverter(getResourceProvider()), settings()));
      // Joins the remote repository and the local store; inject() passes it, with the config
      // interactor, to the config lifecycle observer.
      this.abTestInteractorProvider = DoubleCheck.provider(() -> new AbTestsInteractorImpl(
          dispatchers(), abTestRepositoryProvider.get(), abTestStoreProvider.get()));
      // Built with its no-argument constructor; the tracker config is its only consumer.
      this.customerInfoProvider = DoubleCheck.provider(CustomerInfo::new);
      // Getting the tracker config first builds the scoped AppsFlyer interactor and Sigma. The
      // config then goes to the app through getEvents(), to the dimensions enricher and to the
      // push token use case.
      this.analyticConfigProvider = DoubleCheck.provider(() -> AnalyticsTrackerFactory.newTracker(
          getContext(), customerInfoProvider.get(), appsflyerInitInteractorProvider.get(),
          settings(), preferencesApi.profilePreferences(), new SnowplowWrapper(false),
          sigmaInteractorProvider.get()));
      // analyticsDependencies() is called only inside this scoped lambda, so its enricher sets are
      // built once; the single wrapper feeds both trackers in newAnalytics().
      this.productAnalyticsProvider = DoubleCheck.provider(
          () -> sdkAnalyticsModule.createProductAnalyticsWrapper(
              sdkAnalyticsModule.createAnalytics(analyticsDependencies(), workManagerProvider.get())));
      // newAnalytics() runs once, on the first getTracker(); getNavigator(), push token analytics
      // and logout all use that same tracker.
      this.analyticsProvider = DoubleCheck.provider(this::newAnalytics);
      // The token API goes through the coroutine Retrofit, the profile API through the default one.
      this.pushTokenCreateInteractorProvider = DoubleCheck.provider(
          () -> ProvideUseCaseFactory.provideUseCase(pushTokenModule,
              ProvideTokenApiFactory.provideTokenApi(pushTokenModule, retrofitCoroutinesProvider.get()),
              ProvideProfileApiFactory.provideProfileApi(new ProfileApiProvider(),
                  retrofitDefaultProvider.get()),
              CreatePushTokenAnalyticFactory.newInstance(getTracker(), dispatchers()),
              ContextCacheFactory.createCache(getContext()), settings(), getSession(), dispatchers(),
              getAppDependencies(), analyticConfigProvider.get(), getDeviceInfoApi()));
      // The Branch facade is null where the settings' flags turn Branch off: the controller then takes
      // the AppsFlyer links alone.
      this.deeplinkHandlerProvider = DoubleCheck.provider(() -> new DeeplinkHandlerFactory().createHandler(
          new AppsFlyerDeepLinkService(getContext(), new Base64NotificationMapper(),
              new Base64ViewDataMapper(FirebaseCrashlytics.getInstance()), settings(),
              appsflyerInitInteractorProvider.get()),
          new DeeplinkBranchFactory().createDeeplinkFacade(getContext(), preferencesApi.profilePreferences(),
              gsonProvider.get(), getSession(), ViewTypeInteractor_Factory.newInstance(), settings())));
      // The feedback SDK. No file names the feedback service's address or the app's id there: the SDK asks below
      // feedback/ of the app's API server (where the backend stand-in answers it) and gives the app's package as id.
      this.campaignControllerProvider = DoubleCheck.provider(() -> {
        // A new SettingsStore for this controller; only its dedicated API URL is set.
        app.feedback.ui.SettingsStore feedbackSettings = new app.feedback.ui.SettingsStore();
        // HttpUrl.get throws IllegalArgumentException unless getCurrentUrl() is a well-formed http
        // or https URL. resolve() applies relative-URL rules, so the base's trailing slash
        // matters: a base path /api/ gives /api/feedback/, while /api gives /feedback/.
        feedbackSettings.setApiUrlDedicated(okhttp3.HttpUrl.get(urls().getCurrentUrl()).resolve("feedback/").toString());
        // The application comes from DatingApp's companion when the first getCampaignController()
        // runs, not when the component is created.
        return new app.feedback.IxreNiaController(new xyz.ixrenia.screenshot.IxreNiaImpl(
            DatingApp.Companion.getInstance(), getContext().getPackageName(), feedbackSettings, null));
      });
      // The video chat screen interactor serves as the app's ChatLocalCache; inject() wraps it in
      // a VideoChatStopObserver.
      this.chatLocalCacheProvider = DoubleCheck.provider(() -> new VideoChatScreenInteractorImpl(
          new VideoChatScreenApi(getContext()), dispatchers()));
      // Logout also drops the video chat session: its pusher goes through the coroutine Retrofit.
      this.logoutListenerProvider = DoubleCheck.provider(() -> appProvidersModule.provideLogoutInteractor(
          preferencesApi.featurePreferences(),
          VideoChatLogoutInteractorFactory.newInstance(VideoChatPushInteractorFactory.newInstance(
              retrofitCoroutinesProvider.get(), getStorageApi(), StateStore.INSTANCE,
              preferencesApi.profilePreferences(), settings()), dispatchers()),
          preferencesApi.profilePreferences(), provideCookieFacade(), getTracker(),
          new RenreRelUserStatusPrefs(getContext()), new OnboardingPreferences(getContext()),
          preferencesApi.cachePreferences(),
          new LogoutRepositoryImpl(
              new LogoutRestApiProvider().createLogoutRestApi(retrofitCoroutinesProvider.get()),
              new HttpResultToDataWrapperConverter(getResourceProvider()), dispatchers()),
          dispatchers()));
      // The foreground flag lives in the video recorder's preferences, where the recorder reads it.
      this.foregroundObserverProvider = DoubleCheck.provider(() -> new AppVisibilityTracker(
          PrefsModule.INSTANCE.createSettingsStore(
              PrefsModule.INSTANCE.getRecorderPreferences(getContext()))));
    }

    /**
     * The API clients' factory, with the interceptors in the order of its constructor.
     */
    private OkHttpClientFactory newOkHttpClientFactory() {
      // Fetched once, so the cookie interceptor and the factory itself receive the same facade
      // object.
      CookieFacade cookieFacade = provideCookieFacade();
      // The A/B test header reads the scoped store, the remote config provider and Sigma;
      // newAnalytics() builds a second AbTestsJsonBuilder over the same three.
      Interceptor abTests = interceptorsModule.provideAbTestsInterceptor(new AbTestsInterceptorFactory(
          new AbTestsJsonBuilder(abTestStoreProvider.get(), getConfigProvider(),
              sigmaInteractorProvider.get())));
      // Most arguments are interceptors passed by position, so a change of order here changes
      // which slot each interceptor fills; the HTTP cache is created from the app Context once per
      // factory.
      return new OkHttpClientFactory(
          interceptorsModule.provideInterceptor(new CharsetFixInterceptorFactory()),
          interceptorsModule.provideErrorResponseInterceptor(new ErrorResponseInterceptorFactory()),
          interceptorsModule.providesSaveServerTimeInteractor(
              new SaveServerTimeInterceptorFactory(preferencesApi.appPreferences())),
          abTests,
          interceptorsModule.provideAppIdInterceptor(new AppIdInterceptorFactory(getStorageApi())),
          interceptorsModule.provideCurlLoggingInterceptor(new CurlLoggingInterceptorFactory()),
          interceptorsModule.provideHttpLoggingInterceptor(),
          interceptorsModule.provideCookieInterceptor(new CookieInterceptorFactory(cookieFacade)),
          interceptorsModule.provideUserAgentInterceptor(new UserAgentInterceptorFactory(settings())),
          interceptorsModule.provideCustomerLocalTimeInterceptor(
              new CustomerLocalTimeInterceptorFactory()),
          networkCoreModule.provideHttpCache(getContext()),
          cookieFacade,
          networkModule.provideDevToolsInterceptorFactory());
    }

    /**
     * What the analytics SDK takes from the app: the app's enrichers (the user's id on every
     * record, the app's flat parameters and dimensions on events, the full app and device block on
     * actions), its cookies and user agent, the analytics host and the A/B tests.
     */
    private AnalyticsDependencies analyticsDependencies() {
      // Collections.singleton gives an immutable one-element set, so no enricher can be added to
      // common or actions later.
      Set<AnalyticsParamsEnricher> common = Collections.singleton(
          appAnalyticsModule.provideUserMiddleware(
              new ProfileUserIdTracker(preferencesApi.profilePreferences())));
      // LinkedHashSet keeps insertion order, so the app-parameter enricher stays ahead of the
      // dimensions enricher.
      Set<AnalyticsParamsEnricher> events = new LinkedHashSet<>();
      events.add(appAnalyticsModule.provideEventsMiddleware(new AppParamsProvider(settings(),
          preferencesApi.deviceSettings(), getStorageApi(), abTestStoreProvider.get())));
      // Dimensions come from the scoped tracker config, so building this set builds that config
      // too.
      events.add(appAnalyticsModule.provideEventAnalyticsMiddleware(new EventAnalyticsMiddleware(
          new DatingDimensionsProvider(analyticConfigProvider.get()))));
      // Action records get FullAppParamsProvider, built from the same four sources as
      // AppParamsProvider above but in a different parameter order.
      Set<AnalyticsParamsEnricher> actions = Collections.singleton(
          appAnalyticsModule.provideAppMiddleware(new FullAppParamsProvider(getStorageApi(),
              settings(), preferencesApi.deviceSettings(), abTestStoreProvider.get())));
      // The client initializer gets its own user agent interceptor, built from the same settings
      // but separate from the one in the OkHttp factory.
      return appAnalyticsModule.provideAnalyticsClientConfig(getContext(), common, events, actions,
          appAnalyticsModule.provideClientInitializer(provideCookieFacade(),
              interceptorsModule.provideUserAgentInterceptor(new UserAgentInterceptorFactory(settings()))),
          appAnalyticsModule.provideAnalyticsConfiguration(urls()), abTestStoreProvider.get(),
          getStorageApi());
    }

    /**
     * The app's tracker: each event goes to the destinations whose bucket it can build.
     */
    private Analytics newAnalytics() {
      // One AppsFlyerFactory supplies both the library instance and the wrapper built around it.
      AppsFlyerFactory appsFlyerFactory = new AppsFlyerFactory();
      // Read once so the event and action trackers share this wrapper.
      ProductAnalyticsWrapper productAnalytics = productAnalyticsProvider.get();
      // Two unrelated AnalyticsBucketSender classes appear below, hence the package-qualified
      // names: the analytics.firebase one wraps Firebase Analytics, and the app.analytics3 one
      // wraps the Snowplow wrapper.
      return new AnalyticsImpl(dispatchers(),
          new AnalyticsInfoProvider(new AnalyticScreenProviderImpl(),
              preferencesApi.profilePreferences(), getResourceLoader(),
              new FavoriteItemsAnalytics(getContext(), gsonProvider.get())),
          new AppsFlyerBucketLogger(appsFlyerFactory.createWrapper(
              appsFlyerFactory.getAppsFlyerLib(), getContext())),
          new analytics.firebase.AnalyticsBucketSender(new FirebaseAnalyticsWrapper(
              FirebaseAnalytics.getInstance(getContext()), true)),
          new AnalyticsReporter(new YandexMetricaWrapperFactory().create()),
          new app.analytics3.AnalyticsBucketSender(new SnowplowWrapperFactory().create()),
          new AuthProvider().getAuthenticator(),
          new EventTracker(productAnalytics),
          new ActionTracker(productAnalytics),
          new AbTestsJsonBuilder(abTestStoreProvider.get(), getConfigProvider(),
              sigmaInteractorProvider.get()));
    }

    /**
     * The first call builds most scoped objects. The config interactor pulls in the coroutine
     * Retrofit and so the OkHttp factory, A/B store, Sigma and remote config provider; the tracker
     * config, deep link handler and push token use case follow.
     */
    @Override
    public void inject(DatingApp app) {
      // WorkManager is fetched anew here, because its provider is unscoped.
      DatingAppInjector.injectWorkConfiguration(app, workManagerProvider.get());
      // A new observer on each inject(), over the one scoped chat cache.
      DatingAppInjector.injectFacade(app, new VideoChatStopObserver(chatLocalCache()));
      // A new lifecycle observer over the scoped config and A/B test interactors.
      DatingAppInjector.injectConfigLifecycleObserver(app,
          DatingConfigLifecycleObserverFactory.newInstance(configInteractorProvider.get(),
              abTestInteractorProvider.get()));
      // Scoped, so later gets return this same AppVisibilityTracker.
      DatingAppInjector.injectAppForegroundLifecycleObserver(app, foregroundObserverProvider.get());
      // The app's analytics member takes the AnalyticConfig from getEvents(), not the Analytics
      // from getTracker().
      DatingAppInjector.injectAnalytics(app, getEvents());
      DatingAppInjector.injectNavigationController(app, getDeeplinkHandler());
      // Same null-checked source as getCookieConfigStore().
      DatingAppInjector.injectRemoteConfigInitializer(app,
          Preconditions.checkNotNullFromComponent(firebaseRemoteConfigApi.getCookieConfigStore()));
      DatingAppInjector.injectTokenCreator(app, pushTokenCreateInteractor());
      DatingAppInjector.injectSettings(app, settings());
      DatingAppInjector.injectConfigUtils(app, getConfigReader());
    }

    // CoreDependencies
    @Override
    public ColorResolver getResourceProvider() {
      // Pass-through getters like this one call their dependency on every call, cache nothing, and
      // throw NullPointerException if it returns null.
      return Preconditions.checkNotNullFromComponent(baseCoreApi.getResourceProvider());
    }

    @Override
    public app.dispatchers.DispatchersProvider getThemeProvider() {
      // Same source as dispatchers() above, typed as app.dispatchers.DispatchersProvider for this
      // override.
      return Preconditions.checkNotNullFromComponent(baseCoreApi.getThemeProvider());
    }

    @Override
    public StringProvider getResourceLoader() {
      return Preconditions.checkNotNullFromComponent(baseCoreApi.getResourceLoader());
    }

    @Override
    public Context getContext() {
      return Preconditions.checkNotNullFromComponent(baseCoreApi.getContext());
    }

    // CoreNetworkApi
    @Override
    public Retrofit provideRetrofitCoroutines() {
      // The coroutine Retrofit is also used internally by the config, A/B test, push token, video
      // chat logout and logout APIs.
      return retrofitCoroutinesProvider.get();
    }

    @Override
    public Retrofit provideRetrofitDefault() {
      // Inside this component, only the push token's profile API uses the default Retrofit.
      return retrofitDefaultProvider.get();
    }

    // CookieFacadeApi, CookieDependencies
    @Override
    public CookieFacade provideCookieFacade() {
      // The OkHttp factory, the analytics client initializer and the logout binding each fetch the
      // facade through here.
      return Preconditions.checkNotNullFromComponent(cookieFacadeApi.provideCookieFacade());
    }

    @Override
    public SessionInfoProvider getSession() {
      // Read on every call; the push token use case, the deep link facade and getHandler() use it.
      return Preconditions.checkNotNullFromComponent(sessionInfoApi.getSession());
    }

    // UrlsProvider, SettingsProvider
    @Override
    public AppUrlStore getUrlsConfig() {
      return urls();
    }

    @Override
    public Settings2 getSettings() {
      return settings();
    }

    // AnalyticsProvider
    @Override
    public Navigator getNavigator() {
      // Not scoped: each call builds a new InstallRetentionTracker over a new AppPreferences, with
      // the shared tracker.
      return new InstallRetentionTracker(new AppPreferences(getContext()), getTracker(), settings());
    }

    @Override
    public Analytics getTracker() {
      return analyticsProvider.get();
    }

    @Override
    public AnalyticConfig getEvents() {
      // Returns the tracker config, the same one that inject() hands to the app.
      return analyticConfigProvider.get();
    }

    // app.config.di.ConfigComponent
    @Override
    public ConfigProvider2 getConfigReader() {
      // Calls bindConfigReader on the scoped setter each time; inject() and getItems() go through
      // here too.
      return configModule.bindConfigReader(configSetterProvider.get());
    }

    @Override
    public DatingConfigInteractor getConfigInteractor() {
      return configInteractorProvider.get();
    }

    // AbTestComponent
    @Override
    public AbTestInteractor getAbTestInteractor() {
      // These A/B test getters expose the scoped instances that the component's own bindings use.
      return abTestInteractorProvider.get();
    }

    @Override
    public AbTestsPersistenceStore getAbTestStore() {
      return abTestStoreProvider.get();
    }

    @Override
    public AbTestRepository getAbTestDataSource() {
      return abTestRepositoryProvider.get();
    }

    // HandlerProvider, ConfigProvider2 (interactors), DeeplinkHandlerProvider
    @Override
    public DataHandler getHandler() {
      // Unscoped: each call builds a new handler, and launcherModule.getLauncherApi() is called
      // twice, once for the handler and once for the repository.
      return new DatingNavigationHandlerImpl(getSession(), ViewTypeInteractor_Factory.newInstance(),
          launcherModule.getLauncherApi(),
          launcherModule.provideRepository(launcherModule.getLauncherApi()));
    }

    @Override
    public ActionListener getConfig() {
      // Returns the scoped logout interactor as an ActionListener. Its first build reads the
      // feature, profile and cache preferences, the cookie facade and the tracker. It also creates
      // the video chat logout path and a logout repository, both on the coroutine Retrofit.
      return logoutListenerProvider.get();
    }

    @Override
    public NavigationController getDeeplinkHandler() {
      // The scoped handler joins the AppsFlyer deep link service, which shares the AppsFlyer init
      // interactor, with the Branch facade built from profile preferences, Gson, session and
      // settings.
      return deeplinkHandlerProvider.get();
    }

    // CookieComponentApi, remote config ConfigComponent
    @Override
    public RemoteConfigSyncer getCookieApi() {
      return Preconditions.checkNotNullFromComponent(firebaseConfigCookieManagerApi.getCookieApi());
    }

    @Override
    public RemoteConfigProvider getConfigProvider() {
      // The remote config provider also feeds both AbTestsJsonBuilder instances.
      return Preconditions.checkNotNullFromComponent(firebaseRemoteConfigApi.getConfigProvider());
    }

    @Override
    public FirebaseRemoteConfigInitializer getCookieConfigStore() {
      return Preconditions.checkNotNullFromComponent(firebaseRemoteConfigApi.getCookieConfigStore());
    }

    // CoreComponent
    @Override
    public DeviceInfoProvider getStorageApi() {
      // Read on every call; Sigma, the app id interceptor, the analytics dependencies and the
      // video chat logout path use it.
      return Preconditions.checkNotNullFromComponent(deviceInfoProviderApi.getStorageApi());
    }

    @Override
    public AdvertisingIdRepository getDeviceInfoApi() {
      // Sigma and the push token use case take the advertising id repository from here.
      return Preconditions.checkNotNullFromComponent(deviceInfoProviderApi.getDeviceInfoApi());
    }

    // StringListProvider, DependencyProvider, GsonProvider
    @Override
    public java.util.List<String> getItems() {
      // Builds the list on every call from a reader bound by getConfigReader().
      return appProvidersModule.provideConfigList(getConfigReader());
    }

    @Override
    public RequestSigner getAppDependencies() {
      // The push token use case also takes the request signer through here.
      return Preconditions.checkNotNullFromComponent(appCampaignApi.getAppDependencies());
    }

    @Override
    public campaign.CampaignController getCampaignController() {
      // Scoped; the first call builds the feedback controller.
      return campaignControllerProvider.get();
    }

    @Override
    public Gson gson() {
      // Returns the null-serializing Gson, not the one that the component's stores use.
      return nullSerializableGsonProvider.get();
    }

    private app.chat.ChatLocalCache chatLocalCache() {
      return chatLocalCacheProvider.get();
    }

    private PushTokenCreateInteractor pushTokenCreateInteractor() {
      // Scoped. The first call builds the use case from the token API on the coroutine Retrofit,
      // the profile API on the default Retrofit, push token analytics over the tracker, a context
      // cache, settings, session, request signer, tracker config and advertising id repository.
      return pushTokenCreateInteractorProvider.get();
    }
  }
}
