/*
 * Wires the dependencies of DatingSplashActivity by hand, in the Dagger style. builder() hands out
 * a ComponentBuilder, whose create null-checks fifteen collaborators and passes them to
 * DatingSplashComponent. Its constructor keeps six of them for injection time. initialize then
 * wraps the others in small Provider classes and hands thirteen of those to
 * DatingSplashViewModelFactory.create to get the view-model provider. Later, inject(activity) sets
 * that provider on the activity through DatingSplashActivityInjector, along with a cookie facade,
 * device settings, a URL config and a new PushDelegateFactory.
 */
package app.splash.di;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import privofen.PrivoFenEngineApi;
import privofen.preloading.EventBus;
import videoreviewsloading.PrivoFenLoadingScheduler;
import analytics.events2.Navigator;
import app.abtest.AbTestComponent;
import app.address.AddressApi;
import app.analytics4.AnalyticsProvider;
import app.config.di.ConfigComponent;
import app.contract.RouterProvider;
import app.cookies.CookieDependencies;
import app.di10.PreferencesProvider;
import app.datahandling.HandlerProvider;
import app.feature.api.FeatureApi;
import app.feature.provider.CoreDependencies;
import app.feature3.FeatureComponent;
import app.navigation9.ScreenProvider;
import app.urls.di.UrlsProvider;
import appinfo.SettingsProvider;
import customer.data.LocationTracker;
import feature.component.ComponentProvider;
import push.delegate.PushDelegateFactory;
import remote.SuspendDataFetcher;
import ru.galrenix.appdating.config.domain.DatingConfigInteractor;
import ru.galrenix.appdating.feature.splash.presentation.DatingSplashActivity;
import ru.galrenix.appdating.feature.splash.presentation.DatingSplashActivityInjector;
import ru.galrenix.appdating.feature.splash.presentation.DatingSplashViewModel;
import ru.galrenix.appdating.feature.splash.presentation.DatingSplashViewModelFactory;
import ru.meltenex.analytic.Analytics;
import ru.meltenex.sunlight.abtest.domain.AbTestInteractor;
import ru.meltenex.sunlight.network.cookie.di.CookieFacadeApi;
import ru.meltenex.sunlight.prefs.CachePreferences;
import ru.meltenex.sunlight.prefs.ProfilePreferences;
import ru.meltenex.sunlight.session.SessionInfoProvider;

/**
 * Callers only reach this through the static builder(). The component class is private, so outside
 * code sees it only as DatingFeatureComponent.
 */
public final class DatingSplashComponentFactory {

    /**
     * Returns a new ComponentBuilder on each call. The builder has no fields, so no state carries
     * over between builds.
     */
    public static DatingFeatureComponent.Factory builder() {
        return new ComponentBuilder();
    }

    /**
     * Keeps no cached instances of its own. Every dependency is either a source object stored at
     * construction or a Provider that asks its source again on each get. Repeated injections can
     * therefore see different objects if the sources return different ones.
     */
    private static final class DatingSplashComponent implements DatingFeatureComponent {
        /**
         * Supplies Navigator values taken from getNavigator() on the analytics source. For this
         * and the provider fields below, go by the generic type rather than the field name.
         */
        private Provider<Navigator> stateProvider;

        private Provider<Analytics> analyticsProvider;

        private Provider<SessionInfoProvider> sessionProvider;

        private Provider<ProfilePreferences> prefsProvider;

        private Provider<DatingConfigInteractor> configProvider;

        private Provider<AbTestInteractor> abTestProvider;

        /**
         * Supplies SuspendDataFetcher values taken from RouterProvider.getRouter().
         */
        private Provider<SuspendDataFetcher> userProvider;

        /**
         * Supplies AddressApi values taken from FeatureApi.getNavigationApi().
         */
        private Provider<AddressApi> profileProvider;

        private Provider<CachePreferences> prefsHolderProvider;

        /**
         * Supplies ScreenProvider values taken from ComponentProvider.getComponent().
         */
        private Provider<ScreenProvider> eventsProvider;

        /**
         * Supplies LocationTracker values taken from FeatureComponent.getSearchStorage().
         */
        private Provider<LocationTracker> chatProvider;

        /**
         * This field and experimentProvider wrap the same PrivoFenEngineApi: this one reads
         * getEventBus() and the other reads getErrorReporter().
         */
        private Provider<EventBus> featureProvider;

        private Provider<PrivoFenLoadingScheduler> experimentProvider;

