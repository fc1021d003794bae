/*
 * Implements the SDK's root dependency component. factory() returns a factory whose create()
 * checks the context and settings and then builds the implementation; its constructor runs
 * initialize() once to assign the provider fields. Some providers are cached per component through
 * DoubleCheck, and the others rebuild on every get(). The private create methods build short-lived
 * objects from these providers, injectMembers() uses them to fill a MatrixConfig, and the public
 * getters either return cached instances or construct new objects on each call.
 */
package org.gallarel.android.sdk.internal.di;

import javax.inject.Provider;

import android.content.Context;

import io.realm.RealmConfiguration;

import java.io.File;

import okhttp3.OkHttpClient;

import com.squareup.moshi.Moshi;

import dagger.internal.Preconditions;

import dagger.internal.DoubleCheck;

import dagger.internal.InstanceFactory;

import com.zhuinden.monarchy.Monarchy;

import helper.SessionComponentHelper;

import manager.SessionManager;
import manager.SessionManagerFactory;

import mapping.EntityMapper;

import matrix.CoroutineDispatchers;
import matrix.MatrixConfig;
import matrix.MatrixInjector;
import matrix.SettingsRepository;

import matrix.secure.SecretStorageImpl;

import app.matrix.settings.MatrixSettings;

import app.session.realm.RealmSessionStore;

import work.WorkManagerHelper;

import org.gallarel.android.sdk.api.securestorage.SecretStoringUtils;
import org.gallarel.android.sdk.api.securestorage.SecretStoringUtilsFactory;
import org.gallarel.android.sdk.api.securestorage.KeyStoreProviderFactory;
import org.gallarel.android.sdk.api.util.ClockProvider;
import org.gallarel.android.sdk.api.util.ClockProviderFactory;
import org.gallarel.android.sdk.internal.auth.DefaultAuthenticationService;
import org.gallarel.android.sdk.internal.auth.DefaultIsValidClientServerApiTask;
import org.gallarel.android.sdk.internal.auth.DefaultSessionCreator;
import org.gallarel.android.sdk.internal.auth.DefaultSessionParamsCreator;
import org.gallarel.android.sdk.internal.auth.LoginSessionInfo;
import org.gallarel.android.sdk.internal.auth.RealmConfigurationFactory;
import org.gallarel.android.sdk.internal.auth.SessionParamsStore;
import org.gallarel.android.sdk.internal.auth.db.PendingSessionMapper;
import org.gallarel.android.sdk.internal.auth.db.RealmPendingSessionStore;
import org.gallarel.android.sdk.internal.auth.db.RealmSessionParamsStore;
import org.gallarel.android.sdk.internal.auth.db.RealmSessionParamsStoreFactory;
import org.gallarel.android.sdk.internal.auth.db.SessionParamsFactory;
import org.gallarel.android.sdk.internal.auth.db.SessionParamsMapper;
import org.gallarel.android.sdk.internal.auth.db.SessionParamsRealmModule;
import org.gallarel.android.sdk.internal.auth.db.SessionParamsStoreFactory;
import org.gallarel.android.sdk.internal.auth.login.DefaultDirectLoginTask;
import org.gallarel.android.sdk.internal.auth.login.DefaultQrLoginTokenTask;
import org.gallarel.android.sdk.internal.crypto.store.db.CryptoStoreMapper;
import org.gallarel.android.sdk.internal.database.RealmKeysUtils;
import org.gallarel.android.sdk.internal.database.RealmKeysUtilsFactory;
import org.gallarel.android.sdk.internal.network.NetworkClientFactory;
import org.gallarel.android.sdk.internal.network.JsonAdapterProvider;
import org.gallarel.android.sdk.internal.network.NetworkCoreFactory;
import org.gallarel.android.sdk.internal.network.ApiRetrofit;
import org.gallarel.android.sdk.internal.network.RetrofitServiceFactory;
import org.gallarel.android.sdk.internal.network.RetrofitBuilder;
import org.gallarel.android.sdk.internal.network.ContextNetworkFactory;
import org.gallarel.android.sdk.internal.network.ConnectivityHelper;
import org.gallarel.android.sdk.internal.network.NetworkHelper;
import org.gallarel.android.sdk.internal.network.NetworkHelperFactory;
import org.gallarel.android.sdk.internal.raw.DefaultCleanRawCacheTask;
import org.gallarel.android.sdk.internal.raw.DefaultGetUrlTask;
import org.gallarel.android.sdk.internal.raw.RawApi;
import org.gallarel.android.sdk.internal.raw.RawApiProvider;
import org.gallarel.android.sdk.internal.raw.RawCacheProvider;
import org.gallarel.android.sdk.internal.raw.RawRealmProvider;
import org.gallarel.android.sdk.internal.raw.RawService;
import org.gallarel.android.sdk.internal.raw.RawServiceProvider;
import org.gallarel.android.sdk.internal.session.SessionComponentFactory;
import org.gallarel.android.sdk.internal.task.TaskExecutor;
import org.gallarel.android.sdk.internal.task.TaskExecutorFactory;
import org.gallarel.android.sdk.internal.util.Clock;
import org.gallarel.android.sdk.internal.wellknown.DefaultGetWellknownTask;
import org.gallarel.android.sdk.internal.worker.MatrixWorkerFactory;
import org.gallarel.android.sdk.internal.worker.MatrixWorkerFactoryFactory;
import org.gallarel.olm.OlmManager;

