/*
 * Assembles the region-selection object graph from five outside components and exposes it to a
 * fragment and to four accessors. createFactory returns a factory that null-checks those
 * components and builds the component. The component's constructor wires providers in two passes:
 * first the data layer, then the presentation layer, which reads data-layer fields. Outside
 * dependencies enter through small adapter providers that query their component on each get(),
 * while several shared objects are wrapped in DoubleCheck so one instance serves the whole
 * component. The fragment receives the view-model provider, and the accessors hand out the
 * memoized instances.
 */
package app.regionselect;

import android.content.Context;

import app.address2.AddressApi;
import app.address2.RegionListener;
import app.address2.RegionListSource;
import app.analytics4.AnalyticsProvider;
import app.city.api.CityApi;
import dispatchers.DispatchersProvider;
import app.feature.provider.CoreDependencies;
import app.navigation2.CoreNavigationApi;
import app.router.DefaultsHolder;
import app.state3.DataController;
import app.state3.StateProvider;
import app.resources16.ColorResolver;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import region.selection2.RegionListBuilder;
import region.selection2.RegionMapperFactoryProvider;
import region.selection2.RegionMapperProvider;
import region.selection2.RegionMapperSource;
import region.selection.LocalRegionSourceFactory;
import region.selection.RegionMapperFactory;
import region.selection.RegionSearchViewModel;
import region.selection.RegionSourceFactory;
import region.selection.SelectedRegionBoundaryImpl;
import app.search.view.SearchView;
import retrofit2.Retrofit;
import ru.meltenex.analytic.Analytics;
import ru.meltenex.sunlight.network.HttpResultToDataWrapperConverter;
import ru.meltenex.sunlight.network.HttpResultToDataWrapperConverter_Factory;
import ru.meltenex.sunlight.network.cookie.CookieFacade;
import ru.meltenex.sunlight.network.cookie.di.CookieFacadeApi;
import ru.meltenex.sunlight.network.di.CoreNetworkApi;
import ru.meltenex.sunlight.prefs.RegionPreferences;
import ru.meltenex.sunlight.prefs.RegionPreferencesFactory;
import ru.meltenex.sunlight.region_select_impl.data.repository.RegionSelectRepository;
import ru.meltenex.sunlight.region_select_impl.data.repository.RegionSelectRepositoryImpl;
import ru.meltenex.sunlight.region_select_impl.data.repository.RegionSelectRepositoryImplFactory;
import ru.meltenex.sunlight.region_select_impl.domain.interactors.DetectCityInteractor;
import ru.meltenex.sunlight.region_select_impl.domain.interactors.DetectCityInteractorFactory;
import ru.meltenex.sunlight.region_select_impl.domain.interactors.DetectRegionInteractorImpl;
import ru.meltenex.sunlight.region_select_impl.domain.interactors.DetectRegionInteractorImplFactory;
import ru.meltenex.sunlight.region_select_impl.domain.interactors.LoadAllRegionsInteractor;
import ru.meltenex.sunlight.region_select_impl.domain.interactors.LoadAllRegionsInteractorFactory;
import ru.meltenex.sunlight.region_select_impl.domain.interactors.LocalSelectRegionInteractorImpl;
import ru.meltenex.sunlight.region_select_impl.domain.interactors.LocalSelectRegionInteractorImplFactory;
import ru.meltenex.sunlight.region_select_impl.domain.interactors.SearchRegionInteractor;
import ru.meltenex.sunlight.region_select_impl.domain.interactors.SearchRegionInteractorFactory;
import ru.meltenex.sunlight.region_select_impl.domain.interactors.SelectRegionInteractorImpl;
import ru.meltenex.sunlight.region_select_impl.domain.interactors.SelectRegionInteractorImplFactory;
import ru.meltenex.sunlight.region_select_impl.presentation.view.RegionSelectFragment;
import ru.meltenex.sunlight.region_select_impl.presentation.view.RegionSelectFragmentInjector;
import ru.meltenex.sunlight.region_select_impl.presentation.viewmodel.RegionSelectViewModel;
import ru.meltenex.sunlight.region_select_impl.presentation.viewmodel.RegionSelectViewModelFactory;

public final class RegionSelectComponentBuilder {

