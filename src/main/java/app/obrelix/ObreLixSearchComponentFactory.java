/*
 * Builds the dependency graph behind the search screen and its page fragments. create checks six
 * parent dependencies and makes a component whose constructor fills every provider field, first in
 * initSearch and then in initPageDependencies. inject and injectPage then give the two fragment
 * types their view-model factories. Most bindings are wrapped in DoubleCheck, so one component
 * shares a single repository, presenter, event bus and set of interactors and mappers across both
 * screens. Dispatchers, Retrofit, colours and the router are instead read from the parent
 * dependencies at each use.
 */
package app.obrelix;

import appinfo.SettingsProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import dispatchers.DispatchersProvider;
import app.feature.provider.CoreDependencies;
import historysearch.HistorySearchMapperImpl;
import historysearch.HistorySearchMapperImplFactory;
import historysearch.SearchResponseMapperImpl;
import historysearch.SearchResponseMapperImplFactory;
import javax.inject.Provider;
import routing.Navigator;
import app.navigation2.CoreNavigationApi;
import profile.ProfileItemMapperImpl;
import profile.ProfileItemMapperImplFactory;
import profile.ProfileTabContentMapperImpl;
import profile.ProfileTabContentMapperImplFactory;
import profile.TabInfoMapperImpl;
import profile.TabInfoMapperImplFactory;
import profile.TabsResponseMapperImpl;
import profile.TabsResponseMapperImplFactory;
import app.profile.navigation.UserProfileNavigator;
import app.resources16.ColorResolver;
import retrofit2.Retrofit;
import app.router.DefaultsHolder;
import app.router.ItemsHolder;
import search.api.SearchApi;
import searchdi.ApiProviderFactory;
import feature.di.FeatureDiModule;
import searchdi.InitialStateProviderFactory;
import searchdi.ResultConverterProviderFactory;
import searchdi.ViewModelProviderFactory;
import app.search.presenter.ErrorEventBus;
import searchpresenter.ErrorEventBusFactory;
import app.search.presenter.SearchStatePresenter;
import app.renrerel.ObreLixSearchViewState;
import app.navigation12.PrivoFenLauncher;

import ru.meltenex.sunlight.network.HttpResultToDataWrapperConverter;
import ru.meltenex.sunlight.network.di.CoreNetworkApi;
import ru.meltenex.sunlight.play_share_review_search_impl.data.repository.ObreLixSearchRepositoryImpl;
import ru.meltenex.sunlight.play_share_review_search_impl.data.repository.ObreLixSearchRepositoryImplFactory;
import ru.meltenex.sunlight.play_share_review_search_impl.domain.PaginationInteractorImpl;
import ru.meltenex.sunlight.play_share_review_search_impl.domain.PaginationInteractorImplFactory;
import ru.meltenex.sunlight.play_share_review_search_impl.domain.ObreLixSearchRemoveInteractorImpl;
import ru.meltenex.sunlight.play_share_review_search_impl.domain.ObreLixSearchRemoveInteractorImplFactory;
import ru.meltenex.sunlight.play_share_review_search_impl.domain.ObreLixSearchSuggestInteractorImpl;
import ru.meltenex.sunlight.play_share_review_search_impl.domain.ObreLixSearchSuggestInteractorImplFactory;
import ru.meltenex.sunlight.play_share_review_search_impl.domain.ObreLixSearchTabsInfoInteractorImpl;
import ru.meltenex.sunlight.play_share_review_search_impl.domain.ObreLixSearchTabsInfoInteractorImplFactory;
import ru.meltenex.sunlight.play_share_review_search_impl.presentation.ObreLixSearchCreatorProvider;
import ru.meltenex.sunlight.play_share_review_search_impl.presentation.ObreLixSearchFragment;
import ru.meltenex.sunlight.play_share_review_search_impl.presentation.ObreLixSearchInjector;
import ru.meltenex.sunlight.play_share_review_search_impl.presentation.ObreLixSearchPageCreatorProvider;
import ru.meltenex.sunlight.play_share_review_search_impl.presentation.ObreLixSearchPageFragment;
import ru.meltenex.sunlight.play_share_review_search_impl.presentation.ObreLixSearchPageInjector;
import ru.meltenex.sunlight.play_share_review_search_impl.presentation.ObreLixSearchPageViewModel;
import ru.meltenex.sunlight.play_share_review_search_impl.presentation.ObreLixSearchPageViewModelFactory;
import ru.meltenex.sunlight.play_share_review_search_impl.presentation.ObreLixSearchViewModel;
import ru.meltenex.sunlight.play_share_review_search_impl.presentation.ObreLixSearchViewModelFactory;

