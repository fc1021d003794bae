/*
 * Builds the geo feature's dependency graph by hand, in the shape Dagger generates. createFactory
 * returns a factory whose create null-checks its four parent dependencies and constructs one
 * GeoComponentImpl around a fresh NetworkModule. The component's constructor stores what its
 * accessors read later, then runs initialize, which links providers in dependency order, each
 * built from ones assigned before it. Bindings wrapped in DoubleCheck are kept once per component
 * instance. The rest, including the small adapters that read from the parent dependencies, produce
 * a value on every get(). Accessors either read those providers or, for navigation objects, go
 * straight to the navigation parent.
 */
package app.feature.network;

import app.analytics4.AnalyticsProvider;
import android.content.Context;
import android.location.LocationManager;

import app.feature.provider.CoreDependencies;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dispatchers.DispatchersProvider;
import customer.data.CustomerRepository;
import customer.data.LocationTracker;
import geolocation.GeolocationApi;
import geo.model.LatLng;
import app.location.LocationClient;
import app.location.LocationRequestConfig;
import app.navigation2.CoreNavigationApi;
import routing.Navigator;
import app.permission.ActivityPermissionRequester;
import app.permission.FragmentPermissionHandler;
import app.providers.ListStateProvider;
import app.providers.LocationMapper;
import app.providers.PresenterProvider;
import app.resources16.ColorResolver;
import retrofit2.Retrofit;
import app.router.DefaultsHolder;
import app.router.ItemsHolder;
import ru.meltenex.analytic.Analytics;
import ru.meltenex.sunlight.geo_impl.data.repository.GeoGetUserDistanceRepository;
import ru.meltenex.sunlight.geo_impl.data.repository.GeoGetUserDistanceRepositoryImpl;
import ru.meltenex.sunlight.geo_impl.data.repository.GeoGetUserDistanceRepositoryImpl_Factory;
import ru.meltenex.sunlight.geo_impl.data.repository.GeoPostLocationRepository;
import ru.meltenex.sunlight.geo_impl.data.repository.GeoPostLocationRepositoryImpl;
import ru.meltenex.sunlight.geo_impl.data.repository.GeoPostLocationRepositoryImpl_Factory;
import ru.meltenex.sunlight.geo_impl.domain.interactor.GeoGetUserDistanceInteractorImpl;
import ru.meltenex.sunlight.geo_impl.domain.interactor.GeoGetUserDistanceInteractorImpl_Factory;
import ru.meltenex.sunlight.geo_impl.domain.interactor.GeoInteractorImpl;
import ru.meltenex.sunlight.geo_impl.domain.interactor.GeoInteractorImpl_Factory;
import ru.meltenex.sunlight.geo_impl.presentation.GeoPresenter_Factory;
import ru.meltenex.sunlight.geo_impl.presentation.LocationPermissionsHandlerImpl;
import ru.meltenex.sunlight.geo_impl.presentation.LocationPermissionsHandlerImpl_Factory;
import ru.meltenex.sunlight.network.HttpResultToDataWrapperConverter;
import ru.meltenex.sunlight.network.di.CoreNetworkApi;

/**
 * Implementation of the {@link GeoComponent.Factory} for the geo feature.
 *
 * <p>Wires together the injected parent components with the geo module and
 * builds a {@link GeoComponentImpl}.
 */
public final class GeoComponentFactories {

    /**
     * Not instantiable; the class only offers createFactory.
     */
    private GeoComponentFactories() {}

    /** Returns a new {@link GeoComponent.Factory}. */
    public static GeoComponent.Factory createFactory() {
        // Each call returns a new, stateless factory; graphs built by separate create calls share
        // no cached instances.
        return new GeoComponentFactoryImpl();
    }

