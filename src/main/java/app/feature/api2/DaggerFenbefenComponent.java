/*
 * Wires the fenbefen feature's object graph with Dagger. The public factory checks thirteen
 * upstream dependencies and builds one component from them. That component turns them into a chain
 * of providers: network and storage feed the repository, then the interactor, then the screen
 * delegates, and finally a view-model factory. The constructor must run initialize before
 * initialize2, because the second reads providers the first assigns. Providers wrapped in
 * DoubleCheck hold one instance per component, so those objects are shared by everything the
 * component builds. The two inject methods fill the list and parent fragments from these providers
 * and from the upstream APIs.
 */
package app.feature.api2;

import app.chat.ChatSummaryGenerator;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import dagger.internal.DoubleCheck;
import app.di.instance.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

import retrofit2.Retrofit;

import ru.meltenex.analytic.Analytics;
import ru.meltenex.sunlight.network.HttpResultToDataWrapperConverter;
import ru.meltenex.sunlight.network.di.CoreNetworkApi;
import ru.meltenex.sunlight.play_share_sympathy_for_you_impl.data.repository.FenbefenRepositoryFactory;
import ru.meltenex.sunlight.play_share_sympathy_for_you_impl.data.repository.FenbefenRepositoryImpl;
import ru.meltenex.sunlight.play_share_sympathy_for_you_impl.domain.interactor.GetFenbefenInteractor;
import ru.meltenex.sunlight.play_share_sympathy_for_you_impl.domain.interactor.GetFenbefenInteractorFactory;
import ru.meltenex.sunlight.play_share_sympathy_for_you_impl.domain.interactor.GetFenbefenInteractorImpl;
import ru.meltenex.sunlight.play_share_sympathy_for_you_impl.domain.interactor.SympathyHintStore;
import ru.meltenex.sunlight.play_share_sympathy_for_you_impl.domain.interactor.SympathyHintStoreImpl;
import ru.meltenex.sunlight.play_share_sympathy_for_you_impl.domain.interactor.FenbefenInteractorFactory;
import ru.meltenex.sunlight.play_share_sympathy_for_you_impl.presentation.ui.fragments.FenbefenListFragment;
import ru.meltenex.sunlight.play_share_sympathy_for_you_impl.presentation.ui.fragments.FenbefenListFragmentInjector;
import ru.meltenex.sunlight.play_share_sympathy_for_you_impl.presentation.ui.fragments.FenbefenParentFragment;
import ru.meltenex.sunlight.play_share_sympathy_for_you_impl.presentation.ui.fragments.FenbefenParentFragmentInjector;
import ru.meltenex.sunlight.play_share_sympathy_for_you_impl.presentation.viewmodel.delegates.FenbefenBlockScreenDelegateFactory;
import ru.meltenex.sunlight.play_share_sympathy_for_you_impl.presentation.viewmodel.delegates.FenbefenBlockScreenDelegateImpl;
import ru.meltenex.sunlight.play_share_sympathy_for_you_impl.presentation.viewmodel.delegates.FenbefenDelegateFactory;
import ru.meltenex.sunlight.play_share_sympathy_for_you_impl.presentation.viewmodel.delegates.FenbefenItemDataDelegateFactory;
import ru.meltenex.sunlight.play_share_sympathy_for_you_impl.presentation.viewmodel.delegates.FenbefenItemDataDelegateImpl;
import ru.meltenex.sunlight.play_share_sympathy_for_you_impl.presentation.viewmodel.delegates.FenbefenLoadDataDelegateFactory;
import ru.meltenex.sunlight.play_share_sympathy_for_you_impl.presentation.viewmodel.delegates.FenbefenLoadDataDelegateImpl;
import ru.meltenex.sunlight.play_share_sympathy_for_you_impl.presentation.viewmodel.delegates.FenbefenViewModelDelegate;

