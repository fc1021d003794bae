/*
 * Assembles an object graph from five external dependency sources. The factory null-checks those
 * sources and builds a component whose constructor runs initialize and then initialize2. Together
 * they wire thin providers over the external APIs into repositories, stores and interactors, and
 * finally into the view model provider. Scoped providers hold one instance per component, so the
 * repository, the region state and the selection store are shared by every consumer that receives
 * them. The component exposes two interactors through getNavigationApi() and getLauncherApi(), and
 * injects the view model provider into the fragment.
 */
package app.injection.dalviria;

import android.content.Context;

import app.address.AddressApi;
import app.address.FiasApi;
import app.analytics4.AnalyticsProvider;
import city.api.CityApi;
import app.feature.provider.CoreDependencies;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dispatchers.DispatchersProvider;
import app.navigation2.CoreNavigationApi;
import javax.inject.Provider;
import regionlist.RegionItemFactory;
import app.region2.RegionListBuilder;
import regionlist.RegionListBuilderFactory;
import regionlist.RegionMapperFactory;
import app.regions.data.RegionsState;
import app.regions.data.UserNameStore;
import app.regions.data.UserProfileSource;
import app.resources16.ColorResolver;
import retrofit2.Retrofit;
import app.router.DefaultsHolder;
import region.selection3.RegionSearchStore;
import selection.RegionSearchStoreFactory;
import region.selection3.RegionSelectionStore;
import selection.RegionSelectionStoreFactory;
import selection.UserProfileSourceFactory;
import ru.meltenex.analytic.Analytics;
import ru.meltenex.sunlight.dating_region_select_impl.data.repository.DalviRiaSelectRepositoryFactory;
import ru.meltenex.sunlight.dating_region_select_impl.data.repository.DalviRiaSelectRepositoryImpl;
import ru.meltenex.sunlight.dating_region_select_impl.data.repository.RegionSelectRepository;
import ru.meltenex.sunlight.dating_region_select_impl.domain.interactors.DatingDetectCityInteractor;
import ru.meltenex.sunlight.dating_region_select_impl.domain.interactors.DatingDetectCityInteractorFactory;
import ru.meltenex.sunlight.dating_region_select_impl.domain.interactors.DatingDetectRegionInteractorImpl;
import ru.meltenex.sunlight.dating_region_select_impl.domain.interactors.DatingDetectRegionInteractorImplFactory;
import ru.meltenex.sunlight.dating_region_select_impl.domain.interactors.DatingLoadAllRegionsInteractor;
import ru.meltenex.sunlight.dating_region_select_impl.domain.interactors.DatingLoadAllRegionsInteractorFactory;
import ru.meltenex.sunlight.dating_region_select_impl.domain.interactors.DatingLocalSelectRegionInteractor;
import ru.meltenex.sunlight.dating_region_select_impl.domain.interactors.DatingLocalSelectRegionInteractorFactory;
import ru.meltenex.sunlight.dating_region_select_impl.domain.interactors.DatingSearchRegionInteractor;
import ru.meltenex.sunlight.dating_region_select_impl.domain.interactors.DatingSearchRegionInteractorFactory;
import ru.meltenex.sunlight.dating_region_select_impl.domain.interactors.DatingSelectRegionInteractorImpl;
import ru.meltenex.sunlight.dating_region_select_impl.domain.interactors.DatingSelectRegionInteractorImplFactory;
import ru.meltenex.sunlight.dating_region_select_impl.presentation.view.DalviRiaSelectFragment;
import ru.meltenex.sunlight.dating_region_select_impl.presentation.view.DalviRiaSelectFragmentInjector;
import ru.meltenex.sunlight.dating_region_select_impl.presentation.viewmodel.DalviRiaSelectViewModel;
import ru.meltenex.sunlight.dating_region_select_impl.presentation.viewmodel.DalviRiaSelectViewModelFactory;
import ru.meltenex.sunlight.network.HttpResultToDataWrapperConverter;
import ru.meltenex.sunlight.network.HttpResultToDataWrapperConverter_Factory;
import ru.meltenex.sunlight.network.cookie.CookieFacade;
import ru.meltenex.sunlight.network.cookie.di.CookieFacadeApi;
import ru.meltenex.sunlight.network.di.CoreNetworkApi;
import ru.meltenex.sunlight.prefs.RegionPreferences;
import ru.meltenex.sunlight.prefs.RegionPreferencesFactory;

public final class DaggerDalviRiaSelectComponent {
  /**
   * The factory holds no state; everything lives in the component it creates.
   */
  public static DalviRiaSelectComponent.Factory factory() {
    return new FactoryImpl();
  }