    /**
     * Each call returns a new stateless factory; the graph itself is built only when create is
     * called.
     */
    public static RegionSelectComponent.RegionSelectComponentFactory createFactory() {
        return new ComponentFactory();
    }

    private static final class ComponentFactory implements RegionSelectComponent.RegionSelectComponentFactory {
        @Override
        public RegionSelectComponent create(CoreDependencies appComponent, CoreNetworkApi coreComponent, CoreNavigationApi profileComponent, AnalyticsProvider analyticsComponent, CookieFacadeApi cookieComponent) {
            // All five components are checked before anything is built, so a null argument fails
            // here rather than inside a later get() call.
            Preconditions.checkNotNull(appComponent);
            Preconditions.checkNotNull(coreComponent);
            Preconditions.checkNotNull(profileComponent);
            Preconditions.checkNotNull(analyticsComponent);
            Preconditions.checkNotNull(cookieComponent);
            // A new RegionSelectModule is made for each component, and it is the only module this
            // graph uses.
            return new RegionSelectComponentImpl(new RegionSelectModule(), appComponent, coreComponent, profileComponent, analyticsComponent, cookieComponent);
        }
    }

    private static final class RegionSelectComponentImpl implements RegionSelectComponent {
        private final RegionSelectComponentImpl self = this;

        /**
         * Fields start null and are filled once by the two init methods called from the
         * constructor; a provider read before its assignment would still be null.
         */
        private Provider<Retrofit> retrofit;

        private Provider<CityApi> regionApi;

        private Provider<SearchRegionInteractor> searchRegionInteractor;

        private Provider<RegionPreferences> preferences;

        private Provider<Context> context;

        private Provider<LocalSelectRegionInteractorImpl> localSelectRegionInteractor;

        private Provider<DispatchersProvider> dispatchersProvider;

        private Provider<StateProvider> cityRepository;

        private Provider<RegionSearchViewModel> regionLocalDataSource;

        private Provider<HttpResultToDataWrapperConverter> resultConverter;

        private Provider<Analytics> analytics;

        private Provider<ColorResolver> mapper;

        private Provider<DefaultsHolder> userProfile;

        private Provider<RegionSelectViewModel> viewModel;

        private Provider<CookieFacade> cookieFacade;

        private Provider<SearchView> cityDataSource;

        private Provider<DataController> localRegionRepository;

        private Provider<RegionListSource> detectRegionUseCase;

        private Provider<RegionListener> regionUseCase;

        private Provider<RegionListBuilder> regionMapper;

        private Provider<AddressApi> selectRegionUseCase;

        private Provider<RegionSelectRepository> repository;

        private Provider<DetectCityInteractor> detectCityInteractor;

        private Provider<SelectedRegionBoundaryImpl> localRegionSource;

        private Provider<DetectRegionInteractorImpl> detectRegionInteractor;

        private Provider<RegionSelectRepositoryImpl> regionRepository;

        private Provider<SelectRegionInteractorImpl> selectRegionInteractor;

        private Provider<LoadAllRegionsInteractor> loadAllRegionsInteractor;

        private RegionSelectComponentImpl(RegionSelectModule regionModule, CoreDependencies appComponent, CoreNetworkApi coreComponent, CoreNavigationApi profileComponent, AnalyticsProvider analyticsComponent, CookieFacadeApi cookieComponent) {
            // Order matters: initPresentationLayer passes loadAllRegionsInteractor,
            // searchRegionInteractor, regionUseCase, detectCityInteractor, cityDataSource and
            // localRegionRepository, all assigned in initDataLayer, so swapping these calls would
            // hand null providers to RegionSelectViewModelFactory.
            initDataLayer(regionModule, appComponent, coreComponent, profileComponent, analyticsComponent, cookieComponent);
            initPresentationLayer(regionModule, appComponent, coreComponent, profileComponent, analyticsComponent, cookieComponent);
        }