import activities.service.ActivitiesRepository;
import activities.service.ServiceProvider2;
import app.analytics4.AnalyticsProvider;
import app.sympathy5.SympathyApi;
import review.data.ReviewRepository;
import app.feature.provider.CoreDependencies;
import app.di.instance.FenbefenMapper;
import dispatchers.DispatchersProvider;
import app.datahandling.HandlerProvider;
import mediacache.MediaCacheProvider;
import app.icons.IconResourceMapper;
import app.mvvm.livedata.SingleEventLiveData;
import app.sympathy.mapper.PushNotificationMapper;
import app.sympathy.mapper.ModuleProvider;
import app.sympathy.mapper.FenbefenListMapper;
import app.sympathy.mapper.CallbackProvider;
import app.sympathy.mapper.SympathyStatusMapper;
import app.sympathy.mapper.EventProvider;
import app.navigation2.CoreNavigationApi;
import sympathy.match.SympathyMatchNotificationData;
import app.onboarding.OnboardingPreferences;
import app.onboarding.OnboardingPreferencesFactory;
import app.icons.IconResourceMapperFactory;
import app.analytics10.AnalyticsMapper;
import rating.AppRatingPopup;
import renrerel.RenreRelNavigator;
import app.profile.navigation.UserProfileNavigator;
import tabs.TabDataSource;
import app.resources16.ColorResolver;
import app.router.DefaultsHolder;
import appinfo.SettingsProvider;
import app.entity.mapper.ChatItemMapper;
import app.di.module.AppModule;
import app.di.module.ProvideApiFactory;
import app.di.module.ProvideCartFlowFactory;
import app.di.module.ProvideConverterFactory;
import app.di.module.ProvideServiceFactory;
import app.di.module.ProvideLiveDataFactory;
import app.di.module.ProvideLoadingFlowFactory;
import app.di.module.ProvideSessionFactory;
import app.di.module.ProvideUpdatesFactory;
import app.di.module.ProvideErrorFlowFactory;
import app.di.module.ProvideTokenFactory;
import app.di.module.ProvideEventFlowFactory;
import app.sympathy4.SympathyNavigator;
import app.theme.provider.ThemeProvider;
import promo.code.SympathyUpdateUiState;
import promo.code.ViewState;
import app.userprofile.block.UserBlockNavigator;
import chatapi.VideoChatEngineApi;
import app.sympathy.FenbefenTabsViewModel;
import app.sympathy.SympathyStateFactory;
import app.sympathy.FenbefenViewModel;
import app.sympathy.SympathyPresenterFactory;
import app.sympathy.PresenterFactoryProvider;

public final class DaggerFenbefenComponent {
  /**
   * Returns a new stateless Factory on each call; every createFeatureApi call on it builds a
   * separate component with its own set of scoped instances.
   */
  public static FeatureApi.Factory createFactory() {
    return new Factory();
  }

  /**
   * Creation fails fast: a null dependency surfaces here, instead of later when a provider first
   * touches it.
   */
  private static final class Factory implements FeatureApi.Factory {
    @Override
    public FeatureApi createFeatureApi(CoreDependencies coreDependencies, CoreNetworkApi coreNetworkApi, CoreNavigationApi coreNavigationApi, ServiceProvider2 appComponent, ThemeProvider themeProvider, VideoChatEngineApi videoChatEngineApi, SettingsProvider cartComponent, HandlerProvider commonComponent, AnalyticsProvider analyticsDependency, UserProfileNavigator userProfileDependency, SympathyNavigator sympathyNavigatorDependency, UserBlockNavigator userBlockApi, RenreRelNavigator renreRelDependency) {
      // Preconditions.checkNotNull throws NullPointerException for a null argument, and each of
      // the thirteen arguments is checked before anything is built.
      Preconditions.checkNotNull(coreDependencies);
      Preconditions.checkNotNull(coreNetworkApi);
      Preconditions.checkNotNull(coreNavigationApi);
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(themeProvider);
      Preconditions.checkNotNull(videoChatEngineApi);
      Preconditions.checkNotNull(cartComponent);
      Preconditions.checkNotNull(commonComponent);
      Preconditions.checkNotNull(analyticsDependency);
      Preconditions.checkNotNull(userProfileDependency);
      Preconditions.checkNotNull(sympathyNavigatorDependency);
      Preconditions.checkNotNull(userBlockApi);
      Preconditions.checkNotNull(renreRelDependency);
      // A fresh AppModule is built for each component. Mind the argument order: coreDependencies
      // fills the constructor's appComponentParam slot, while the argument named appComponent
      // here, a ServiceProvider2, fills serviceProvider2Param.
      return new FenbefenComponentImpl(new AppModule(), coreDependencies, coreNetworkApi, coreNavigationApi, appComponent, themeProvider, videoChatEngineApi, cartComponent, commonComponent, analyticsDependency, userProfileDependency, sympathyNavigatorDependency, userBlockApi, renreRelDependency);
    }
  }