public final class MatrixSdkComponent {
    /**
     * Each call returns a new factory that holds no state; all state lives in the components it
     * creates.
     */
    public static MatrixComponent.Factory factory() {
        return new MatrixSdkComponentFactory();
    }

    private static final class MatrixSdkComponentFactory implements MatrixComponent.Factory {
        @Override
        public MatrixComponent create(Context context, SettingsRepository configurationProvider) {
            // Dagger's checkNotNull throws NullPointerException here, so a null argument fails at
            // creation rather than when a provider is first used.
            Preconditions.checkNotNull(context);
            Preconditions.checkNotNull(configurationProvider);
            return new MatrixSdkComponentImpl(context, configurationProvider);
        }
    }

    private static final class MatrixSdkComponentImpl implements MatrixComponent {
        /**
         * Field initializers run before the constructor body, so this self-reference is already
         * set when initialize() hands it to InstanceFactory as the MatrixComponent dependency.
         */
        private final MatrixSdkComponentImpl component = this;

        /**
         * Cached through DoubleCheck, so the component has one CoroutineDispatchers, which is also
         * handed to the TaskExecutor.
         */
        private Provider<CoroutineDispatchers> configurationProvider;

        /**
         * Always returns the SettingsRepository passed to the constructor, the same object held in
         * config.
         */
        private Provider<SettingsRepository> userAgentProvider;

        private Provider<Context> contextProvider;

        private Provider<ConnectivityHelper> connectivityHelperProvider;

        private Provider<ApiRetrofit> apiRetrofitProvider;

        private Provider<RetrofitBuilder> retrofitBuilderProvider;

        private Provider<NetworkHelper> networkHelperProvider;

        /**
         * Cached per component; every DoubleCheck.lazy wrapper below reads through it, so all HTTP
         * tasks share one client once it has been built.
         */
        private Provider<OkHttpClient> OkHttpClientProvider;

        private Provider<MatrixComponent> componentProvider;

        private Provider<SessionParamsMapper> sessionParamsStoreProvider;

        private Provider<SecretStoringUtils> secretStoringUtilsProvider;

        private Provider<RealmKeysUtils> realmKeysUtilsProvider;

        /**
         * Like the realm keys and secret storage providers above it, this provider is not wrapped
         * in DoubleCheck, so every get() goes back to its factory.
         */
        private Provider<RealmConfiguration> realmConfigurationProvider;

        private Provider<RealmSessionParamsStore> realmSessionParamsStoreProvider;

        /**
         * Cached, so injectMembers(), the session creators and getRealmTaskInfo() all receive the
         * same SessionManager.
         */
        private Provider<SessionManager> sessionManagerProvider;

        /**
         * Cached configuration reused by both createRawServiceProvider() and
         * createSessionParamsProvider().
         */
        private Provider<RealmConfiguration> rawRealmProvider;

        private Provider<OlmManager> olmManagerProvider;

        private Provider<TaskExecutor> projectProviderProvider;

        private Provider<Clock> clockProfiderProvider;

        private Provider<MatrixWorkerFactory> matrixWorkerAssistedFactory;

        /**
         * Held directly so that getSettingsRepository() and the provider graph return the same
         * object.
         */
        private final SettingsRepository config;

        private final Context context;

        private MatrixSdkComponentImpl(Context context, SettingsRepository config) {
            this.context = context;
            this.config = config;
            // Every provider field stays null until initialize() returns, so no getter or create
            // method may be called from earlier in construction.
            initialize(context, config);
        }

