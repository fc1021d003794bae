/*
 * Builds the dependency graph that injects RegistrationPushTokenWorker. builder() returns a
 * factory whose create() null-checks eight caller-supplied dependencies, makes fresh
 * PushTokenModule and ProfileApiProvider instances, and passes everything to the component
 * constructor, which wires providers in initialize(). Small adapter classes turn upstream
 * component getters into Provider objects. The factories for the token API, profile API,
 * interactor and TokenProvider are wrapped in DoubleCheck, so each is built at most once per
 * component instance. injectWorker then sets three members on a worker from that graph.
 */
package app.di5;

import android.content.Context;

import app.analytics4.AnalyticsProvider;
import app.appinfo.AppInfoApi;
import app.component.factory.DependencyProvider;
import app.cookies.CookieDependencies;
import app.feature.provider.CoreDependencies;
import app.sydalor.ContextCacheFactory;
import app.sydalor.PushPreferences;
import app.request.signing.RequestSigner;

import appinfo.Settings2;
import appinfo.SettingsProvider;

import component.CoreComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import dispatchers.DispatchersProvider;


import push.token.TokenProvider;

import retrofit2.Retrofit;

import ru.meltenex.analytic.Analytics;
import ru.meltenex.analytic.AnalyticConfig;

import ru.meltenex.sunlight.device.AdvertisingIdRepository;
import ru.meltenex.sunlight.network.di.CoreNetworkApi;
import ru.meltenex.sunlight.network.rest.profile.ProfileApi;
import ru.meltenex.sunlight.notifications.token.create.RegistrationPushTokenWorker;
import ru.meltenex.sunlight.notifications.token.create.RegistrationPushTokenWorkerMembersInjector;
import ru.meltenex.sunlight.notifications.token.create.analytic.CreatePushTokenAnalytic;
import ru.meltenex.sunlight.notifications.token.create.analytic.CreatePushTokenAnalyticFactory;
import ru.meltenex.sunlight.notifications.token.create.domain.PushTokenCreateInteractor;
import ru.meltenex.sunlight.session.SessionInfoProvider;

public final class DaggerPushTokenComponent {
    /**
     * Each call returns a new stateless factory, and every create() on it yields an independent
     * component with its own cached objects.
     */
    public static PushTokenComponent.PushTokenComponentFactory builder() {
        return new PushTokenComponentBuilderImpl();
    }

    /**
     * Holds the provider graph for one component; objects cached by DoubleCheck live as long as
     * this instance, so two components made through builder() share none of them.
     */
    private static final class PushTokenComponentImpl implements PushTokenComponent {
        private final PushTokenComponentImpl component = this;

        /**
         * Retrofit from provideRetrofitCoroutines; used only to build the token API.
         */
        private Provider<Retrofit> provideRetrofitCoroutinesProvider;

        private Provider<AppInfoApi> provideTokenApiProvider;

        /**
         * Retrofit from provideRetrofitDefault; used only to build the profile API.
         */
        private Provider<Retrofit> provideRetrofitCoroutinesProvider2;

        private Provider<ProfileApi> provideProfileApiProvider;

        private Provider<Analytics> providerProvider;

        /**
         * Shared by the analytic factory and the interactor factory, so both receive
         * DispatchersProvider values from the same upstream getter.
         */
        private Provider<DispatchersProvider> getCorProvider;

        /**
         * Not wrapped in DoubleCheck here, so a new analytic is requested whenever the interactor
         * factory runs; because the interactor is cached, that happens once per successful build.
         */
        private Provider<CreatePushTokenAnalytic> createPushTokenAnalyticProvider;

        /**
         * Context source shared by the PushPreferences provider and the TokenProvider factory.
         */
        private Provider<Context> getContextProvider;

        /**
         * PushPreferences handed to the interactor; the worker's token tracker does not come from
         * here but from getPushNotificationsPreferences.
         */
        private Provider<PushPreferences> arRepositoryProvider;

        private Provider<Settings2> getConfigProvider;

        private Provider<SessionInfoProvider> getSessionProvider;

        private Provider<RequestSigner> getPrefProvider;

        private Provider<AnalyticConfig> getAnalyticsTrackerProvider;

        private Provider<AdvertisingIdRepository> getDeviceInfoApiProvider;

