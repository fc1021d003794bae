/*
 * Builds the object graph that hands a PushDispatcher to the Firebase messaging service.
 * Factory.create checks the seven dependency components for null and builds a PushComponentImpl,
 * whose constructor runs initialize and then initialize2 to wire one Provider per field. Bridge
 * providers and plain factories create or fetch a new object on each get, while fields wrapped in
 * DoubleCheck create theirs once per component. inject is the only entry point: it asks the
 * dispatcher provider, which on first use pulls the handlers, filters, notification factory and
 * confirm interactor down the chain built here.
 */
package app.di11;

import android.content.Context;

import com.google.gson.Gson;
import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.galrenix.appdating.notification.service.DatingSunlightFirebaseMessagingService;
import ru.galrenix.appdating.notification.service.NotificationServiceInjector;
import ru.meltenex.analytic.Analytics;
import ru.meltenex.sunlight.network.di.CoreNetworkApi;
import ru.meltenex.sunlight.network.model.mapper.JsonDataMapper_Factory;
import ru.meltenex.sunlight.network.model.mapper.ViewDataVideoChatMapper;
import ru.meltenex.sunlight.network.model.mapper.ViewDataVideoChatMapper_Factory;
import ru.meltenex.sunlight.notifications.push.confirm.data.PushConfirmApi;
import ru.meltenex.sunlight.notifications.push.confirm.data.PushConfirmReceivingRepository;
import ru.meltenex.sunlight.notifications.push.confirm.data.PushConfirmReceivingRepositoryFactory;
import ru.meltenex.sunlight.notifications.push.confirm.domain.PushConfirmReceivingInteractor;
import ru.meltenex.sunlight.notifications.push.confirm.domain.PushConfirmReceivingInteractorFactory;
import ru.meltenex.sunlight.notifications.push.confirm.domain.PushConfirmReceivingInteractorImpl;
import ru.meltenex.sunlight.notifications.push.factory.PushNotificationFactory;
import ru.meltenex.sunlight.notifications.push.factory.PushNotificationFactoryFactory;
import ru.meltenex.sunlight.notifications.push.handlers.GalvenorMessageHandler;
import ru.meltenex.sunlight.notifications.push.handlers.PushDispatcher;
import ru.meltenex.sunlight.notifications.push.handlers.PushMessageHandlerFactory;
import ru.meltenex.sunlight.notifications.push.handlers.PushwooshMessageHandler;
import ru.meltenex.sunlight.notifications.push.handlers.analytic.MessagingAnalyticsReporter;
import ru.meltenex.sunlight.notifications.push.handlers.analytic.SunlightFirebaseMessagingServiceAnalytic;
import ru.meltenex.sunlight.prefs.ProfilePreferences;
import ru.meltenex.sunlight.session.SessionInfoProvider;
import ru.meltenex.sunlight.video_chat_engine_impl.domain.interactor.VideoChatEventReadInteractorFactory;
import ru.meltenex.sunlight.video_chat_engine_impl.domain.interactor.VideoChatEventReadInteractorImpl;
import ru.meltenex.sunlight.video_chat_engine_impl.domain.interactor.VideoChatScreenInteractorFactory;
import ru.meltenex.sunlight.video_chat_engine_impl.domain.interactor.VideoChatScreenInteractorImpl;
import ru.meltenex.sunlight.video_chat_engine_impl.domain.interactor.push.VideoChatPushNotificationLimitInteractor;
import ru.meltenex.sunlight.video_chat_engine_impl.domain.interactor.push.VideoChatPushNotificationLimitInteractorFactory;
import app.analytics4.AnalyticsProvider;
import app.cookies.CookieDependencies;
import app.deeplink2.DeeplinkHandlerProvider;
import app.di.factory.AnalyticsPushTracker;
import app.di.factory.AnalyticsTrackerFactory;
import app.di.factory.ProfileTitleFormatter;
import app.di.factory.ProfileTitleFormatterFactory;
import app.di.factory.PushAnalyticsTracker;
import app.di10.PreferencesProvider;
import app.feature.provider.CoreDependencies;
import app.launcher.RenreRelIntentProvider;
import app.launcher.RenreRelIntentProviderFactory;
import app.navigation4.NavigationController;
import app.profile.shared.SharedAnalyticsProvider;
import app.profile.shared.StateStoreFactory;
import video.chat.push.VideoChatPushFilter;
import app.video.chat.push.VideoChatPushFilterFactory;
import appinfo.Settings2;
import appinfo.SettingsProvider;
import dispatchers.DispatchersProvider;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import matrix.StateStore;
import messaging.MessagingAnalyticsReporterFactory;
import notification.intent.DefaultNotificationPendingIntentFactory;
import notification.intent.DefaultNotificationPendingIntentFactoryFactory;
import notification.intent.LaunchActivityIntentProvider;
import notification.intent.NotificationPendingIntentFactory;
import notification3.NotificationFilter;
import notifications2.NotificationSender;
import preferences.VideoChatScreenApi;
import videochat.VideoChatScreenApiFactory;