  /**
   * Holds the providers for the fenbefen feature. Scoped providers (DoubleCheck) yield one
   * instance for the life of this component; all others create a new instance on every get().
   */
  private static final class FenbefenComponentImpl implements FeatureApi {
    private final FenbefenComponentImpl fenbefenComponentImpl = this;

    /**
     * Kept after construction because getSettings() is called again on every fragment injection
     * rather than captured once.
     */
    private final SettingsProvider cartComponent;

    /**
     * Holds the coreDependencies argument; contextHelper reads its context on every call.
     */
    private final CoreDependencies appComponent;

    /**
     * Source of the handler handed to each list fragment, read at injection time.
     */
    private final HandlerProvider commonComponent;

    private Provider<DefaultsHolder> routerProvider;

    private Provider<DispatchersProvider> dispatchersProvider;

    /**
     * Scoped in initialize, so every block-screen delegate built by this component receives the
     * same loading flow.
     */
    private Provider<MutableStateFlow<Boolean>> loadingStateProvider;

    private Provider<MutableStateFlow<Boolean>> refreshingStateProvider;

    private Provider<FenbefenBlockScreenDelegateImpl> fenbefenBlockScreenDelegateImplProvider;

    /**
     * Unscoped: each get() builds a new FenbefenTabsViewModel around a new block-screen delegate.
     */
    private Provider<FenbefenTabsViewModel> fenbefenTabsViewModelProvider;

    private Provider<Retrofit> retrofitCoroutinesProvider;

    private Provider<SympathyApi> sympathyApiProvider;

    private Provider<ColorResolver> colorResolverProvider;

    private Provider<HttpResultToDataWrapperConverter> provideHttpResultConverterProvider;

    private Provider<FenbefenRepositoryImpl> fenbefenRepositoryImplProvider;

    /**
     * Typed as TabDataSource but backed by a single scoped FenbefenRepositoryImpl per component.
     */
    private Provider<TabDataSource> fenbefenRepositoryProvider;

    private Provider<FenbefenMapper> fenbefenMapperProvider;

    private Provider<GetFenbefenInteractorImpl> getFenbefenInteractorImplProvider;

    private Provider<GetFenbefenInteractor> getFenbefenInteractorProvider;

    private Provider<ActivitiesRepository> activitiesRepositoryProvider;

    private Provider<FenbefenListMapper> fenbefenListMapperProvider;

    private Provider<MutableStateFlow<ViewState>> viewStateFlowProvider;

    /**
     * Scoped, so FenbefenViewModelDelegate and FenbefenItemDataDelegateImpl, which both take this
     * provider, receive one shared MutableLiveData.
     */
    private Provider<MutableLiveData<SympathyUpdateUiState>> updateUiStateProvider;

    private Provider<Analytics> analyticsProvider;

    private Provider<FenbefenViewModelDelegate> fenbefenViewModelDelegateProvider;

    private Provider<Context> contextProvider;