        /**
         * Set once in initialize. injectActivity hands this Provider itself to the activity, not a
         * built view model.
         */
        private Provider<DatingSplashViewModel> viewModel;
        /**
         * Besides backing the two wrappers built from the same object in initialize,
         * createSplashParams reads this field directly to get the tracker.
         */
        private final app.analytics4.AnalyticsProvider appStatus;
        /**
         * This field, sessionStore, ratingStore, billingStore, paymentStore and appStatus are
         * final and set in the constructor. Only injectActivity and createSplashParams read them;
         * initialize works from its parameters instead.
         */
        private final CookieFacadeApi cookieApi;
        private final DatingSplashComponent self = this;
        private final PreferencesProvider sessionStore;
        private final UrlsProvider ratingStore;
        private final SettingsProvider billingStore;

        private final HandlerProvider paymentStore;
        /**
         * Each nested provider reads one dependency from its source on every get and passes it
         * through Preconditions.checkNotNullFromComponent before returning it.
         */
        private static final class AnalyticsProvider implements Provider<Analytics> {
            /**
             * Inside DatingSplashComponent the simple name AnalyticsProvider means this nested
             * class. That is why the imported type is written fully qualified here and in the
             * component's fields and parameters.
             */
            private final app.analytics4.AnalyticsProvider source;
            AnalyticsProvider(app.analytics4.AnalyticsProvider source) {
                this.source = source;
            }
            @Override
            public Analytics get() {
                // Shares its source object with StateProvider. The two call different getters and
                // null-check their results separately.
                return Preconditions.checkNotNullFromComponent(source.getTracker());
            }
        }
        private static final class ChatProvider implements Provider<LocationTracker> {
            private final FeatureComponent source;
            ChatProvider(FeatureComponent source) {
                this.source = source;
            }
            @Override
            public LocationTracker get() {
                return Preconditions.checkNotNullFromComponent(source.getSearchStorage());
            }
        }
        private static final class ConfigProvider2 implements Provider<DatingConfigInteractor> {
            private final ConfigComponent source;
            ConfigProvider2(ConfigComponent source) {
                this.source = source;
            }
            @Override
            public DatingConfigInteractor get() {
                return Preconditions.checkNotNullFromComponent(source.getConfigInteractor());
            }
        }
        private static final class EventsProvider implements Provider<ScreenProvider> {
            private final ComponentProvider source;
            EventsProvider(ComponentProvider source) {
                this.source = source;
            }
            @Override
            public ScreenProvider get() {
                return Preconditions.checkNotNullFromComponent(source.getComponent());
            }
        }
        private static final class ExperimentProvider implements Provider<PrivoFenLoadingScheduler> {
            private final PrivoFenEngineApi source;
            ExperimentProvider(PrivoFenEngineApi source) {
                this.source = source;
            }
            @Override
            public PrivoFenLoadingScheduler get() {
                // Returns whatever getErrorReporter() gives as the PrivoFenLoadingScheduler,
                // sharing its PrivoFenEngineApi with FeatureProvider.
                return Preconditions.checkNotNullFromComponent(source.getErrorReporter());
            }
        }
        private static final class FeatureProvider implements Provider<EventBus> {
            private final PrivoFenEngineApi source;
            FeatureProvider(PrivoFenEngineApi source) {
                this.source = source;
            }
            @Override
            public EventBus get() {
                return Preconditions.checkNotNullFromComponent(source.getEventBus());
            }
        }
        private static final class PrefsHolderProvider implements Provider<CachePreferences> {
            private final PreferencesProvider source;
            PrefsHolderProvider(PreferencesProvider source) {
                this.source = source;
            }
            @Override
            public CachePreferences get() {
                // PrefsHolderProvider and PrefsProvider wrap the same PreferencesProvider. This
                // one calls cachePreferences() and the other calls profilePreferences().
                // injectActivity calls a third getter, deviceSettings(), directly on the same
                // object.
                return Preconditions.checkNotNullFromComponent(source.cachePreferences());
            }
        }
        private static final class PrefsProvider implements Provider<ProfilePreferences> {
            private final PreferencesProvider source;
            PrefsProvider(PreferencesProvider source) {
                this.source = source;
            }
            @Override
            public ProfilePreferences get() {
                return Preconditions.checkNotNullFromComponent(source.profilePreferences());
            }
        }
        private static final class ProfileProvider implements Provider<AddressApi> {
            private final FeatureApi source;
            ProfileProvider(FeatureApi source) {
                this.source = source;
            }
            @Override
            public AddressApi get() {
                return Preconditions.checkNotNullFromComponent(source.getNavigationApi());
            }
        }
        private static final class SessionProvider implements Provider<SessionInfoProvider> {
            private final CookieDependencies source;
            SessionProvider(CookieDependencies source) {
                this.source = source;
            }
            @Override
            public SessionInfoProvider get() {
                return Preconditions.checkNotNullFromComponent(source.getSession());
            }
        }
        private static final class StateProvider implements Provider<Navigator> {
            private final app.analytics4.AnalyticsProvider source;
            StateProvider(app.analytics4.AnalyticsProvider source) {
                this.source = source;
            }
            @Override
            public Navigator get() {
                return Preconditions.checkNotNullFromComponent(source.getNavigator());
            }
        }
        private static final class UserProvider implements Provider<SuspendDataFetcher> {
            private final RouterProvider source;
            UserProvider(RouterProvider source) {
                this.source = source;
            }
            @Override
            public SuspendDataFetcher get() {
                return Preconditions.checkNotNullFromComponent(source.getRouter());
            }
        }
        private static final class AbTestProvider implements Provider<AbTestInteractor> {
            private final AbTestComponent source;
            AbTestProvider(AbTestComponent source) {
                this.source = source;
            }
            @Override
            public AbTestInteractor get() {
                return Preconditions.checkNotNullFromComponent(source.getAbTestInteractor());
            }
        }
        /**
         * Runs once, from the constructor, and fills every non-final Provider field. Each wrapper
         * only stores its source, so nothing is fetched here. A null from a source shows up only
         * when get is called on its wrapper. preferencesProvider, analyticsProvider and
         * privoFenEngineApi each back two wrappers.
         */
        private void initialize(final ComponentProvider componentProvider, final CookieFacadeApi cookieFacadeApi, final PreferencesProvider preferencesProvider, final CookieDependencies cookieDependencies, final UrlsProvider urlsProvider, final ConfigComponent configComponent, final AbTestComponent abTestComponent, final CoreDependencies coreDependencies, final RouterProvider routerProvider, final SettingsProvider settingsProvider, final HandlerProvider handlerProvider, final app.analytics4.AnalyticsProvider analyticsProvider, final FeatureComponent featureComponent, final PrivoFenEngineApi privoFenEngineApi, final FeatureApi featureApi) {
            this.stateProvider = new StateProvider(analyticsProvider);
            this.analyticsProvider = new AnalyticsProvider(analyticsProvider);
            this.sessionProvider = new SessionProvider(cookieDependencies);
            this.prefsProvider = new PrefsProvider(preferencesProvider);
            this.configProvider = new ConfigProvider2(configComponent);
            this.abTestProvider = new AbTestProvider(abTestComponent);
            this.userProvider = new UserProvider(routerProvider);
            this.profileProvider = new ProfileProvider(featureApi);
            this.prefsHolderProvider = new PrefsHolderProvider(preferencesProvider);
            this.eventsProvider = new EventsProvider(componentProvider);
            this.chatProvider = new ChatProvider(featureComponent);
            // Kept in a local as well as the field, so the factory call below gets the very same
            // instances the fields hold.
            FeatureProvider provider = new FeatureProvider(privoFenEngineApi);
            this.featureProvider = provider;
            ExperimentProvider experimentProvider = new ExperimentProvider(privoFenEngineApi);
            this.experimentProvider = experimentProvider;
            // The arguments are positional and must follow the order declared by
            // DatingSplashViewModelFactory.create. All thirteen are the wrappers built above,
            // ending with the EventBus and scheduler providers.
            this.viewModel = DatingSplashViewModelFactory.create(this.stateProvider, this.analyticsProvider, this.sessionProvider, this.prefsProvider, this.configProvider, this.abTestProvider, this.userProvider, this.profileProvider, this.prefsHolderProvider, this.eventsProvider, this.chatProvider, provider, experimentProvider);
        }
        /**
         * Sets five things in order: the view-model provider, then values fetched now from
         * cookieApi, sessionStore and ratingStore, each null-checked, and last a new
         * PushDelegateFactory. If any check throws, the injections after it are not reached.
         */
        private DatingSplashActivity injectActivity(final DatingSplashActivity datingSplashActivity) {
            DatingSplashActivityInjector.injectViewModelProvider(datingSplashActivity, viewModel);
            DatingSplashActivityInjector.injectCookieFacade(datingSplashActivity, Preconditions.checkNotNullFromComponent(cookieApi.provideCookieFacade()));
            DatingSplashActivityInjector.injectPreferences(datingSplashActivity, Preconditions.checkNotNullFromComponent(sessionStore.deviceSettings()));
            DatingSplashActivityInjector.injectCoordinator(datingSplashActivity, Preconditions.checkNotNullFromComponent(ratingStore.getUrlsConfig()));
            // Builds a fresh factory on each injection rather than sharing one across activities.
            DatingSplashActivityInjector.injectNavigator(datingSplashActivity, createSplashParams());
            return datingSplashActivity;
        }