    private static final class GeoComponentFactoryImpl implements GeoComponent.Factory {
        @Override
        public GeoComponent create(
                final CoreNetworkApi coreNetworkApi,
                final CoreNavigationApi coreNavigationApi,
                final CoreDependencies coreDependencies,
                final AnalyticsProvider analyticsProvider) {

            // All four parents are checked before any construction, so a missing dependency fails
            // here with NullPointerException rather than later inside a provider.
            Preconditions.checkNotNull(coreNetworkApi);
            Preconditions.checkNotNull(coreNavigationApi);
            Preconditions.checkNotNull(coreDependencies);
            Preconditions.checkNotNull(analyticsProvider);

            // A new NetworkModule per component means module state, if any, is not shared between
            // components.
            return new GeoComponentImpl(
                    new NetworkModule(),
                    coreNetworkApi,
                    coreNavigationApi,
                    coreDependencies,
                    analyticsProvider);
        }
    }

    private static final class GeoComponentImpl implements GeoComponent {

        @SuppressWarnings("unused")
        private final GeoComponentImpl component = this;

        /**
         * These four parents are kept because getSearchStorage and the navigation accessors read
         * them directly on each call.
         */
        private final CoreDependencies coreDependencies;
        private final CoreNavigationApi navigationApi;
        private final AnalyticsProvider analyticsProvider;
        private final NetworkModule networkModule;

        // Provider fields
        private Provider<Context> contextProvider;
        private Provider<Analytics> analyticsClientProvider;
        private Provider<DispatchersProvider> dispatchersProvider;
        private Provider<ColorResolver> colorResolverProvider;
        private Provider<Retrofit> retrofitCoroutinesProvider;
        private Provider<GeolocationApi> geolocationApiProvider;
        private Provider<HttpResultToDataWrapperConverter> httpResultConverterProvider;
        /**
         * The Impl-typed providers build a new repository on every get(); the interface-typed
         * field next to each wraps it in DoubleCheck, so the graph hands out one instance per
         * component.
         */
        private Provider<GeoPostLocationRepositoryImpl> geoPostLocationRepositoryImplProvider;
        private Provider<GeoPostLocationRepository> geoPostLocationRepositoryProvider;
        private Provider<LocationClient> locationClientProvider;
        private Provider<LocationManager> locationManagerProvider;
        private Provider<LocationRequestConfig> locationRequestProvider;
        private Provider<ActivityPermissionRequester> activityPermissionRequesterProvider;
        private Provider<LocationPermissionsHandlerImpl> permissionsHandlerProvider;
        private Provider<FragmentPermissionHandler> permissionHandlerProvider;
        private Provider<GeoGetUserDistanceRepositoryImpl> userDistanceRepositoryImplProvider;
        private Provider<GeoGetUserDistanceRepository> userDistanceRepositoryProvider;
        private Provider<GeoInteractorImpl> geoInteractorImplProvider;
        private Provider<GeoGetUserDistanceInteractorImpl> userDistanceInteractorProvider;
        /**
         * Holds the DoubleCheck wrapper around userDistanceInteractorProvider, typed as
         * CustomerRepository; getCatalogStorage returns its single kept value.
         */
        private Provider<CustomerRepository> userDistanceInteractorIfaceProvider;

        private GeoComponentImpl(
                final NetworkModule networkModule,
                final CoreNetworkApi coreNetworkApi,
                final CoreNavigationApi coreNavigationApi,
                final CoreDependencies coreDependencies,
                final AnalyticsProvider analyticsProvider) {

            // These fields serve only the accessor methods; initialize receives the same objects
            // as parameters and does not read the fields.
            this.coreDependencies = coreDependencies;
            this.analyticsProvider = analyticsProvider;
            this.networkModule = networkModule;
            this.navigationApi = coreNavigationApi;
            initialize(networkModule, coreNetworkApi, coreNavigationApi, coreDependencies, analyticsProvider);
        }