    private Provider<OnboardingPreferences> sympathyPrefsProvider;

    private Provider<SympathyHintStoreImpl> sympathyHintStoreImplProvider;

    private Provider<SympathyHintStore> sympathyHintStoreProvider;

    private Provider<IconResourceMapper> onboardingPreferencesProvider;

    private Provider<ChatItemMapper> localStoreProvider;

    private Provider<FenbefenLoadDataDelegateImpl> fenbefenLoadDataDelegateImplProvider;

    private Provider<SympathyStatusMapper> sympathyStatusMapperProvider;

    private Provider<PushNotificationMapper> pushNotificationMapperProvider;

    private Provider<AnalyticsMapper> iconResourceMapperProvider;

    private Provider<ReviewRepository> appThemeProvider;

    private Provider<SingleEventLiveData<SympathyMatchNotificationData>> eventQueueProvider;

    private Provider<SingleEventLiveData<String>> stringQueueProvider;

    private Provider<MutableSharedFlow<AppRatingPopup>> eventFlowProvider;

    private Provider<ChatSummaryGenerator> chatSummaryGeneratorProvider;

    private Provider<FenbefenItemDataDelegateImpl> fenbefenItemDataDelegateImplProvider;

    private Provider<UserProfileNavigator> userProfileNavigatorProvider;

    private SympathyPresenterFactory fenbefenViewModelFactory;

    /**
     * Read on every list-fragment injection; holds whatever PresenterFactoryProvider.provide
     * returned for the presenter factory.
     */
    private Provider<FenbefenViewModel.Factory> factoryProvider;

    private FenbefenComponentImpl(AppModule appModuleParam, CoreDependencies appComponentParam, CoreNetworkApi coreNetworkApiParam, CoreNavigationApi coreNavigationApiParam, ServiceProvider2 serviceProvider2Param, ThemeProvider themeProviderParam, VideoChatEngineApi videoChatEngineApiParam, SettingsProvider cartComponentParam, HandlerProvider commonComponentParam, AnalyticsProvider analyticsProviderParam, UserProfileNavigator userProfileNavigatorParam, SympathyNavigator sympathyNavigatorParam, UserBlockNavigator userBlockNavigatorParam, RenreRelNavigator renreRelNavigatorParam) {
      this.cartComponent = cartComponentParam;
      this.appComponent = appComponentParam;
      this.commonComponent = commonComponentParam;
      initialize(appModuleParam, appComponentParam, coreNetworkApiParam, coreNavigationApiParam, serviceProvider2Param, themeProviderParam, videoChatEngineApiParam, cartComponentParam, commonComponentParam, analyticsProviderParam, userProfileNavigatorParam, sympathyNavigatorParam, userBlockNavigatorParam, renreRelNavigatorParam);
      // initialize2 passes many providers that initialize assigns into its factories: context,
      // interactor, dispatchers, hint store, view-model delegate, block-screen delegate, router,
      // update state and color resolver. Swapping these two calls would hand those factories null
      // fields.
      initialize2(appModuleParam, appComponentParam, coreNetworkApiParam, coreNavigationApiParam, serviceProvider2Param, themeProviderParam, videoChatEngineApiParam, cartComponentParam, commonComponentParam, analyticsProviderParam, userProfileNavigatorParam, sympathyNavigatorParam, userBlockNavigatorParam, renreRelNavigatorParam);
    }

    /**
     * Builds a new MediaCacheProvider on each call from the upstream context;
     * checkNotNullFromComponent throws NullPointerException if that getter returns null.
     */
    private MediaCacheProvider contextHelper() {
      return new MediaCacheProvider(Preconditions.checkNotNullFromComponent(appComponent.getContext()));
    }