  private static final class FactoryImpl implements DalviRiaSelectComponent.Factory {
    @Override
    public DalviRiaSelectComponent create(CoreDependencies deps, CoreNetworkApi coreNetAPI, CoreNavigationApi navigationApi, AnalyticsProvider analyticDep, CookieFacadeApi cookieFacadeApi) {
      // All five sources are checked before anything is built. A missing one therefore fails at
      // creation time with a NullPointerException, not later when a provider is first used.
      Preconditions.checkNotNull(deps);
      Preconditions.checkNotNull(coreNetAPI);
      Preconditions.checkNotNull(navigationApi);
      Preconditions.checkNotNull(analyticDep);
      Preconditions.checkNotNull(cookieFacadeApi);
      // The module is created here rather than supplied by the caller, so every component gets its
      // own module instance.
      return new DalviRiaSelectComponentImpl(new DalviRiaApiModule(), deps, coreNetAPI, navigationApi, analyticDep, cookieFacadeApi);
    }
  }

  private static final class DalviRiaSelectComponentImpl implements DalviRiaSelectComponent {
    private final DalviRiaSelectComponentImpl dalviRiaSelectComponentImpl = this;

    /**
     * Each field is assigned exactly once during construction. Scoped fields are method references
     * over a DoubleCheck, and the rest delegate to a factory or wrapper on every get().
     */
    private Provider<DefaultsHolder> routerProvider;
    private Provider<DalviRiaSelectViewModel> dalviRiaSelectViewModelProvider;
    private Provider<DispatchersProvider> dispatchersProvider;
    private Provider<Retrofit> retrofitProvider;
    private Provider<CityApi> cityApiProvider;
    private Provider<ColorResolver> resourceProvider;
    private Provider<HttpResultToDataWrapperConverter> httpResultToDataWrapperConverterProvider;
    private Provider<DalviRiaSelectRepositoryImpl> dalviRiaSelectRepositoryImplProvider;
    private Provider<RegionSelectRepository> regionSelectRepositoryProvider;
    private Provider<UserProfileSource> userProfileSourceProvider;
    private Provider<DatingDetectRegionInteractorImpl> datingDetectRegionInteractorImplProvider;
    private Provider<AddressApi> fiasApiProvider;
    private Provider<Context> contextProvider;
    private Provider<RegionPreferences> regionPreferencesProvider;
    private Provider<CookieFacade> cookieFacadeProvider;
    private Provider<DatingSelectRegionInteractorImpl> datingSelectRegionInteractorImplProvider;
    private Provider<FiasApi> addressApiProvider;
    private Provider<RegionListBuilder> regionListBuilderProvider;
    private Provider<RegionSearchStore> regionSearchStoreProvider;
    private Provider<RegionsState> regionsStateProvider;
    private Provider<DatingLoadAllRegionsInteractor> datingLoadAllRegionsInteractorProvider;
    private Provider<DatingSearchRegionInteractor> datingSearchRegionInteractorProvider;
    private Provider<RegionSelectionStore> regionSelectionStoreProvider;
    private Provider<UserNameStore> userNameStoreProvider;
    private Provider<DatingLocalSelectRegionInteractor> datingLocalSelectRegionInteractorProvider;
    private Provider<DatingDetectCityInteractor> datingDetectCityInteractorProvider;
    private Provider<Analytics> analyticsProvider;

    private DalviRiaSelectComponentImpl(DalviRiaApiModule dalviRiaApiModule, CoreDependencies deps, CoreNetworkApi coreNetAPI, 
        CoreNavigationApi navigationApi, AnalyticsProvider analyticDep, CookieFacadeApi cookieFacadeApi) {
      // initialize must run first, because initialize2 reads the interactor, state and analytics
      // providers it assigns. Swapping the calls would pass nulls into the view model factory.
      initialize(dalviRiaApiModule, deps, coreNetAPI, navigationApi, analyticDep, cookieFacadeApi);
      initialize2(dalviRiaApiModule, deps, coreNetAPI, navigationApi, analyticDep, cookieFacadeApi);
    }