public final class PushComponent {

  /**
   * Each call returns a fresh Factory; objects cached by the graph are shared only within one
   * component built from it.
   */
  public static PushComponentApi.ComponentFactory factory() {
    return new Factory();
  }

  /**
   * Stateless; each create call builds a separate PushComponentImpl with its own PushModule,
   * SharedAnalyticsProvider and cached instances.
   */
  private static final class Factory implements PushComponentApi.ComponentFactory {

    @Override
    public PushComponentApi create(
        CoreDependencies appComponent,
        AnalyticsProvider analyticsComponent,
        SettingsProvider configComponent,
        CoreNetworkApi networkComponent,
        PreferencesProvider prefsComponent,
        DeeplinkHandlerProvider pushComponent,
        CookieDependencies sessionComponent) {
      // All seven dependencies are checked up front, so a null one fails here with a
      // NullPointerException rather than later inside some provider's get.
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(analyticsComponent);
      Preconditions.checkNotNull(configComponent);
      Preconditions.checkNotNull(networkComponent);
      Preconditions.checkNotNull(prefsComponent);
      Preconditions.checkNotNull(pushComponent);
      Preconditions.checkNotNull(sessionComponent);
      // PushModule and SharedAnalyticsProvider are created here rather than passed in, so every
      // component gets its own module instance.
      return new PushComponentImpl(new PushModule(), new SharedAnalyticsProvider(), appComponent, analyticsComponent, configComponent, networkComponent, prefsComponent, pushComponent, sessionComponent);
    }
  }

  private static final class PushComponentImpl implements PushComponentApi {

    /**
     * Fields are filled only by initialize and initialize2 during construction; initialize2 reads
     * fields that initialize sets, so the two must run in that order.
     */
    private Provider<NotificationPendingIntentFactory> notificationPendingIntentFactoryProvider;

    /**
     * Bridges CoreNetworkApi.provideRetrofitCoroutines with a null check on each get; only the
     * push-confirm API consumes it, and that API is cached.
     */
    private Provider<Retrofit> retrofitCoroutinesProvider;

    private Provider<PushConfirmApi> pushConfirmApiProvider;

    private javax.inject.Provider<PushConfirmReceivingRepository> pushConfirmReceivingRepositoryProvider;

    private javax.inject.Provider<PushConfirmReceivingInteractorImpl> pushConfirmReceivingInteractorImplProvider;

    /**
     * Exposes the interactor implementation under its interface type; DoubleCheck keeps one
     * instance per component.
     */
    private Provider<PushConfirmReceivingInteractor> pushConfirmReceivingInteractorProvider;

    private Provider<PushwooshMessageHandler> pushwooshMessageHandlerProvider;

    /**
     * Cached once per component; its factory takes nothing but the module.
     */
    private Provider<GalvenorMessageHandler> galvenorMessageHandlerProvider;

    private Provider<NavigationController> navigationControllerProvider;

    /**
     * The only provider read after wiring; inject calls it for each service.
     */
    private Provider<PushDispatcher> pushDispatcherProvider;

    private Provider<Context> contextProvider;

    private Provider<Analytics> trackerProvider;

    private Provider<MessagingAnalyticsReporter> eventsReporterProvider;

    private Provider<SunlightFirebaseMessagingServiceAnalytic> eventsProvider;

    private Provider<ViewDataVideoChatMapper> videoChatMapperProvider;

    /**
     * Built from the SharedAnalyticsProvider created in Factory.create, not from any dependency
     * component.
     */
    private Provider<StateStore> packageManagerStoreProvider;

    private Provider<DispatchersProvider> dispatchersProvider;

    private Provider<VideoChatEventReadInteractorImpl> videoChatEventReadInteractorImplProvider;

    private Provider<VideoChatScreenApi> videoChatScreenApiProvider;

    private Provider<VideoChatScreenInteractorImpl> videoChatScreenInteractorImplProvider;

    /**
     * Uncached: combines the video-chat mapper with the two video-chat interactor providers, and
     * is read here only by videoChatPushFilterProvider.
     */
    private Provider<VideoChatPushNotificationLimitInteractor> interactorProvider;