        // Builds the provider graph; later providers depend on earlier ones.
        private void initialize(Context context, SettingsRepository config) {
            // DoubleCheck stores the first result and returns it on every later get(); unwrapped
            // factories such as connectivityHelperProvider build a new object each time.
            this.configurationProvider = DoubleCheck.provider(MatrixConfigurationFactory.create());
            this.userAgentProvider = InstanceFactory.create(config);
            this.contextProvider = InstanceFactory.create(context);
            this.connectivityHelperProvider = ContextNetworkFactory.create(contextProvider);
            // This line reads userAgentProvider and connectivityHelperProvider, so moving it above
            // either assignment would pass a null provider into the factory.
            this.apiRetrofitProvider = DoubleCheck.provider(RetrofitServiceFactory.create(userAgentProvider, connectivityHelperProvider));
            this.retrofitBuilderProvider = NetworkClientFactory.create(apiRetrofitProvider);
            this.networkHelperProvider = DoubleCheck.provider(NetworkHelperFactory.create());
            // The client is built once from seven inputs, in order: the settings, two
            // argument-free factories from create(), the retrofit builder provider, the logging
            // interceptor and user-agent factories, and the cached network helper.
            this.OkHttpClientProvider = DoubleCheck.provider(OkHttpClientFactory2.create(userAgentProvider, StethoInterceptorFactory.create(),
                    NetworkCoreFactory.create(), retrofitBuilderProvider, HttpLoggingInterceptorFactory.create(), SdkSchedulerFactory.create(), networkHelperProvider));
            // Lets the SessionManager factory receive this component itself.
            this.componentProvider = InstanceFactory.create(component);
            this.sessionParamsStoreProvider = SessionParamsStoreFactory.create(MoshiFactory.create());
            this.secretStoringUtilsProvider = SecretStoringUtilsFactory.create(contextProvider, KeyStoreProviderFactory.create(),
                    (Provider) ClockProviderFactory.create());
            this.realmKeysUtilsProvider = RealmKeysUtilsFactory.create(contextProvider, secretStoringUtilsProvider);
            // This is the auth package's RealmConfigurationFactory, which takes the context first,
            // then the keys and the session params module factory; it is not the database
            // package's class of the same simple name.
            this.realmConfigurationProvider = RealmConfigurationFactory.create(contextProvider, realmKeysUtilsProvider, SessionParamsFactory.create());
            this.realmSessionParamsStoreProvider = RealmSessionParamsStoreFactory.create(sessionParamsStoreProvider, realmConfigurationProvider);
            // A raw cast is applied here too; the cached manager is built at its first get(), not
            // when this line runs.
            this.sessionManagerProvider = DoubleCheck.provider(SessionManagerFactory.create(componentProvider, (Provider) realmSessionParamsStoreProvider));
            // Depends on realmKeysUtilsProvider, so this assignment must stay after it.
            this.rawRealmProvider = DoubleCheck.provider(RawRealmProvider.create(realmKeysUtilsProvider, RawServiceProvider.getInstance()));
            this.olmManagerProvider = DoubleCheck.provider(OlmManagerFactory.create());
            this.projectProviderProvider = DoubleCheck.provider(TaskExecutorFactory.create(configurationProvider));
            this.clockProfiderProvider = DoubleCheck.provider(ClockFactory.create());
            // Needs sessionManagerProvider, which is assigned above, and caches one worker
            // factory.
            this.matrixWorkerAssistedFactory = DoubleCheck.provider(MatrixWorkerFactoryFactory.create(sessionManagerProvider));
        }