        /**
         * Assignment order is required: every factory captures the provider objects passed to it
         * at creation, so a provider field still null when a later factory is created would be
         * captured as null and fail on first get().
         */
        @SuppressWarnings({"unchecked", "rawtypes"})
        private void initialize(
                final NetworkModule networkModule,
                final CoreNetworkApi coreNetworkApi,
                final CoreNavigationApi coreNavigationApi,
                final CoreDependencies coreDependencies,
                final AnalyticsProvider analyticsProvider) {

            // These four adapters call the parent dependencies on every get() and cache nothing;
            // each one calls the getter shown in its class below.
            this.contextProvider = new AppContextProvider(coreDependencies);
            this.analyticsClientProvider = new AnalyticsTrackerProvider(analyticsProvider);
            this.dispatchersProvider = new LocalStorageProvider(coreDependencies);
            this.colorResolverProvider = new ConverterContextProvider(coreDependencies);

            // Retrofit is fetched from the network parent on each get(), but the API service built
            // from it is kept, so only the first Retrofit returned is used for that service.
            this.retrofitCoroutinesProvider = new RetrofitCoroutinesProvider(coreNetworkApi);
            this.geolocationApiProvider = DoubleCheck.provider(
                    GeoApiServiceFactory.create(networkModule, retrofitCoroutinesProvider));

            // The converter is built from the ColorResolver adapter and kept once per component.
            this.httpResultConverterProvider = DoubleCheck.provider(
                    HttpResultConverterFactory.create(networkModule, colorResolverProvider));

            // Unscoped: each get() creates a repository from the kept API service, the kept
            // converter and the current dispatchers value.
            this.geoPostLocationRepositoryImplProvider = GeoPostLocationRepositoryImpl_Factory.create(
                    geolocationApiProvider, httpResultConverterProvider, dispatchersProvider);

            // The raw cast lets the Impl-typed provider stand for the interface type; DoubleCheck
            // then keeps the first repository built.
            this.geoPostLocationRepositoryProvider = DoubleCheck.provider((Provider) geoPostLocationRepositoryImplProvider);

            // Location client, location manager and request config each read the Context only on
            // their first get(), and are then kept.
            this.locationClientProvider = DoubleCheck.provider(
                    GeoPreferencesFactory.create(networkModule, contextProvider));

            this.locationManagerProvider = DoubleCheck.provider(
                    LocationManagerFactory.create(networkModule, contextProvider));

            this.locationRequestProvider = DoubleCheck.provider(
                    GeoSettingsFactory.create(networkModule, contextProvider));

            // The permission requester is built from the kept request config and is itself kept,
            // so getCatalogCache returns the same object on every call.
            this.activityPermissionRequesterProvider = DoubleCheck.provider(
                    (Provider) GeoPresenter_Factory.create(locationRequestProvider));

            // Unscoped handler factory; permissionHandlerProvider below wraps it so getSearchCache
            // returns one instance per component.
            this.permissionsHandlerProvider = LocationPermissionsHandlerImpl_Factory.create(dispatchersProvider);

            this.permissionHandlerProvider = DoubleCheck.provider((Provider) permissionsHandlerProvider);

            // Shares the kept API service and converter with the post-location repository, so both
            // repositories use one service instance.
            this.userDistanceRepositoryImplProvider = GeoGetUserDistanceRepositoryImpl_Factory.create(
                    geolocationApiProvider, httpResultConverterProvider, dispatchersProvider);

            this.userDistanceRepositoryProvider = DoubleCheck.provider((Provider) userDistanceRepositoryImplProvider);

            // Not wrapped in DoubleCheck: every get() calls the module's provideStateFlow again,
            // and NetworkModule decides whether those calls return one shared flow.
            final Provider<kotlinx.coroutines.flow.MutableStateFlow<LatLng>> eventFlowProvider =
                    GeoEventFlowFactory.create(networkModule);

            // Unscoped: each get() builds a new interactor from the kept repository, client,
            // manager and config plus the unscoped dispatchers, analytics and event-flow
            // providers.
            this.geoInteractorImplProvider = GeoInteractorImpl_Factory.create(
                    geoPostLocationRepositoryProvider,
                    dispatchersProvider,
                    locationClientProvider,
                    locationManagerProvider,
                    PresenterProvider.getInstance(),
                    locationRequestProvider,
                    analyticsClientProvider,
                    eventFlowProvider);

            this.userDistanceInteractorProvider = GeoGetUserDistanceInteractorImpl_Factory.create(
                    userDistanceRepositoryProvider,
                    (javax.inject.Provider) geoInteractorImplProvider,
                    ListStateProvider.getInstance());

            // Kept once per component; the first getCatalogStorage call triggers construction of
            // the whole distance chain.
            this.userDistanceInteractorIfaceProvider = DoubleCheck.provider((Provider) userDistanceInteractorProvider);
        }