        /**
         * Cached interactor; the first injectWorker call triggers creation of its whole chain of
         * APIs, analytic and adapter values, and later calls reuse the same instance.
         */
        private Provider<PushTokenCreateInteractor> provideUseCaseProvider;

        /**
         * Cached TokenProvider, reached by workers only through a Lazy so it is built on first
         * use.
         */
        private Provider<TokenProvider> provideWorkManagerProvider;

        /**
         * Kept for getPushNotificationsPreferences, which reads the Context directly rather than
         * through getContextProvider.
         */
        private final CoreDependencies appComponent;

        /**
         * Wires providers in dependency order: each factory captures the current field values, so
         * a provider must be assigned before any factory that takes it. Moving the interactor
         * assignment above its inputs would hand it null providers and fail on first injection.
         */
        private void initialize(
                PushTokenModule pushTokenModule,
                ProfileApiProvider profileApiProvider,
                SettingsProvider settingsProvider,
                CookieDependencies cookieDependencies,
                CoreDependencies coreDependencies,
                CoreNetworkApi coreNetworkApiProvider,
                app.analytics4.AnalyticsProvider analyticsProvider,
                DependencyProvider dependencyProvider,
                app.di10.PreferencesProvider preferencesProvider,
                CoreComponent coreComponent) {
            this.provideRetrofitCoroutinesProvider =
                    new RetrofitCoroutinesProvider(coreNetworkApiProvider);
            // DoubleCheck runs the Retrofit service creation once, on the first get(), and returns
            // that same instance afterwards.
            this.provideTokenApiProvider =
                    DoubleCheck.provider(
                            ProvideTokenApiFactory.create(pushTokenModule, provideRetrofitCoroutinesProvider));
            this.provideRetrofitCoroutinesProvider2 =
                    new RetrofitDefaultProvider(coreNetworkApiProvider);
            this.provideProfileApiProvider =
                    DoubleCheck.provider(
                            ProvideProfileApiFactory.create(profileApiProvider, provideRetrofitCoroutinesProvider2));
            // The adapter classes below query their upstream on every get(); no caching happens at
            // this level.
            this.providerProvider = new AnalyticsProvider(analyticsProvider);
            this.getCorProvider = new StorageProvider(coreDependencies);
            this.createPushTokenAnalyticProvider =
                    CreatePushTokenAnalyticFactory.create(providerProvider, getCorProvider);
            this.getContextProvider = new ContextProvider(coreDependencies);
            this.arRepositoryProvider = ContextCacheFactory.create(getContextProvider);
            this.getConfigProvider = new ConfigProvider2(settingsProvider);
            this.getSessionProvider = new SessionProvider(cookieDependencies);
            this.getPrefProvider = new PreferencesProvider(dependencyProvider);
            this.getAnalyticsTrackerProvider = new AnalyticsTrackerProvider(analyticsProvider);
            this.getDeviceInfoApiProvider = new DeviceProvider(coreComponent);
            // DoubleCheck calls the factory once on success, so each of the ten providers passed
            // in is read once for the interactor's lifetime; a thrown exception leaves nothing
            // cached and the next get() retries.
            this.provideUseCaseProvider =
                    DoubleCheck.provider(
                            ProvideUseCaseFactory.create(
                                    pushTokenModule,
                                    provideTokenApiProvider,
                                    provideProfileApiProvider,
                                    createPushTokenAnalyticProvider,
                                    arRepositoryProvider,
                                    getConfigProvider,
                                    getSessionProvider,
                                    getCorProvider,
                                    getPrefProvider,
                                    getAnalyticsTrackerProvider,
                                    getDeviceInfoApiProvider));
            this.provideWorkManagerProvider =
                    DoubleCheck.provider(
                            ProvideWorkManagerFactory.create(pushTokenModule, getContextProvider));
        }

        @Override
        public PushPreferences getPushNotificationsPreferences() {
            // Builds a new PushPreferences on every call from the upstream Context; a null Context
            // throws NullPointerException before construction.
            return new PushPreferences(Preconditions.checkNotNullFromComponent(appComponent.getContext()));
        }

        @Override
        public void injectWorker(RegistrationPushTokenWorker worker) {
            // The returned reference is dropped because injection happens in place on the passed
            // worker.
            injectWorker2(worker);
        }