        // Sets every injected dependency on the given instance.
        private MatrixConfig injectMembers(MatrixConfig instance) {
            // Injections run from top to bottom; the cached providers (clock, Olm, network helper,
            // worker factory, session manager, retrofit) hand out the same instance each time,
            // while the create methods make new objects.
            MatrixInjector.injectWorkManagerHelper(instance, createWorkManagerHelper());
            // createAuthenticationService() alone constructs three DefaultSessionCreator objects:
            // one directly and one inside each of the direct and QR login tasks.
            MatrixInjector.injectAuthenticationService(instance, createAuthenticationService());
            MatrixInjector.injectRawService(instance, createRawCacheTask());
            MatrixInjector.injectRealmSessionStore(instance, createSessionParamsProvider());
            MatrixInjector.injectClock(instance, clockProfiderProvider.get());
            MatrixInjector.injectSecretStorage(instance, createSessionMapper());
            MatrixInjector.injectOlmManager(instance, olmManagerProvider.get());
            MatrixInjector.injectNetworkHelper(instance, networkHelperProvider.get());
            MatrixInjector.injectMatrixWorkerFactory(instance, matrixWorkerAssistedFactory.get());
            MatrixInjector.injectMatrixSettings(instance, createSessionDirectory());
            MatrixInjector.injectSessionManager(instance, sessionManagerProvider.get());
            MatrixInjector.injectApiRetrofit(instance, apiRetrofitProvider.get());
            MatrixInjector.injectLoginSessionInfo(instance, createLoginSessionInfo());
            return instance;
        }

        private PendingSessionMapper createPendingSessionStore() {
            // Each call builds a new mapper around the Moshi returned by MoshiFactory.provide().
            return new PendingSessionMapper(MoshiFactory.provide());
        }

        private RealmKeysUtils createRealmDatabase() {
            // Builds its keys from a new SecretStoringUtils instead of using
            // realmKeysUtilsProvider, so these objects are separate from those in the provider
            // graph.
            return new RealmKeysUtils(context, createSecretStoringUtils());
        }

        private SecretStoringUtils createSecretStoringUtils() {
            // Uses new ClockProvider() directly, whereas the provider graph goes through
            // ClockProviderFactory.
            return SecretStoringUtilsFactory.newInstance(context, KeyStoreProviderFactory.provide(), new ClockProvider());
        }

        private SessionParamsMapper createRealmSessionStore() {
            return new SessionParamsMapper(MoshiFactory.provide());
        }

        private DefaultSessionParamsCreator createSessionParamsCreator() {
            return new DefaultSessionParamsCreator(createIsValidServerTask());
        }

        private RealmConfiguration createRealmConfiguration() {
            // Each call yields a separate configuration, so createSessionParamsStore() and
            // createRealmPendingSessionStore() do not share one.
            return RealmConfigurationFactory.newInstance(context, createRealmDatabase(), new SessionParamsRealmModule());
        }

        private DefaultIsValidClientServerApiTask createIsValidServerTask() {
            // DoubleCheck.lazy defers fetching the cached client until the task first asks for it;
            // the same holds for every other lazy wrapper below.
            return new DefaultIsValidClientServerApiTask(DoubleCheck.lazy(OkHttpClientProvider), createRawNetworkTask());
        }

        private JsonAdapterProvider createRawNetworkTask() {
            return new JsonAdapterProvider(MoshiFactory.provide());
        }

        private RealmSessionParamsStore createSessionParamsStore() {
            return new RealmSessionParamsStore(createRealmSessionStore(), createRealmConfiguration());
        }

        private DefaultSessionCreator createIRealmStoreMapper() {
            // Takes the shared SessionManager and builds a new params store, pending store and
            // params creator on each call, which also means two new RealmConfiguration objects.
            return new DefaultSessionCreator(createSessionParamsStore(), sessionManagerProvider.get(), createRealmPendingSessionStore(), createSessionParamsCreator());
        }

        private RealmPendingSessionStore createRealmPendingSessionStore() {
            return new RealmPendingSessionStore(createPendingSessionStore(), createRealmConfiguration());
        }

        private DefaultGetUrlTask createGetUrlTask() {
            return new DefaultGetUrlTask(createRawDefaultTaskProvider(), createRawServiceProvider());
        }

        private RawApi createRawDefaultTaskProvider() {
            // Calls RawApiProvider on every use, with the lazy shared client and a new
            // JsonAdapterProvider.
            return RawApiProvider.provideRawApi(DoubleCheck.lazy(OkHttpClientProvider), createRawNetworkTask());
        }

        private Monarchy createRawServiceProvider() {
            // The realm configuration is cached, but provideRawCache runs on every call, so
            // whether the returned Monarchy is shared depends on RawCacheProvider.
            return RawCacheProvider.provideRawCache(rawRealmProvider.get());
        }

        private DefaultGetWellknownTask createGetWellknownTask() {
            return new DefaultGetWellknownTask(DoubleCheck.lazy(OkHttpClientProvider), createRawNetworkTask());
        }

        private DefaultCleanRawCacheTask createCleanRawCacheTask() {
            return new DefaultCleanRawCacheTask(createRawServiceProvider());
        }