public final class ObreLixSearchComponentFactory {
  /**
   * Returns a new stateless Builder on each call.
   */
  public static ObreLixSearchComponent2.Factory builder() {
    return new Builder();
  }

  private static final class Builder implements ObreLixSearchComponent2.Factory {
    @Override
    public ObreLixSearchComponent2 create(CoreNetworkApi networkComponent,
        CoreNavigationApi navApiComponent, CoreDependencies userComponent,
        SettingsProvider profileComponent, PrivoFenLauncher schedulerFactory,
        UserProfileNavigator analyticsFactory) {
      // A null dependency throws NullPointerException before construction; the FeatureDiModule is
      // always a new instance created here, not one supplied by the caller.
      Preconditions.checkNotNull(networkComponent);
      Preconditions.checkNotNull(navApiComponent);
      Preconditions.checkNotNull(userComponent);
      Preconditions.checkNotNull(profileComponent);
      Preconditions.checkNotNull(schedulerFactory);
      Preconditions.checkNotNull(analyticsFactory);
      return new ComponentImpl(new FeatureDiModule(), networkComponent, navApiComponent, userComponent, profileComponent, schedulerFactory, analyticsFactory);
    }
  }

  /**
   * Apart from navigationComponent, every provider field is set once during construction and is
   * not reassigned afterwards.
   */
  private static final class ComponentImpl implements ObreLixSearchComponent2 {
    private final CoreNavigationApi navigationComponent;

    /**
     * Held in DoubleCheck, so the presenter binding always receives the same initial state
     * instance.
     */
    private Provider<ObreLixSearchViewState> initialStateProvider;

    /**
     * The suggest, remove, tabs-info and pagination interactors and both view-model factories all
     * receive this provider, and DoubleCheck makes them share one SearchStatePresenter.
     */
    private Provider<SearchStatePresenter> searchStatePresenterProvider;

    private Provider<HistorySearchMapperImpl> historySearchMapperProvider;

    /**
     * This provider is not cached: each get reads the core dependencies again.
     */
    private Provider<DispatchersProvider> dispatchersProvider;

    private Provider<Retrofit> retrofitProvider;

    private Provider<SearchApi> searchApiProvider;

    private Provider<ColorResolver> colorResolverProvider;

    private Provider<HttpResultToDataWrapperConverter> resultConverterProvider;

    private Provider<ObreLixSearchRepositoryImpl> repositoryProvider;

    private Provider<SearchResponseMapperImpl> searchResponseMapperProvider;

    private Provider<ObreLixSearchSuggestInteractorImpl> suggestInteractorProvider;

    /**
     * Scoped, so the remove interactor and the main view-model factory receive the same
     * ErrorEventBus.
     */
    private Provider<ErrorEventBus> errorEventBusProvider;

    private Provider<ObreLixSearchRemoveInteractorImpl> removeInteractorProvider;

    private Provider<TabInfoMapperImpl> tabInfoMapperProvider;

    private Provider<TabsResponseMapperImpl> tabsResponseMapperProvider;

    private Provider<ProfileItemMapperImpl> profileItemMapperProvider;

    private Provider<ProfileTabContentMapperImpl> profileTabContentMapperProvider;