    // Raw casts bind providers of implementation classes to the interface types the factories expect.
    @SuppressWarnings("unchecked")
    private void initialize(final AppModule appModuleParam, final CoreDependencies appComponentParam, final CoreNetworkApi coreNetworkApiParam, final CoreNavigationApi coreNavigationApiParam, final ServiceProvider2 serviceProvider2Param, final ThemeProvider themeProviderParam, final VideoChatEngineApi videoChatEngineApiParam, final SettingsProvider cartComponentParam, final HandlerProvider commonComponentParam, final AnalyticsProvider analyticsProviderParam, final UserProfileNavigator userProfileNavigatorParam, final SympathyNavigator sympathyNavigatorParam, final UserBlockNavigator userBlockNavigatorParam, final RenreRelNavigator renreRelNavigatorParam) {
      // The nested provider classes defer every upstream call until get(), so nothing is fetched
      // from the dependencies during construction.
      this.routerProvider = new RouterProvider(coreNavigationApiParam);
      this.dispatchersProvider = new DispatchersInstanceProvider(appComponentParam);
      // DoubleCheck.provider computes the value on the first get() and returns that same object
      // afterwards; the ::get method reference adapts it to the javax.inject.Provider field type.
      this.loadingStateProvider = DoubleCheck.provider(ProvideLoadingFlowFactory.create(appModuleParam))::get;
      this.refreshingStateProvider = DoubleCheck.provider(ProvideErrorFlowFactory.create(appModuleParam))::get;
      // The delegate itself is unscoped, but its loading and refreshing flows come from the scoped
      // providers above, so all block-screen delegates share those two flows.
      this.fenbefenBlockScreenDelegateImplProvider = FenbefenBlockScreenDelegateFactory.create(dispatchersProvider, loadingStateProvider, refreshingStateProvider);
      this.fenbefenTabsViewModelProvider = SympathyStateFactory.create(routerProvider, (Provider) fenbefenBlockScreenDelegateImplProvider);
      this.retrofitCoroutinesProvider = new RetrofitProvider(coreNetworkApiParam);
      // One SympathyApi per component, created from the Retrofit instance on the first get().
      this.sympathyApiProvider = DoubleCheck.provider(ProvideApiFactory.create(appModuleParam, retrofitCoroutinesProvider))::get;
      this.colorResolverProvider = new ColorResolverProvider(appComponentParam);
      // The converter is scoped and takes the color resolver provider as its only dependency
      // besides the module.
      this.provideHttpResultConverterProvider = DoubleCheck.provider(ProvideConverterFactory.create(appModuleParam, colorResolverProvider))::get;
      this.fenbefenRepositoryImplProvider = FenbefenRepositoryFactory.create(sympathyApiProvider, provideHttpResultConverterProvider);
      // Wrapping the unscoped implementation provider in DoubleCheck makes the repository a
      // per-component singleton, which the interactor below then receives.
      this.fenbefenRepositoryProvider = DoubleCheck.provider(fenbefenRepositoryImplProvider)::get;
      // This InstanceFactory is the imported app.di.instance class, not Dagger's; its create()
      // takes no argument, and DoubleCheck keeps one mapper per component.
      this.fenbefenMapperProvider = DoubleCheck.provider(InstanceFactory.create())::get;
      this.getFenbefenInteractorImplProvider = GetFenbefenInteractorFactory.create(fenbefenRepositoryProvider, dispatchersProvider, fenbefenMapperProvider);
      // Scoped, so every load-data delegate built later shares one interactor and, through it, one
      // repository.
      this.getFenbefenInteractorProvider = DoubleCheck.provider(getFenbefenInteractorImplProvider)::get;
      this.activitiesRepositoryProvider = new ActivitiesRepositoryProvider(serviceProvider2Param);
      // CallbackProvider.getInstance() supplies the underlying factory; the DoubleCheck wrapper
      // keeps one FenbefenListMapper per component.
      this.fenbefenListMapperProvider = DoubleCheck.provider(CallbackProvider.getInstance())::get;
      // The view-state flow is left unscoped: every FenbefenViewModelDelegate gets a fresh flow,
      // so view state is never shared between view models created from this component.
      this.viewStateFlowProvider = ProvideEventFlowFactory.create(appModuleParam);
      this.updateUiStateProvider = DoubleCheck.provider(ProvideLiveDataFactory.create(appModuleParam))::get;
      this.analyticsProvider = new TrackerProvider(analyticsProviderParam);
      // Unscoped: each delegate combines the shared list mapper and update-state live data with
      // its own fresh view-state flow and a tracker fetched at that moment.
      this.fenbefenViewModelDelegateProvider = FenbefenDelegateFactory.create(fenbefenListMapperProvider, viewStateFlowProvider, updateUiStateProvider, dispatchersProvider, colorResolverProvider, analyticsProvider);
      this.contextProvider = new ContextProvider(appComponentParam);
      this.sympathyPrefsProvider = OnboardingPreferencesFactory.create(contextProvider);
      this.sympathyHintStoreImplProvider = FenbefenInteractorFactory.create(sympathyPrefsProvider);
      // Only the hint store is scoped here; sympathyPrefsProvider, which it receives, stays
      // unscoped.
      this.sympathyHintStoreProvider = DoubleCheck.provider(sympathyHintStoreImplProvider)::get;
    }