        /**
         * Passes settings, handler and tracker in that positional order. Each getter is called at
         * injection time and null-checked, so a missing value stops injection here.
         */
        private PushDelegateFactory createSplashParams() {
            PushDelegateFactory factory = new PushDelegateFactory(Preconditions.checkNotNullFromComponent(billingStore.getSettings()),
                    Preconditions.checkNotNullFromComponent(paymentStore.getHandler()), Preconditions.checkNotNullFromComponent(appStatus.getTracker()));
            return factory;
        }

        /**
         * Ignores the returned activity, because injection changes the passed object in place.
         */
        @Override
        public void inject(DatingSplashActivity datingSplashActivity) {
            injectActivity(datingSplashActivity);
        }

        /**
         * Java requires the six final fields to be assigned in the constructor, so they are set
         * first. initialize touches only the non-final Provider fields.
         */
        private DatingSplashComponent(final ComponentProvider componentProvider, final CookieFacadeApi cookieFacadeApi, final PreferencesProvider preferencesProvider, final CookieDependencies cookieDependencies, final UrlsProvider urlsProvider, final ConfigComponent configComponent, final AbTestComponent abTestComponent, final CoreDependencies coreDependencies, final RouterProvider routerProvider, final SettingsProvider settingsProvider, final HandlerProvider handlerProvider, final app.analytics4.AnalyticsProvider analyticsProvider, final FeatureComponent featureComponent, final PrivoFenEngineApi privoFenEngineApi, final FeatureApi featureApi) {
            this.cookieApi = cookieFacadeApi;
            this.sessionStore = preferencesProvider;
            this.ratingStore = urlsProvider;
            this.billingStore = settingsProvider;
            this.paymentStore = handlerProvider;
            this.appStatus = analyticsProvider;
            initialize(componentProvider, cookieFacadeApi, preferencesProvider, cookieDependencies, urlsProvider, configComponent, abTestComponent, coreDependencies, routerProvider, settingsProvider, handlerProvider, analyticsProvider, featureComponent, privoFenEngineApi, featureApi);
        }
    }