        /**
         * Sets the three worker members in order; the first call may build the whole cached
         * interactor graph, so upstream failures surface here.
         */
        private RegistrationPushTokenWorker injectWorker2(RegistrationPushTokenWorker instance) {
            RegistrationPushTokenWorkerMembersInjector.injectCreatePushTokenUseCase(
                    instance, provideUseCaseProvider.get());
            // DoubleCheck.lazy defers creating the TokenProvider until the worker calls get();
            // because the underlying provider is itself DoubleCheck-scoped, all workers injected
            // by this component share one instance.
            RegistrationPushTokenWorkerMembersInjector.injectRegistrationCallback(
                    instance, DoubleCheck.lazy(provideWorkManagerProvider));
            // The token tracker receives its own freshly built PushPreferences, not a value taken
            // from arRepositoryProvider.
            RegistrationPushTokenWorkerMembersInjector.injectTokenTracker(
                    instance, getPushNotificationsPreferences());
            return instance;
        }

        private PushTokenComponentImpl(
                PushTokenModule pushTokenModule,
                ProfileApiProvider profileApiProvider,
                SettingsProvider settingsProvider,
                CookieDependencies cookieDependencies,
                CoreDependencies coreDependencies,
                CoreNetworkApi coreNetworkApiProvider,
                app.analytics4.AnalyticsProvider analyticsProvider,
                DependencyProvider dependencyProvider,
                app.di10.PreferencesProvider preferencesProvider,
                CoreComponent coreComponent) {
            // Assigned before initialize so the field is ready for
            // getPushNotificationsPreferences; initialize itself works from the parameter.
            this.appComponent = coreDependencies;
            initialize(
                    pushTokenModule,
                    profileApiProvider,
                    settingsProvider,
                    cookieDependencies,
                    coreDependencies,
                    coreNetworkApiProvider,
                    analyticsProvider,
                    dependencyProvider,
                    preferencesProvider,
                    coreComponent);
        }

        /**
         * Reads the coroutine Retrofit from CoreNetworkApi on each get(); a null result throws
         * NullPointerException.
         */
        private static final class RetrofitCoroutinesProvider implements Provider<Retrofit> {
            private final CoreNetworkApi coreNetworkApi;

            RetrofitCoroutinesProvider(CoreNetworkApi coreNetworkApi) {
                this.coreNetworkApi = coreNetworkApi;
            }

            @Override
            public Retrofit get() {
                return Preconditions.checkNotNullFromComponent(
                        coreNetworkApi.provideRetrofitCoroutines());
            }
        }

        /**
         * Same pattern for the default Retrofit, fetched anew on each get().
         */
        private static final class RetrofitDefaultProvider implements Provider<Retrofit> {
            private final CoreNetworkApi coreNetworkApi;

            RetrofitDefaultProvider(CoreNetworkApi coreNetworkApi) {
                this.coreNetworkApi = coreNetworkApi;
            }

            @Override
            public Retrofit get() {
                return Preconditions.checkNotNullFromComponent(
                        coreNetworkApi.provideRetrofitDefault());
            }
        }

        /**
         * Shares its simple name with app.analytics4.AnalyticsProvider, so inside this component
         * the upstream type must be written with its full name. get() returns the tracker from
         * getTracker().
         */
        private static final class AnalyticsProvider implements Provider<Analytics> {
            private final app.analytics4.AnalyticsProvider analyticsModule;

            AnalyticsProvider(app.analytics4.AnalyticsProvider analyticsModule) {
                this.analyticsModule = analyticsModule;
            }

            @Override
            public Analytics get() {
                return Preconditions.checkNotNullFromComponent(
                        analyticsModule.getTracker());
            }
        }

        /**
         * Returns the DispatchersProvider from appComponent.getThemeProvider() on every call.
         */
        private static final class StorageProvider implements Provider<DispatchersProvider> {
            private final CoreDependencies appComponent;

            StorageProvider(CoreDependencies appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public DispatchersProvider get() {
                return Preconditions.checkNotNullFromComponent(
                        appComponent.getThemeProvider());
            }
        }

        /**
         * Returns the upstream Context on every call; the value feeds both PushPreferences and
         * TokenProvider creation.
         */
        private static final class ContextProvider implements Provider<Context> {
            private final CoreDependencies appComponent;

            ContextProvider(CoreDependencies appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public Context get() {
                return Preconditions.checkNotNullFromComponent(
                        appComponent.getContext());
            }
        }