    private Provider<ObreLixSearchTabsInfoInteractorImpl> tabsInfoInteractorProvider;

    /**
     * Passed to both view-model factories, so the main screen and its pages use one pagination
     * interactor.
     */
    private Provider<PaginationInteractorImpl> paginationInteractorProvider;

    private Provider<DefaultsHolder> routerProvider;

    private Provider<PrivoFenLauncher> privoFenLauncherProvider;

    /**
     * Kept as a field because initSearch creates it and ObreLixSearchCreatorProvider wraps it into
     * viewModelFactoryProvider.
     */
    private ObreLixSearchViewModelFactory viewModelFactory;

    private Provider<ObreLixSearchViewModel.ViewModelFactory> viewModelFactoryProvider;

    private Provider<UserProfileNavigator> userProfileNavigatorProvider;

    /**
     * Set in initSearch and read by initPageDependencies, which is why the constructor must call
     * the two in that order.
     */
    private ObreLixSearchPageViewModelFactory pageViewModelFactory;

    private Provider<ObreLixSearchPageViewModel.ViewModelFactory> pageViewModelProvider;

    private final ComponentImpl self = this;

    private ComponentImpl(FeatureDiModule dataModule, CoreNetworkApi networkComponent,
        CoreNavigationApi navApiComponent, CoreDependencies userComponent,
        SettingsProvider profileComponent, PrivoFenLauncher schedulerFactory,
        UserProfileNavigator analyticsFactory) {
      this.navigationComponent = navApiComponent;
      // Order matters: initSearch assigns pageViewModelFactory, and initPageDependencies reads it.
      // Reversing the two calls would pass null to ObreLixSearchPageCreatorProvider.provide.
      initSearch(dataModule, networkComponent, navApiComponent, userComponent, profileComponent, schedulerFactory, analyticsFactory);
      initPageDependencies(dataModule, networkComponent, navApiComponent, userComponent, profileComponent, schedulerFactory, analyticsFactory);
    }

    /**
     * Fragments injected by one component get factories backed by the same scoped presenter and
     * interactors.
     */
    @Override
    public void inject(ObreLixSearchFragment fragment) {
      injectObreLixSearchFragment(fragment);
    }

    @Override
    public void injectPage(ObreLixSearchPageFragment fragment) {
      injectObreLixSearchPageFragment2(fragment);
    }

    @Override
    public Navigator getNavigatorHolder() {
      // The navigation getters ask the component every time, with no caching, and Preconditions.checkNotNullFromComponent
      // rejects a null result.
      return Preconditions.checkNotNull(navigationComponent.getNavigatorHolder());
    }

    @Override
    public ItemsHolder getScreens() {
      // The parent value is passed through unchanged; checkNotNull throws NullPointerException if
      // the parent returns null.
      return Preconditions.checkNotNull(navigationComponent.getScreens());
    }

    @Override
    public DefaultsHolder getRouter() {
      // This is the same parent router that routerProvider reads for the view-model factory,
      // fetched again on each call.
      return Preconditions.checkNotNull(navigationComponent.getRouter());
    }