    /**
     * Runs second; everything below may read fields set in initialize, but nothing in initialize
     * may read a field set here.
     */
    @SuppressWarnings("unchecked")
    private void initialize2(final AppModule appModuleParam, final CoreDependencies appComponentParam, final CoreNetworkApi coreNetworkApiParam, final CoreNavigationApi coreNavigationApiParam, final ServiceProvider2 serviceProvider2Param, final ThemeProvider themeProviderParam, final VideoChatEngineApi videoChatEngineApiParam, final SettingsProvider cartComponentParam, final HandlerProvider commonComponentParam, final AnalyticsProvider analyticsProviderParam, final UserProfileNavigator userProfileNavigatorParam, final SympathyNavigator sympathyNavigatorParam, final UserBlockNavigator userBlockNavigatorParam, final RenreRelNavigator renreRelNavigatorParam) {
      this.onboardingPreferencesProvider = IconResourceMapperFactory.create(contextProvider);
      // Unscoped: each get() builds a new ChatItemMapper from a new IconResourceMapper.
      this.localStoreProvider = ProvideSessionFactory.create(appModuleParam, onboardingPreferencesProvider);
      // Unscoped: each load-data delegate gets the scoped interactor and hint store plus a new
      // view-model delegate; the raw cast widens that provider to the type the factory expects.
      this.fenbefenLoadDataDelegateImplProvider = FenbefenLoadDataDelegateFactory.create(getFenbefenInteractorProvider, activitiesRepositoryProvider, (Provider) fenbefenViewModelDelegateProvider, dispatchersProvider, sympathyHintStoreProvider, localStoreProvider);
      this.sympathyStatusMapperProvider = DoubleCheck.provider(EventProvider.getInstance())::get;
      this.pushNotificationMapperProvider = DoubleCheck.provider(ModuleProvider.getInstance())::get;
      this.iconResourceMapperProvider = DoubleCheck.provider(ProvideServiceFactory.create(appModuleParam))::get;
      this.appThemeProvider = new AppThemeProvider(themeProviderParam);
      // This queue and the two providers after it are unscoped, so each item-data delegate gets
      // its own event queue, string queue and AppRatingPopup flow, unlike the shared update-state
      // live data.
      this.eventQueueProvider = ProvideUpdatesFactory.create(appModuleParam);
      this.stringQueueProvider = ProvideTokenFactory.create(appModuleParam);
      this.eventFlowProvider = ProvideCartFlowFactory.create(appModuleParam);
      this.chatSummaryGeneratorProvider = new ChatSummaryGeneratorProvider(videoChatEngineApiParam);
      // Eleven inputs, of which the status mapper, push mapper, analytics mapper and update-state
      // live data are the per-component shared instances.
      this.fenbefenItemDataDelegateImplProvider = FenbefenItemDataDelegateFactory.create(sympathyStatusMapperProvider, pushNotificationMapperProvider, iconResourceMapperProvider, appThemeProvider, updateUiStateProvider, eventQueueProvider, stringQueueProvider, eventFlowProvider, dispatchersProvider, chatSummaryGeneratorProvider, colorResolverProvider);
      // Written fully qualified because the imported InstanceFactory names
      // app.di.instance.InstanceFactory; Dagger's create(instance) yields a provider that always
      // returns the given navigator.
      this.userProfileNavigatorProvider = dagger.internal.InstanceFactory.create(userProfileNavigatorParam)::get;
      // Receives providers of the load-data, item-data and block-screen delegates plus the
      // navigator and router; the raw casts widen implementation providers to the types
      // SympathyPresenterFactory.create expects.
      this.fenbefenViewModelFactory = SympathyPresenterFactory.create((Provider) fenbefenLoadDataDelegateImplProvider, (Provider) fenbefenItemDataDelegateImplProvider, userProfileNavigatorProvider, (Provider) fenbefenBlockScreenDelegateImplProvider, routerProvider);
      this.factoryProvider = PresenterFactoryProvider.provide(fenbefenViewModelFactory);
    }