    // Raw casts expose the scoped implementations through their interface types.
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize(final DalviRiaApiModule dalviRiaApiModule, final CoreDependencies deps, final CoreNetworkApi coreNetAPI, 
        final CoreNavigationApi navigationApi, final AnalyticsProvider analyticDep, final CookieFacadeApi cookieFacadeApi) {
      // Assignment order within this method follows dependencies, because each factory call
      // captures the current field values. Moving a line above the providers it reads would
      // capture null.
      this.dispatchersProvider = new SessionProvider(deps);
      this.retrofitProvider = new RetrofitProvider(coreNetAPI);
      // Scoped, so the module's provideDalviRiaApi runs at most once per component, however many
      // repositories are built.
      this.cityApiProvider = DoubleCheck.provider(ApiServiceFactory.create(dalviRiaApiModule, retrofitProvider))::get;
      this.resourceProvider = new ComponentProvider(deps);
      this.httpResultToDataWrapperConverterProvider = HttpResultToDataWrapperConverter_Factory.create(resourceProvider);
      // Unscoped on its own; the scoping is applied on the next line through the interface-typed
      // provider.
      this.dalviRiaSelectRepositoryImplProvider = DalviRiaSelectRepositoryFactory.create(cityApiProvider, httpResultToDataWrapperConverterProvider);
      // The detect-region, select-region, load-all, search and detect-city interactors all take
      // this scoped provider, so they share one repository instance.
      this.regionSelectRepositoryProvider = DoubleCheck.provider(dalviRiaSelectRepositoryImplProvider)::get;
      // The same profile source object is handed to both the detect-region interactor and the
      // region search store.
      this.userProfileSourceProvider = DoubleCheck.provider(UserProfileSourceFactory.create())::get;
      // Unscoped by itself; callers reach it through the scoped fiasApiProvider wrapper.
      this.datingDetectRegionInteractorImplProvider = DatingDetectRegionInteractorImplFactory.create(dispatchersProvider, regionSelectRepositoryProvider, userProfileSourceProvider);
      // The detect-region interactor is exposed as AddressApi through a raw cast and scoped, so
      // getNavigationApi() returns the same instance on every call.
      this.fiasApiProvider = DoubleCheck.provider(datingDetectRegionInteractorImplProvider)::get;
      this.contextProvider = new ContextProvider(deps);
      // Nothing in this component caches the result. Both the select-region interactor and the
      // selection store receive this provider.
      this.regionPreferencesProvider = RegionPreferencesFactory.create(contextProvider);
      this.cookieFacadeProvider = new CookieFacadeProvider(cookieFacadeApi);
      this.datingSelectRegionInteractorImplProvider = DatingSelectRegionInteractorImplFactory.create(regionSelectRepositoryProvider, regionPreferencesProvider, cookieFacadeProvider);
      // Likewise the select-region interactor is scoped and exposed as FiasApi; the
      // local-select interactor and getLauncherApi() therefore share one instance.
      this.addressApiProvider = DoubleCheck.provider(datingSelectRegionInteractorImplProvider)::get;
      // The list builder is unscoped and is reached only through the search store on the next
      // line.
      this.regionListBuilderProvider = RegionListBuilderFactory.create(resourceProvider, RegionMapperFactory.create());
      this.regionSearchStoreProvider = RegionSearchStoreFactory.create(regionListBuilderProvider, RegionItemFactory.create(), userProfileSourceProvider);
      // Caches the first RegionSearchStore and exposes it as RegionsState. The load-all, search
      // and detect-city interactors and the view model therefore all see the same state object.
      this.regionsStateProvider = DoubleCheck.provider(regionSearchStoreProvider)::get;
      this.datingLoadAllRegionsInteractorProvider = DatingLoadAllRegionsInteractorFactory.create(regionSelectRepositoryProvider, regionsStateProvider, dispatchersProvider);
      this.datingSearchRegionInteractorProvider = DatingSearchRegionInteractorFactory.create(regionSelectRepositoryProvider, regionsStateProvider, dispatchersProvider);
      this.regionSelectionStoreProvider = RegionSelectionStoreFactory.create(regionPreferencesProvider);
      // Caches the first RegionSelectionStore as UserNameStore, which is shared by the
      // local-select interactor and the view model.
      this.userNameStoreProvider = DoubleCheck.provider(regionSelectionStoreProvider)::get;
      this.datingLocalSelectRegionInteractorProvider = DatingLocalSelectRegionInteractorFactory.create(userNameStoreProvider, addressApiProvider, dispatchersProvider);
      this.datingDetectCityInteractorProvider = DatingDetectCityInteractorFactory.create(regionSelectRepositoryProvider, regionsStateProvider, dispatchersProvider);
      // Analytics is looked up from the external tracker source on every get(), with no caching in
      // this component.
      this.analyticsProvider = new AnalyticsProviderProvider(analyticDep);
    }