        /**
         * Each assignment reads only fields set on earlier lines, so a statement can move only if
         * every field it reads stays assigned above it; appComponent, coreComponent and
         * cookieComponent are kept only inside adapter providers.
         */
        private void initDataLayer(RegionSelectModule regionModule, CoreDependencies appComponent, CoreNetworkApi coreComponent, CoreNavigationApi profileComponent, AnalyticsProvider analyticsComponent, CookieFacadeApi cookieComponent) {
            retrofit = new RetrofitProvider(coreComponent);
            // DoubleCheck.provider memoizes the factory, and the ::get reference exposes that
            // memoized provider as a plain Provider, so every consumer of regionApi shares one
            // CityApi per component.
            regionApi = DoubleCheck.provider(RegionApiFactory.create(regionModule, retrofit))::get;
            mapper = new MapperProvider(appComponent);
            resultConverter = HttpResultToDataWrapperConverter_Factory.create(mapper);
            // regionRepository is unmemoized; every consumer below reads repository instead, which
            // wraps it in DoubleCheck so they all share one RegionSelectRepository.
            regionRepository = RegionSelectRepositoryImplFactory.create(regionApi, resultConverter);
            repository = DoubleCheck.provider(regionRepository)::get;
            context = new ContextProvider(appComponent);
            // Not wrapped in DoubleCheck, so this component adds no caching for preferences, which
            // feed both selectRegionInteractor and localRegionSource.
            preferences = RegionPreferencesFactory.create(context);
            cookieFacade = new CookieFacadeProvider(cookieComponent);
            selectRegionInteractor = SelectRegionInteractorImplFactory.create(repository, preferences, cookieFacade);
            // selectRegionUseCase memoizes this interactor, and localSelectRegionInteractor
            // depends on that shared instance rather than on the raw factory.
            selectRegionUseCase = DoubleCheck.provider(selectRegionInteractor)::get;
            dispatchersProvider = new SessionProvider(appComponent);
            // cityRepository is one memoized instance shared by detectRegionInteractor,
            // regionLocalDataSource and getNavigator.
            cityRepository = DoubleCheck.provider(RegionSourceFactory.create())::get;
            detectRegionInteractor = DetectRegionInteractorImplFactory.create(dispatchersProvider, repository, cityRepository);
            // Only getMainRouter reads detectRegionUseCase, so nothing in this component asks for
            // the detect-region interactor until that accessor is called.
            detectRegionUseCase = DoubleCheck.provider(detectRegionInteractor)::get;
            localRegionSource = LocalRegionSourceFactory.create(preferences);
            // The memoized localRegionRepository is the same DataController given to
            // localSelectRegionInteractor, the view model and analyticsWrapper.
            localRegionRepository = DoubleCheck.provider(localRegionSource)::get;
            localSelectRegionInteractor = LocalSelectRegionInteractorImplFactory.create(localRegionRepository, selectRegionUseCase, dispatchersProvider);
            // regionUseCase memoizes the local select interactor, which the view model and
            // getGlobalRouter then share.
            regionUseCase = DoubleCheck.provider(localSelectRegionInteractor)::get;
            // regionMapper feeds regionLocalDataSource, which is then memoized as cityDataSource;
            // mapper and cityRepository must already be assigned at this point.
            regionMapper = RegionMapperProvider.create(mapper, RegionMapperSource.create());
            regionLocalDataSource = RegionMapperFactory.create(regionMapper, RegionMapperFactoryProvider.create(), cityRepository);
            cityDataSource = DoubleCheck.provider(regionLocalDataSource)::get;
            // The three interactors below take the same repository, cityDataSource and
            // dispatchersProvider inputs and are left unmemoized.
            loadAllRegionsInteractor = LoadAllRegionsInteractorFactory.create(repository, cityDataSource, dispatchersProvider);
            searchRegionInteractor = SearchRegionInteractorFactory.create(repository, cityDataSource, dispatchersProvider);
            detectCityInteractor = DetectCityInteractorFactory.create(repository, cityDataSource, dispatchersProvider);
        }

        private void initPresentationLayer(RegionSelectModule regionModule, CoreDependencies appComponent, CoreNetworkApi coreComponent, CoreNavigationApi profileComponent, AnalyticsProvider analyticsComponent, CookieFacadeApi cookieComponent) {
            // analytics and userProfile are adapter providers, so the tracker and router are
            // fetched from their components whenever the view-model factory asks for them.
            analytics = new TrackerProvider(analyticsComponent);
            userProfile = new UserProfileProvider(profileComponent);
            // viewModel is not wrapped in DoubleCheck, so this component adds no caching for
            // RegionSelectViewModel.
            viewModel = RegionSelectViewModelFactory.create(loadAllRegionsInteractor, searchRegionInteractor, regionUseCase, detectCityInteractor, cityDataSource, localRegionRepository, analytics, userProfile);
        }