        /**
         * Returns the Settings2 from getSettings() on every call.
         */
        private static final class ConfigProvider2 implements Provider<Settings2> {
            private final SettingsProvider configComponent;

            ConfigProvider2(SettingsProvider configComponent) {
                this.configComponent = configComponent;
            }

            @Override
            public Settings2 get() {
                return Preconditions.checkNotNullFromComponent(
                        configComponent.getSettings());
            }
        }

        /**
         * Returns the SessionInfoProvider from getSession() on every call.
         */
        private static final class SessionProvider implements Provider<SessionInfoProvider> {
            private final CookieDependencies sessionComponent;

            SessionProvider(CookieDependencies sessionComponent) {
                this.sessionComponent = sessionComponent;
            }

            @Override
            public SessionInfoProvider get() {
                return Preconditions.checkNotNullFromComponent(
                        sessionComponent.getSession());
            }
        }

        /**
         * Returns the RequestSigner from getAppDependencies(). Its simple name matches
         * app.di10.PreferencesProvider, which is why that type is always written fully qualified
         * in this file.
         */
        private static final class PreferencesProvider implements Provider<RequestSigner> {
            private final DependencyProvider dependencyProvider;

            PreferencesProvider(DependencyProvider dependencyProvider) {
                this.dependencyProvider = dependencyProvider;
            }

            @Override
            public RequestSigner get() {
                return Preconditions.checkNotNullFromComponent(
                        dependencyProvider.getAppDependencies());
            }
        }

        /**
         * Returns the AnalyticConfig from getEvents() on every call.
         */
        private static final class AnalyticsTrackerProvider implements Provider<AnalyticConfig> {
            private final app.analytics4.AnalyticsProvider analyticsModule;

            AnalyticsTrackerProvider(app.analytics4.AnalyticsProvider analyticsModule) {
                this.analyticsModule = analyticsModule;
            }

            @Override
            public AnalyticConfig get() {
                return Preconditions.checkNotNullFromComponent(
                        analyticsModule.getEvents());
            }
        }

        /**
         * Returns the AdvertisingIdRepository from getDeviceInfoApi() on every call.
         */
        private static final class DeviceProvider implements Provider<AdvertisingIdRepository> {
            private final CoreComponent deviceComponent;

            DeviceProvider(CoreComponent deviceComponent) {
                this.deviceComponent = deviceComponent;
            }

            @Override
            public AdvertisingIdRepository get() {
                return Preconditions.checkNotNullFromComponent(
                        deviceComponent.getDeviceInfoApi());
            }
        }
    }

    private static final class PushTokenComponentBuilderImpl implements PushTokenComponent.PushTokenComponentFactory {
        /**
         * Here AnalyticsProvider resolves to the imported app.analytics4 type, since the nested
         * adapter of that name is only in scope inside PushTokenComponentImpl.
         */
        @Override
        public PushTokenComponent create(
                SettingsProvider settingsProvider,
                CookieDependencies cookieDependencies,
                CoreDependencies coreDependencies,
                CoreNetworkApi coreNetworkApiProvider,
                AnalyticsProvider analyticsProvider,
                DependencyProvider dependencyProvider,
                app.di10.PreferencesProvider preferencesProvider,
                CoreComponent coreComponent) {
            // Each caller-supplied dependency is checked up front so a missing one fails at
            // creation rather than later during injection.
            Preconditions.checkNotNull(settingsProvider);
            Preconditions.checkNotNull(cookieDependencies);
            Preconditions.checkNotNull(coreDependencies);
            Preconditions.checkNotNull(coreNetworkApiProvider);
            Preconditions.checkNotNull(analyticsProvider);
            Preconditions.checkNotNull(dependencyProvider);
            Preconditions.checkNotNull(preferencesProvider);
            Preconditions.checkNotNull(coreComponent);
            // The two modules are created here rather than supplied, so each component gets its
            // own PushTokenModule and ProfileApiProvider.
            return new PushTokenComponentImpl(
                    new PushTokenModule(),
                    new ProfileApiProvider(),
                    settingsProvider,
                    cookieDependencies,
                    coreDependencies,
                    coreNetworkApiProvider,
                    analyticsProvider,
                    dependencyProvider,
                    preferencesProvider,
                    coreComponent);
        }
    }
}