    private Provider<VideoChatPushFilter> videoChatPushFilterProvider;

    private Provider<NotificationFilter> filterProvider;

    /**
     * Cached, so PushModule.gson() runs at most once per component.
     */
    private Provider<Gson> gsonProvider;

    private javax.inject.Provider<AnalyticsPushTracker> analyticsPushTrackerProvider;

    private Provider<PushAnalyticsTracker> pushAnalyticsTrackerProvider;

    private Provider<Settings2> settingsProvider;

    private Provider<ProfilePreferences> profilePreferencesProvider;

    private Provider<ProfileTitleFormatter> profileTitleFormatterProvider;

    /**
     * Uncached: NetworkConfigFactory calls PushModule.notificationSender() on every get.
     */
    private javax.inject.Provider<NotificationSender> notificationSenderProvider;

    private javax.inject.Provider<PushNotificationFactory> pushNotificationFactoryProvider;

    private Provider<SessionInfoProvider> sessionInfoProvider;

    private Provider<RenreRelIntentProvider> renreRelIntentProvider;

    private Provider<LaunchActivityIntentProvider> launchActivityIntentProvider;

    private Provider<DefaultNotificationPendingIntentFactory> defaultNotificationPendingIntentFactoryProvider;

    private final PushComponentImpl pushComponentImpl = this;

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize(final PushModule pushModuleParam,
                            final SharedAnalyticsProvider sharedAnalyticsProviderParam,
                            final CoreDependencies appComponentParam,
                            final AnalyticsProvider analyticsComponentParam,
                            final SettingsProvider configComponentParam,
                            final CoreNetworkApi networkComponentParam,
                            final PreferencesProvider prefsComponentParam,
                            final DeeplinkHandlerProvider pushComponentParam,
                            final CookieDependencies sessionComponentParam) {
      // Bridge providers store the dependency component and call it on every get, so these objects
      // are not cached here.
      this.contextProvider = new ContextProvider(appComponentParam);
      this.trackerProvider = new AppComponentProvider(analyticsComponentParam);
      this.eventsReporterProvider = MessagingAnalyticsReporterFactory.create(trackerProvider);
      // The method reference binds the DoubleCheck instance when this line runs, so every later
      // get returns the single MessagingAnalyticsReporter it created, handed out under the
      // SunlightFirebaseMessagingServiceAnalytic type.
      this.eventsProvider = DoubleCheck.provider(eventsReporterProvider)::get;
      this.videoChatMapperProvider = ViewDataVideoChatMapper_Factory.create(JsonDataMapper_Factory.create());
      this.packageManagerStoreProvider = StateStoreFactory.create(sharedAnalyticsProviderParam);
      this.dispatchersProvider = new CoreDispatchersProvider(appComponentParam);
      // Each factory receives provider fields by value, so a field must be assigned before the
      // line that passes it; here packageManagerStoreProvider and dispatchersProvider, set above.
      this.videoChatEventReadInteractorImplProvider = VideoChatEventReadInteractorFactory.create(packageManagerStoreProvider, dispatchersProvider);
      this.videoChatScreenApiProvider = VideoChatScreenApiFactory.create(contextProvider);
      this.videoChatScreenInteractorImplProvider = VideoChatScreenInteractorFactory.create(videoChatScreenApiProvider, dispatchersProvider);
      // The raw casts pass the implementation providers where the factory declares other generic
      // types; generics are erased at run time, so no check happens on this line.
      this.interactorProvider = VideoChatPushNotificationLimitInteractorFactory.create(videoChatMapperProvider, (Provider) videoChatEventReadInteractorImplProvider, (Provider) videoChatScreenInteractorImplProvider);
      this.videoChatPushFilterProvider = VideoChatPushFilterFactory.create(interactorProvider);
      // Cached: the video-chat push filter is built once and reused as the NotificationFilter.
      this.filterProvider = DoubleCheck.provider(videoChatPushFilterProvider)::get;
      this.gsonProvider = DoubleCheck.provider(GsonFactory.create(pushModuleParam))::get;
      this.analyticsPushTrackerProvider = AnalyticsTrackerFactory.create(trackerProvider);
      this.pushAnalyticsTrackerProvider = DoubleCheck.provider(analyticsPushTrackerProvider)::get;
      this.settingsProvider = new ConfigProvider(configComponentParam);
      this.profilePreferencesProvider = new PrefsProvider(prefsComponentParam);
      this.profileTitleFormatterProvider = ProfileTitleFormatterFactory.create(profilePreferencesProvider);
      this.notificationSenderProvider = NetworkConfigFactory.create(pushModuleParam);
      // Uncached, so each get builds a PushNotificationFactory from the six providers; its only
      // consumer here is the cached Pushwoosh handler in initialize2.
      this.pushNotificationFactoryProvider = PushNotificationFactoryFactory.create(gsonProvider, pushAnalyticsTrackerProvider, contextProvider, settingsProvider, profileTitleFormatterProvider, notificationSenderProvider);
      this.sessionInfoProvider = new SetupSessionInfoProvider(sessionComponentParam);
      // Combines context and session; the cached wrapper below is what the pending-intent factory
      // receives.
      this.renreRelIntentProvider = RenreRelIntentProviderFactory.create(contextProvider, sessionInfoProvider);
      // The raw cast exposes RenreRelIntentProvider as the LaunchActivityIntentProvider, created
      // once on first use.
      this.launchActivityIntentProvider = DoubleCheck.provider(renreRelIntentProvider)::get;
      // Uncached; initialize2 wraps it in DoubleCheck, which is why this field must be set before
      // initialize2 runs.
      this.defaultNotificationPendingIntentFactoryProvider = DefaultNotificationPendingIntentFactoryFactory.create(contextProvider, launchActivityIntentProvider);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize2(final PushModule pushModuleParam,
                             final SharedAnalyticsProvider sharedAnalyticsProviderParam,
                             final CoreDependencies appComponentParam,
                             final AnalyticsProvider analyticsComponentParam,
                             final SettingsProvider configComponentParam,
                             final CoreNetworkApi networkComponentParam,
                             final PreferencesProvider prefsComponentParam,
                             final DeeplinkHandlerProvider pushComponentParam,
                             final CookieDependencies sessionComponentParam) {
      // Reads defaultNotificationPendingIntentFactoryProvider from initialize; run before it,
      // DoubleCheck would be handed a null delegate and fail.
      this.notificationPendingIntentFactoryProvider = DoubleCheck.provider(defaultNotificationPendingIntentFactoryProvider)::get;
      this.retrofitCoroutinesProvider = new RetrofitProvider(networkComponentParam);
      // Retrofit is requested only when the API is first created, and the resulting PushConfirmApi
      // is cached for the component.
      this.pushConfirmApiProvider = DoubleCheck.provider(PushConfirmDataFactory.create(pushModuleParam, retrofitCoroutinesProvider))::get;
      this.pushConfirmReceivingRepositoryProvider = PushConfirmReceivingRepositoryFactory.create(dispatchersProvider, pushConfirmApiProvider);
      // Repository and interactor implementation providers are uncached; the cached interface
      // provider on the next line keeps one interactor instance.
      this.pushConfirmReceivingInteractorImplProvider = PushConfirmReceivingInteractorFactory.create(pushConfirmReceivingRepositoryProvider, dispatchersProvider);
      this.pushConfirmReceivingInteractorProvider = DoubleCheck.provider(pushConfirmReceivingInteractorImplProvider)::get;
      // eventsProvider, filterProvider, pushNotificationFactoryProvider,
      // profileTitleFormatterProvider and settingsProvider come from initialize and the rest from
      // the lines above, so all are set before this factory captures them; the handler is created
      // once.
      this.pushwooshMessageHandlerProvider = DoubleCheck.provider(PushwooshMessageHandlerFactory.create(pushModuleParam, eventsProvider, filterProvider, pushNotificationFactoryProvider, notificationPendingIntentFactoryProvider, pushConfirmReceivingInteractorProvider, profileTitleFormatterProvider, settingsProvider))::get;
      this.galvenorMessageHandlerProvider = DoubleCheck.provider(GalvenorMessageHandlerFactory.create(pushModuleParam))::get;
      this.navigationControllerProvider = new NavigationControllerProvider(pushComponentParam);
      // The dispatcher is the root of the graph; creating it on first inject pulls both handlers
      // and the navigation controller, and the cached result is reused for later injections.
      this.pushDispatcherProvider = DoubleCheck.provider(PushMessageHandlerFactory.create(contextProvider, pushwooshMessageHandlerProvider, galvenorMessageHandlerProvider, navigationControllerProvider))::get;
    }

    private DatingSunlightFirebaseMessagingService injectDatingSunlightFirebaseMessagingService(
        DatingSunlightFirebaseMessagingService instance) {
      // Every service injected through this component receives the same PushDispatcher; the first
      // call also creates everything it depends on, so a null from any dependency component
      // surfaces here as a NullPointerException.
      NotificationServiceInjector.injectPushHandler(instance, pushDispatcherProvider.get());
      return instance;
    }

    @Override
    public void inject(DatingSunlightFirebaseMessagingService service) {
      injectDatingSunlightFirebaseMessagingService(service);
    }

    private PushComponentImpl(final PushModule pushModuleParam,
                              final SharedAnalyticsProvider sharedAnalyticsProviderParam,
                              final CoreDependencies appComponentParam,
                              final AnalyticsProvider analyticsComponentParam,
                              final SettingsProvider configComponentParam,
                              final CoreNetworkApi networkComponentParam,
                              final PreferencesProvider prefsComponentParam,
                              final DeeplinkHandlerProvider pushComponentParam,
                              final CookieDependencies sessionComponentParam) {

      // initialize must run before initialize2, which reads the fields it sets; swapping them
      // would leave the later factories holding null providers.
      initialize(pushModuleParam, sharedAnalyticsProviderParam, appComponentParam, analyticsComponentParam, configComponentParam, networkComponentParam, prefsComponentParam, pushComponentParam, sessionComponentParam);
      initialize2(pushModuleParam, sharedAnalyticsProviderParam, appComponentParam, analyticsComponentParam, configComponentParam, networkComponentParam, prefsComponentParam, pushComponentParam, sessionComponentParam);

    }

    /**
     * Bridges CoreDependencies.getContext; the context is used by the video-chat screen API,
     * notification factory, intent providers and dispatcher.
     */
    private static final class ContextProvider implements Provider<Context> {

      private final CoreDependencies appComponent;

      ContextProvider(CoreDependencies appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public Context get() {
        // Preconditions.checkNotNullFromComponent is applied to the dependency's result on each call. Each bridge below
        // follows the same pattern.
        return Preconditions.checkNotNull(appComponent.getContext());
      }
    }

    private static final class AppComponentProvider implements Provider<Analytics> {

      private final AnalyticsProvider analyticsComponent;

      AppComponentProvider(AnalyticsProvider analyticsComponent) {
        this.analyticsComponent = analyticsComponent;
      }

      @Override
      public Analytics get() {
        return Preconditions.checkNotNull(analyticsComponent.getTracker());
      }
    }

    private static final class CoreDispatchersProvider implements Provider<DispatchersProvider> {

      private final CoreDependencies appComponent;

      CoreDispatchersProvider(CoreDependencies appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public DispatchersProvider get() {
        // CoreDependencies.getThemeProvider supplies the DispatchersProvider shared by the
        // video-chat interactors and the push-confirm repository and interactor.
        return Preconditions.checkNotNull(appComponent.getThemeProvider());
      }
    }

    private static final class ConfigProvider implements Provider<Settings2> {

      private final SettingsProvider configComponent;

      ConfigProvider(SettingsProvider configComponent) {
        this.configComponent = configComponent;
      }

      @Override
      public Settings2 get() {
        return Preconditions.checkNotNull(configComponent.getSettings());
      }
    }

    private static final class PrefsProvider implements Provider<ProfilePreferences> {

      private final PreferencesProvider prefsComponent;

      PrefsProvider(PreferencesProvider prefsComponent) {
        this.prefsComponent = prefsComponent;
      }

      @Override
      public ProfilePreferences get() {
        return Preconditions.checkNotNull(prefsComponent.profilePreferences());
      }
    }

    private static final class SetupSessionInfoProvider implements Provider<SessionInfoProvider> {

      private final CookieDependencies sessionComponent;

      SetupSessionInfoProvider(CookieDependencies sessionComponent) {
        this.sessionComponent = sessionComponent;
      }

      @Override
      public SessionInfoProvider get() {
        return Preconditions.checkNotNull(sessionComponent.getSession());
      }
    }

    private static final class RetrofitProvider implements Provider<Retrofit> {

      private final CoreNetworkApi networkComponent;

      RetrofitProvider(CoreNetworkApi networkComponent) {
        this.networkComponent = networkComponent;
      }

      @Override
      public Retrofit get() {
        return Preconditions.checkNotNull(networkComponent.provideRetrofitCoroutines());
      }
    }

    private static final class NavigationControllerProvider implements Provider<NavigationController> {

      private final DeeplinkHandlerProvider pushComponent;

      NavigationControllerProvider(DeeplinkHandlerProvider pushComponent) {
        this.pushComponent = pushComponent;
      }

      @Override
      public NavigationController get() {
        // getDeeplinkHandler supplies the NavigationController given to the dispatcher.
        return Preconditions.checkNotNull(pushComponent.getDeeplinkHandler());
      }
    }
  }
}