        @Override
        public CustomerRepository getCatalogStorage() {
            return userDistanceInteractorIfaceProvider.get();
        }

        @Override
        public ActivityPermissionRequester getCatalogCache() {
            return activityPermissionRequesterProvider.get();
        }

        @Override
        public LocationTracker getSearchStorage() {
            // Bypasses geoInteractorImplProvider and constructs a new GeoInteractorImpl on every
            // call. It takes the kept repository, client, manager and config, a fresh
            // LocationMapper, and values read directly from the parents, so two calls return
            // different instances.
            return new GeoInteractorImpl(
                    geoPostLocationRepositoryProvider.get(),
                    Preconditions.checkNotNullFromComponent(coreDependencies.getThemeProvider()),
                    locationClientProvider.get(),
                    locationManagerProvider.get(),
                    new LocationMapper(),
                    locationRequestProvider.get(),
                    Preconditions.checkNotNullFromComponent(analyticsProvider.getTracker()),
                    GeoEventFlowFactory.provideEventFlow(networkModule));
        }

        @Override
        public DefaultsHolder getRouter() {
            // Navigation objects are not cached here; each call asks the navigation parent and
            // throws NullPointerException if it returns null.
            return Preconditions.checkNotNullFromComponent(navigationApi.getRouter());
        }

        @Override
        public Navigator getNavigatorHolder() {
            return Preconditions.checkNotNullFromComponent(navigationApi.getNavigatorHolder());
        }

        @Override
        public ItemsHolder getScreens() {
            return Preconditions.checkNotNullFromComponent(navigationApi.getScreens());
        }

        @Override
        public FragmentPermissionHandler getSearchCache() {
            return permissionHandlerProvider.get();
        }

        // ── Private helper providers ──────────────────────────────────────────

        private static final class AppContextProvider implements Provider<Context> {
            private final CoreDependencies coreDependencies;
            AppContextProvider(CoreDependencies coreDependencies) { this.coreDependencies = coreDependencies; }
            @Override
            public Context get() {
                // Reads the Context from the parent on each call; this adapter keeps no value.
                return Preconditions.checkNotNullFromComponent(coreDependencies.getContext());
            }
        }

        private static final class AnalyticsTrackerProvider implements Provider<Analytics> {
            private final AnalyticsProvider analyticsProvider;
            AnalyticsTrackerProvider(AnalyticsProvider analyticsProvider) { this.analyticsProvider = analyticsProvider; }
            @Override
            public Analytics get() {
                return Preconditions.checkNotNullFromComponent(analyticsProvider.getTracker());
            }
        }

        private static final class LocalStorageProvider implements Provider<DispatchersProvider> {
            private final CoreDependencies coreDependencies;
            LocalStorageProvider(CoreDependencies coreDependencies) { this.coreDependencies = coreDependencies; }
            @Override
            public DispatchersProvider get() {
                return Preconditions.checkNotNullFromComponent(coreDependencies.getThemeProvider());
            }
        }

        private static final class ConverterContextProvider implements Provider<ColorResolver> {
            private final CoreDependencies coreDependencies;
            ConverterContextProvider(CoreDependencies coreDependencies) { this.coreDependencies = coreDependencies; }
            @Override
            public ColorResolver get() {
                return Preconditions.checkNotNullFromComponent(coreDependencies.getResourceProvider());
            }
        }

        private static final class RetrofitCoroutinesProvider implements Provider<Retrofit> {
            private final CoreNetworkApi coreNetworkApi;
            RetrofitCoroutinesProvider(CoreNetworkApi coreNetworkApi) { this.coreNetworkApi = coreNetworkApi; }
            @Override
            public Retrofit get() {
                // Called again on each get(); the kept geolocation API calls it only once.
                return Preconditions.checkNotNullFromComponent(coreNetworkApi.provideRetrofitCoroutines());
            }
        }
    }
}