    private ObreLixSearchFragment injectObreLixSearchFragment(
        ObreLixSearchFragment instance) {
      ObreLixSearchInjector.injectFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    private ObreLixSearchPageFragment injectObreLixSearchPageFragment2(
        ObreLixSearchPageFragment instance) {
      ObreLixSearchPageInjector.injectFactory(instance, pageViewModelProvider.get());
      return instance;
    }

    /**
     * Assigns the providers in dependency order. Each field is read as an argument when a later
     * factory is created, so it must be set above its first use or that factory captures null. For
     * example, the repository needs searchApiProvider and resultConverterProvider assigned first,
     * and the search API needs retrofitProvider.
     */
    private void initSearch(FeatureDiModule dataModule, CoreNetworkApi networkComponent,
        CoreNavigationApi navApiComponent, CoreDependencies userComponent,
        SettingsProvider profileComponent, PrivoFenLauncher schedulerFactory,
        UserProfileNavigator analyticsFactory) {
      // DoubleCheck.provider keeps the first value it produces; the ::get method reference adapts
      // it to the field's Provider type and still goes through that single cached instance.
      this.initialStateProvider = DoubleCheck.provider(InitialStateProviderFactory.create(dataModule))::get;
      this.searchStatePresenterProvider = DoubleCheck.provider(ViewModelProviderFactory.create(dataModule, initialStateProvider))::get;
      this.historySearchMapperProvider = DoubleCheck.provider(HistorySearchMapperImplFactory.create())::get;
      // A plain provider, not DoubleCheck: the dispatchers are fetched from the core dependencies
      // at every get, as are Retrofit, the colour resolver and the router below.
      this.dispatchersProvider = new CoreDispatchersProvider(userComponent);
      this.retrofitProvider = new RetrofitProvider(networkComponent);
      // The search API is built once, from the first Retrofit returned, even though
      // retrofitProvider itself is not cached.
      this.searchApiProvider = DoubleCheck.provider(ApiProviderFactory.create(dataModule, retrofitProvider))::get;
      this.colorResolverProvider = new ColorResolverProvider(userComponent);
      // Likewise, the converter takes the colour resolver only once, on its first creation.
      this.resultConverterProvider = DoubleCheck.provider(ResultConverterProviderFactory.create(dataModule, colorResolverProvider))::get;
      this.repositoryProvider = DoubleCheck.provider(ObreLixSearchRepositoryImplFactory.create(searchApiProvider, resultConverterProvider))::get;
      this.searchResponseMapperProvider = DoubleCheck.provider(SearchResponseMapperImplFactory.create())::get;
      // The raw Provider casts only fit the component's Provider type to the factory
      // signatures; the value type is unchanged.
      this.suggestInteractorProvider = DoubleCheck.provider(ObreLixSearchSuggestInteractorImplFactory.create(dispatchersProvider, (Provider) repositoryProvider, (Provider) searchStatePresenterProvider, (Provider) searchResponseMapperProvider))::get;
      this.errorEventBusProvider = DoubleCheck.provider(ErrorEventBusFactory.create())::get;
      this.removeInteractorProvider = DoubleCheck.provider(ObreLixSearchRemoveInteractorImplFactory.create((Provider) repositoryProvider, dispatchersProvider, (Provider) searchStatePresenterProvider, (Provider) errorEventBusProvider))::get;
      this.tabInfoMapperProvider = DoubleCheck.provider(TabInfoMapperImplFactory.create())::get;
      this.tabsResponseMapperProvider = DoubleCheck.provider(TabsResponseMapperImplFactory.create(tabInfoMapperProvider))::get;
      this.profileItemMapperProvider = DoubleCheck.provider(ProfileItemMapperImplFactory.create())::get;
      this.profileTabContentMapperProvider = DoubleCheck.provider(ProfileTabContentMapperImplFactory.create(profileItemMapperProvider))::get;
      this.tabsInfoInteractorProvider = DoubleCheck.provider(ObreLixSearchTabsInfoInteractorImplFactory.create(dispatchersProvider, (Provider) repositoryProvider, (Provider) searchStatePresenterProvider, (Provider) tabsResponseMapperProvider, (Provider) profileTabContentMapperProvider))::get;
      this.paginationInteractorProvider = DoubleCheck.provider(PaginationInteractorImplFactory.create(dispatchersProvider, (Provider) repositoryProvider, (Provider) profileTabContentMapperProvider, (Provider) searchStatePresenterProvider))::get;
      // Reads navApiComponent.getRouter() at each get, the same source that getRouter returns to
      // outside callers.
      this.routerProvider = new FeatureFlagsProvider(navApiComponent);
      // InstanceFactory always returns the launcher given to create, so this binding needs no
      // caching; the same holds for the profile navigator below.
      this.privoFenLauncherProvider = InstanceFactory.create(schedulerFactory)::get;
      // The ten providers must follow the create signature's order. The scoped ones resolve to the
      // same instances for every use within this component.
      this.viewModelFactory = ObreLixSearchViewModelFactory.create(searchStatePresenterProvider, (Provider) historySearchMapperProvider, (Provider) suggestInteractorProvider, (Provider) removeInteractorProvider, (Provider) tabsInfoInteractorProvider, (Provider) paginationInteractorProvider, errorEventBusProvider, routerProvider, privoFenLauncherProvider, dispatchersProvider);
      this.viewModelFactoryProvider = ObreLixSearchCreatorProvider.provide(viewModelFactory);
      this.userProfileNavigatorProvider = InstanceFactory.create(analyticsFactory)::get;
      // The page factory shares the pagination interactor, presenter and dispatchers with the main
      // factory, so the pages and the main screen see one presenter.
      this.pageViewModelFactory = ObreLixSearchPageViewModelFactory.create((Provider) paginationInteractorProvider, searchStatePresenterProvider, userProfileNavigatorProvider, dispatchersProvider);
    }

    /**
     * Relies on pageViewModelFactory having been set by initSearch first.
     */
    private void initPageDependencies(FeatureDiModule dataModule, CoreNetworkApi networkComponent,
        CoreNavigationApi navApiComponent, CoreDependencies userComponent,
        SettingsProvider profileComponent, PrivoFenLauncher schedulerFactory,
        UserProfileNavigator analyticsFactory) {
      this.pageViewModelProvider = ObreLixSearchPageCreatorProvider.provide(pageViewModelFactory);
    }

    /**
     * Reads the dispatchers from the core dependencies on every get; a null value fails in
     * Preconditions.checkNotNullFromComponent.
     */
    private static final class CoreDispatchersProvider implements Provider<DispatchersProvider> {
      private final CoreDependencies userComponent;

      CoreDispatchersProvider(CoreDependencies userComponent) {
        this.userComponent = userComponent;
      }

      @Override
      public DispatchersProvider get() {
        // Returns getThemeProvider of the core dependencies as the DispatchersProvider;
        // checkNotNull throws NullPointerException on a null result.
        return Preconditions.checkNotNull(userComponent.getThemeProvider());
      }
    }

    /**
     * Fetches Retrofit from the network dependency on every get; the only caching is in the scoped
     * search API binding that consumes it.
     */
    private static final class RetrofitProvider implements Provider<Retrofit> {
      private final CoreNetworkApi networkComponent;

      RetrofitProvider(CoreNetworkApi networkComponent) {
        this.networkComponent = networkComponent;
      }

      @Override
      public Retrofit get() {
        // provideRetrofitCoroutines is called on each get, and a null result throws
        // NullPointerException.
        return Preconditions.checkNotNull(networkComponent.provideRetrofitCoroutines());
      }
    }

    /**
     * Supplies the ColorResolver from getResourceProvider of the core dependencies, uncached; only
     * the scoped result converter binding uses it.
     */
    private static final class ColorResolverProvider implements Provider<ColorResolver> {
      private final CoreDependencies userComponent;

      ColorResolverProvider(CoreDependencies userComponent) {
        this.userComponent = userComponent;
      }

      @Override
      public ColorResolver get() {
        return Preconditions.checkNotNull(userComponent.getResourceProvider());
      }
    }

    /**
     * Supplies the router from the navigation dependency at every get; this is the routerProvider
     * given to the main view-model factory.
     */
    private static final class FeatureFlagsProvider implements Provider<DefaultsHolder> {
      private final CoreNavigationApi navApiComponent;

      FeatureFlagsProvider(CoreNavigationApi navApiComponent) {
        this.navApiComponent = navApiComponent;
      }

      @Override
      public DefaultsHolder get() {
        return Preconditions.checkNotNull(navApiComponent.getRouter());
      }
    }
  }
}