    /**
     * Each call pulls the factory from factoryProvider, builds a new MediaCacheProvider, and reads
     * the current settings and handler; a null from any upstream getter throws before the fragment
     * is fully injected.
     */
    private FenbefenListFragment injectFenbefenListFragmentMembers(FenbefenListFragment instance) {
      FenbefenListFragmentInjector.injectListAdapterFactory(instance, factoryProvider.get());
      // A new MediaCacheProvider is built per injection, so two list fragments never receive the
      // same one.
      FenbefenListFragmentInjector.injectListViewModel(instance, contextHelper());
      FenbefenListFragmentInjector.injectListDependency(instance, Preconditions.checkNotNullFromComponent(cartComponent.getSettings()));
      FenbefenListFragmentInjector.injectListCallback(instance, Preconditions.checkNotNullFromComponent(commonComponent.getHandler()));
      return instance;
    }

    /**
     * The parent fragment receives the provider itself rather than a view model, so a fresh
     * FenbefenTabsViewModel with fresh block-screen state is created each time the provider is
     * called.
     */
    private FenbefenParentFragment injectFenbefenParentFragmentMembers(FenbefenParentFragment instance) {
      FenbefenParentFragmentInjector.injectParentCallback(instance, fenbefenTabsViewModelProvider);
      // Settings come from the same cartComponent getter used for list fragments, read anew at
      // each injection.
      FenbefenParentFragmentInjector.injectParentDependency(instance, Preconditions.checkNotNullFromComponent(cartComponent.getSettings()));
      return instance;
    }

    /**
     * The injected fragment is changed in place; the helper's return value is not used.
     */
    @Override
    public void injectListFragment(FenbefenListFragment fragment) {
      injectFenbefenListFragmentMembers(fragment);
    }

    /**
     * Same pattern as injectListFragment: the passed fragment is filled in place.
     */
    @Override
    public void injectParentFragment(FenbefenParentFragment fragment) {
      injectFenbefenParentFragmentMembers(fragment);
    }

    /**
     * Each nested provider holds one upstream API and calls it anew on every get(), with no
     * caching of its own; a null result throws NullPointerException via checkNotNullFromComponent.
     */
    private static final class RouterProvider implements Provider<DefaultsHolder> {
      private final CoreNavigationApi coreNavigationApi;

      RouterProvider(CoreNavigationApi coreNavigationApi) {
        this.coreNavigationApi = coreNavigationApi;
      }

      @Override
      public DefaultsHolder get() {
        return Preconditions.checkNotNullFromComponent(coreNavigationApi.getRouter());
      }
    }