    /**
     * Checks every dependency with Preconditions.checkNotNull before constructing the component; coreDependencies is
     * checked here but otherwise only passed along.
     */
    private static final class ComponentBuilder implements DatingFeatureComponent.Factory {
        /**
         * Here AnalyticsProvider is the imported app.analytics4 type. The nested class of that
         * name belongs to DatingSplashComponent and is not in scope in this builder.
         */
        @Override
        public DatingFeatureComponent create(final ComponentProvider componentProvider, final CookieFacadeApi cookieFacadeApi, final PreferencesProvider preferencesProvider, final CookieDependencies cookieDependencies, final UrlsProvider urlsProvider, final ConfigComponent configComponent, final AbTestComponent abTestComponent, final CoreDependencies coreDependencies, final RouterProvider routerProvider, final SettingsProvider settingsProvider, final HandlerProvider handlerProvider, final AnalyticsProvider analyticsProvider, final FeatureComponent featureComponent, final PrivoFenEngineApi privoFenEngineApi, final FeatureApi featureApi) {
            // Each dependency goes through Preconditions.checkNotNull before the component is built, so a failed check
            // stops construction.
            Preconditions.checkNotNull(componentProvider);
            Preconditions.checkNotNull(cookieFacadeApi);
            Preconditions.checkNotNull(preferencesProvider);
            Preconditions.checkNotNull(cookieDependencies);
            Preconditions.checkNotNull(urlsProvider);
            Preconditions.checkNotNull(configComponent);
            Preconditions.checkNotNull(abTestComponent);
            Preconditions.checkNotNull(coreDependencies);
            Preconditions.checkNotNull(routerProvider);
            Preconditions.checkNotNull(settingsProvider);
            Preconditions.checkNotNull(handlerProvider);
            Preconditions.checkNotNull(analyticsProvider);
            Preconditions.checkNotNull(featureComponent);
            Preconditions.checkNotNull(privoFenEngineApi);
            Preconditions.checkNotNull(featureApi);
            // The private constructor is reachable because both classes are nested in the same
            // top-level class.
            return new DatingSplashComponent(componentProvider, cookieFacadeApi, preferencesProvider, cookieDependencies, urlsProvider, configComponent, abTestComponent, coreDependencies, routerProvider, settingsProvider, handlerProvider, analyticsProvider, featureComponent, privoFenEngineApi, featureApi);
        }
    }

}