    @SuppressWarnings("unchecked")
    private void initialize2(final DalviRiaApiModule dalviRiaApiModule, final CoreDependencies deps, final CoreNetworkApi coreNetAPI, 
        final CoreNavigationApi navigationApi, final AnalyticsProvider analyticDep, final CookieFacadeApi cookieFacadeApi) {
      // This is the only place navigationApi is read; initialize receives it but does not use it.
      this.routerProvider = new RouterProvider(navigationApi);
      // The view model provider itself is unscoped, so the component adds no caching between
      // injections.
      this.dalviRiaSelectViewModelProvider = DalviRiaSelectViewModelFactory.create(datingLoadAllRegionsInteractorProvider, datingSearchRegionInteractorProvider, datingLocalSelectRegionInteractorProvider, datingDetectCityInteractorProvider, regionsStateProvider, userNameStoreProvider, analyticsProvider, routerProvider);
    }

    @Override
    public AddressApi getNavigationApi() {
      return fiasApiProvider.get();
    }

    @Override
    public FiasApi getLauncherApi() {
      return addressApiProvider.get();
    }

    @Override
    public void inject(DalviRiaSelectFragment fragment) {
      // The helper's return value is discarded; injection works by side effect on the given
      // fragment.
      injectDalviRiaSelectFragment(fragment);
    }

    private DalviRiaSelectFragment injectDalviRiaSelectFragment(DalviRiaSelectFragment instance) {
      // Passes the provider object itself, not a built view model instance.
      DalviRiaSelectFragmentInjector.injectViewModel(instance, dalviRiaSelectViewModelProvider);
      return instance;
    }

    private static final class RouterProvider implements Provider<DefaultsHolder> {
      private final CoreNavigationApi navigationApi;

      RouterProvider(CoreNavigationApi navigationApi) {
        this.navigationApi = navigationApi;
      }

      @Override
      public DefaultsHolder get() {
        // Reads the router from the navigation API on each call; a null result throws a
        // NullPointerException.
        return Preconditions.checkNotNull(navigationApi.getRouter());
      }
    }

    private static final class SessionProvider implements Provider<DispatchersProvider> {
      private final CoreDependencies dependencies;

      SessionProvider(CoreDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public DispatchersProvider get() {
        // The dispatchers binding is taken from getThemeProvider() on CoreDependencies, re-read on
        // every call and null-checked.
        return Preconditions.checkNotNull(dependencies.getThemeProvider());
      }
    }

    private static final class RetrofitProvider implements Provider<Retrofit> {
      private final CoreNetworkApi coreNetworkApi;

      RetrofitProvider(CoreNetworkApi coreNetworkApi) {
        this.coreNetworkApi = coreNetworkApi;
      }

      @Override
      public Retrofit get() {
        // Only cityApiProvider reads this, and it is scoped. Retrofit is therefore fetched once
        // per component, unless building the API throws and DoubleCheck retries on the next call.
        return Preconditions.checkNotNull(coreNetworkApi.provideRetrofitCoroutines());
      }
    }

    private static final class ComponentProvider implements Provider<ColorResolver> {
      private final CoreDependencies dependencies;

      ComponentProvider(CoreDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public ColorResolver get() {
        // Same lookup as the core component's resolver wrapper: getResourceProvider() is read
        // afresh on each call and null-checked.
        return Preconditions.checkNotNull(dependencies.getResourceProvider());
      }
    }

    private static final class ContextProvider implements Provider<Context> {
      private final CoreDependencies dependencies;

      ContextProvider(CoreDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public Context get() {
        // Feeds only the preferences factory; a null context from CoreDependencies throws here.
        return Preconditions.checkNotNull(dependencies.getContext());
      }
    }

    private static final class CookieFacadeProvider implements Provider<CookieFacade> {
      private final CookieFacadeApi cookieFacadeApi;

      CookieFacadeProvider(CookieFacadeApi cookieFacadeApi) {
        this.cookieFacadeApi = cookieFacadeApi;
      }

      @Override
      public CookieFacade get() {
        // Used only by the select-region interactor; the facade is fetched on each call, not
        // cached.
        return Preconditions.checkNotNull(cookieFacadeApi.provideCookieFacade());
      }
    }

    private static final class AnalyticsProviderProvider implements Provider<Analytics> {
      private final AnalyticsProvider analyticDep;

      AnalyticsProviderProvider(AnalyticsProvider analyticDep) {
        this.analyticDep = analyticDep;
      }

      @Override
      public Analytics get() {
        // Returns getTracker() from the analytics source, null-checked like the other wrappers.
        return Preconditions.checkNotNull(analyticDep.getTracker());
      }
    }
  }
}