        private RawService createRawCacheTask() {
            return new RawService(createGetUrlTask(), createCleanRawCacheTask());
        }

        private RealmSessionStore createSessionParamsProvider() {
            // Combines a new session params configuration with the cached raw cache configuration
            // and the shared SessionManager.
            return new RealmSessionStore(createRealmConfiguration(), rawRealmProvider.get(), sessionManagerProvider.get());
        }

        private SecretStorageImpl createSessionMapper() {
            return new SecretStorageImpl(createSecretStoringUtils());
        }

        private WorkManagerHelper createWorkManagerHelper() {
            // Constructs its own params store and keys, plus a CryptoStoreMapper over a new
            // EntityMapper.
            return new WorkManagerHelper(context, createSessionParamsStore(), createRealmDatabase(), createCryptoStoreMapper());
        }

        private CryptoStoreMapper createCryptoStoreMapper() {
            return new CryptoStoreMapper(new EntityMapper());
        }

        private MatrixSettings createSessionDirectory() {
            // Reads the settings through userAgentProvider, which always yields config.
            return new MatrixSettings(context, userAgentProvider.get());
        }

        private DefaultDirectLoginTask createDirectLoginTask() {
            return new DefaultDirectLoginTask(DoubleCheck.lazy(OkHttpClientProvider), createRawNetworkTask(), createIRealmStoreMapper());
        }

        private DefaultQrLoginTokenTask createQrLoginTokenTask() {
            return new DefaultQrLoginTokenTask(DoubleCheck.lazy(OkHttpClientProvider), createRawNetworkTask(), createIRealmStoreMapper());
        }

        private DefaultAuthenticationService createAuthenticationService() {
            // Arguments in order: the lazy client, the JSON adapters, a new params store, the
            // shared SessionManager, a session creator, the pending store, the well-known task,
            // then the direct and QR login tasks, each with its own session creator.
            return new DefaultAuthenticationService(DoubleCheck
                    .lazy(OkHttpClientProvider), createRawNetworkTask(),
                    createSessionParamsStore(), sessionManagerProvider.get(), createIRealmStoreMapper(),
                    createRealmPendingSessionStore(), createGetWellknownTask(), createDirectLoginTask(), createQrLoginTokenTask());
        }

        private LoginSessionInfo createLoginSessionInfo() {
            return new LoginSessionInfo(createRawServiceProvider());
        }

        @Override
        public Context getContext() {
            return contextProvider.get();
        }

        @Override
        public Moshi getMoshi() {
            // Not cached here: each call reaches NetworkModule.provideMoshi() again.
            return MoshiFactory.provide();
        }

        @Override
        public File getCacheDirectory() {
            // Calls the module with the constructor's context on each request; a null result
            // becomes a NullPointerException.
            return SdkFilesDirFactory.provide(context);
        }

        @Override
        public CoroutineDispatchers getConfigurationProvider() {
            return configurationProvider.get();
        }

        @Override
        public SettingsRepository getSettingsRepository() {
            return config;
        }

        @Override
        public SessionManager getRealmTaskInfo() {
            return sessionManagerProvider.get();
        }

        @Override
        public TaskExecutor getTaskExecutor() {
            return projectProviderProvider.get();
        }

        @Override
        public SessionComponentHelper getSessionComponentHelper() {
            // Returns a new MatrixSettings on each call, and that object serves as the
            // SessionComponentHelper.
            return createSessionDirectory();
        }

        @Override
        public SessionParamsStore getRealmSessionParamsStore() {
            // Builds a new RealmSessionParamsStore on each call instead of using
            // realmSessionParamsStoreProvider.
            return createSessionParamsStore();
        }

        @Override
        public OkHttpClient getOkHttpClient() {
            // The first call builds the client; later calls and all lazy wrappers receive the same
            // one.
            return OkHttpClientProvider.get();
        }

        @Override
        public void inject(MatrixConfig matrix) {
            // The return value is dropped; the object passed in is filled in place.
            injectMembers(matrix);
        }

        @Override
        public Clock getClock() {
            return clockProfiderProvider.get();
        }

        @Override
        public OlmManager getOlmManager() {
            return olmManagerProvider.get();
        }

        @Override
        public SessionComponentFactory getSessionComponentFactory() {
            // Delegates to the module on every call; this component caches no instance.
            return SessionComponentModule.provide();
        }
    }
}