        @Override
        public void inject(RegionSelectFragment regionSelectFragment) {
            injectFragment(regionSelectFragment);
        }

        private RegionSelectFragment injectFragment(RegionSelectFragment instance) {
            // Passes the viewModel Provider itself, not a built instance, to
            // RegionSelectFragmentInjector.
            RegionSelectFragmentInjector.injectViewModel(instance, viewModel);
            return instance;
        }

        @Override
        public RegionListSource getMainRouter() {
            // Each accessor calls get() on a DoubleCheck-backed provider, so repeated calls return
            // the same instance for this component's lifetime.
            return detectRegionUseCase.get();
        }

        @Override
        public RegionListener getGlobalRouter() {
            return regionUseCase.get();
        }

        @Override
        public StateProvider getNavigator() {
            return cityRepository.get();
        }

        @Override
        public DataController analyticsWrapper() {
            return localRegionRepository.get();
        }

        /**
         * Adapter providers below defer each upstream call until get(), and pass the result
         * through Preconditions.checkNotNullFromComponent.
         */
        private static final class RetrofitProvider implements Provider<Retrofit> {
            private final CoreNetworkApi api;

            RetrofitProvider(CoreNetworkApi api) {
                this.api = api;
            }

            @Override
            public Retrofit get() {
                // provideRetrofitCoroutines runs on every get() because this adapter caches
                // nothing; regionApi's DoubleCheck is what keeps it to one call per component.
                return Preconditions.checkNotNull(api.provideRetrofitCoroutines());
            }
        }

        private static final class MapperProvider implements Provider<ColorResolver> {
            private final CoreDependencies appComponent;

            MapperProvider(CoreDependencies appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public ColorResolver get() {
                // The ColorResolver comes from getResourceProvider, and both resultConverter and
                // regionMapper query it through this adapter.
                return Preconditions.checkNotNull(appComponent.getResourceProvider());
            }
        }

        private static final class ContextProvider implements Provider<Context> {
            private final CoreDependencies appComponent;

            ContextProvider(CoreDependencies appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public Context get() {
                // Only RegionPreferencesFactory uses this context; a null context from the app
                // component fails here with a NullPointerException.
                return Preconditions.checkNotNull(appComponent.getContext());
            }
        }

        private static final class SessionProvider implements Provider<DispatchersProvider> {
            private final CoreDependencies appComponent;

            SessionProvider(CoreDependencies appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public DispatchersProvider get() {
                // The DispatchersProvider is taken from getThemeProvider and given to every
                // interactor built in initDataLayer except selectRegionInteractor.
                return Preconditions.checkNotNull(appComponent.getThemeProvider());
            }
        }

        private static final class CookieFacadeProvider implements Provider<CookieFacade> {
            private final CookieFacadeApi cookieComponent;

            CookieFacadeProvider(CookieFacadeApi cookieComponent) {
                this.cookieComponent = cookieComponent;
            }

            @Override
            public CookieFacade get() {
                // Read only by selectRegionInteractor, which sits behind the memoized
                // selectRegionUseCase.
                return Preconditions.checkNotNull(cookieComponent.provideCookieFacade());
            }
        }

        private static final class TrackerProvider implements Provider<Analytics> {
            private final AnalyticsProvider analyticsComponent;

            TrackerProvider(AnalyticsProvider analyticsComponent) {
                this.analyticsComponent = analyticsComponent;
            }

            @Override
            public Analytics get() {
                // Queried whenever the view-model factory asks for Analytics; nothing here keeps
                // the tracker.
                return Preconditions.checkNotNull(analyticsComponent.getTracker());
            }
        }

        private static final class UserProfileProvider implements Provider<DefaultsHolder> {
            private final CoreNavigationApi profileComponent;

            UserProfileProvider(CoreNavigationApi profileComponent) {
                this.profileComponent = profileComponent;
            }

            @Override
            public DefaultsHolder get() {
                // The DefaultsHolder handed to the view model is whatever the navigation
                // component's getRouter returns.
                return Preconditions.checkNotNull(profileComponent.getRouter());
            }
        }
    }
}