    /**
     * Reads the DispatchersProvider from CoreDependencies.getThemeProvider(); the interactor and
     * every delegate taking dispatchersProvider go through this getter.
     */
    private static final class DispatchersInstanceProvider implements Provider<DispatchersProvider> {
      private final CoreDependencies appComponent;

      DispatchersInstanceProvider(CoreDependencies appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public DispatchersProvider get() {
        return Preconditions.checkNotNullFromComponent(appComponent.getThemeProvider());
      }
    }

    /**
     * Read only through the scoped SympathyApi provider, which is its sole consumer in this
     * component.
     */
    private static final class RetrofitProvider implements Provider<Retrofit> {
      private final CoreNetworkApi coreNetworkApi;

      RetrofitProvider(CoreNetworkApi coreNetworkApi) {
        this.coreNetworkApi = coreNetworkApi;
      }

      @Override
      public Retrofit get() {
        return Preconditions.checkNotNullFromComponent(coreNetworkApi.provideRetrofitCoroutines());
      }
    }

    /**
     * Reads from getResourceProvider(); the converter, the view-model delegate and the item-data
     * delegate all take this provider.
     */
    private static final class ColorResolverProvider implements Provider<ColorResolver> {
      private final CoreDependencies appComponent;

      ColorResolverProvider(CoreDependencies appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public ColorResolver get() {
        return Preconditions.checkNotNullFromComponent(appComponent.getResourceProvider());
      }
    }

    /**
     * Wraps the ServiceProvider2 that createFeatureApi received under the name appComponent; the
     * load-data delegate is its only consumer.
     */
    private static final class ActivitiesRepositoryProvider implements Provider<ActivitiesRepository> {
      private final ServiceProvider2 serviceProvider2;

      ActivitiesRepositoryProvider(ServiceProvider2 serviceProvider2) {
        this.serviceProvider2 = serviceProvider2;
      }

      @Override
      public ActivitiesRepository get() {
        return Preconditions.checkNotNullFromComponent(serviceProvider2.getService());
      }
    }

    /**
     * The tracker is fetched anew for each FenbefenViewModelDelegate built, since this provider is
     * unscoped.
     */
    private static final class TrackerProvider implements Provider<Analytics> {
      private final AnalyticsProvider analyticsProvider;

      TrackerProvider(AnalyticsProvider analyticsProvider) {
        this.analyticsProvider = analyticsProvider;
      }

      @Override
      public Analytics get() {
        return Preconditions.checkNotNullFromComponent(analyticsProvider.getTracker());
      }
    }

    /**
     * Feeds the OnboardingPreferences and IconResourceMapper factories; contextHelper calls the
     * same getter directly instead of going through this provider.
     */
    private static final class ContextProvider implements Provider<Context> {
      private final CoreDependencies appComponent;

      ContextProvider(CoreDependencies appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(appComponent.getContext());
      }
    }

    /**
     * Returns the ReviewRepository from ThemeProvider.getColorProvider(), passed only to the
     * item-data delegate.
     */
    private static final class AppThemeProvider implements Provider<ReviewRepository> {
      private final ThemeProvider themeProvider;

      AppThemeProvider(ThemeProvider themeProvider) {
        this.themeProvider = themeProvider;
      }

      @Override
      public ReviewRepository get() {
        return Preconditions.checkNotNullFromComponent(themeProvider.getColorProvider());
      }
    }

    /**
     * Each item-data delegate receives whatever generator the video chat engine returns at the
     * moment that delegate is built.
     */
    private static final class ChatSummaryGeneratorProvider implements Provider<ChatSummaryGenerator> {
      private final VideoChatEngineApi videoChatEngineApi;

      ChatSummaryGeneratorProvider(VideoChatEngineApi videoChatEngineApi) {
        this.videoChatEngineApi = videoChatEngineApi;
      }

      @Override
      public ChatSummaryGenerator get() {
        return Preconditions.checkNotNullFromComponent(videoChatEngineApi.getChatSummaryGenerator());
      }
    }
  }
}
