/*
 * Assembles the object graph for the profile avatar feature from five upstream APIs. builder()
 * returns a factory whose create() rejects null inputs and builds the component, whose constructor
 * wires every provider at once in initialize(), each step reading providers assigned before it.
 * The three show methods then fill crop-video, crop-photo and gallery-select fragments with view
 * model factories taken from those providers, while the navigation getters pass straight through
 * to the navigation API. Nested adapter classes turn upstream getters into providers that query on
 * every get() and throw NullPointerException on a null result.
 */
package avatar.feature;

import android.content.Context;

import app.analytics4.AnalyticsProvider;

import cyranex.CyraNexApi;

import avatarupload.AvatarUploadResult;
import avatarupload.VideoUploadFailures;
import avatarupload.VideoUploadFailuresFactory;

import app.feature.provider.CoreDependencies;

import avatar.crop.AvatarCropViewModel;
import crop.CropPhotoFactory;
import crop.CropPhotoPresenterModule;
import crop.CropVideoFactory;
import crop.CropVideoPresenterModule;
import avatar.crop.CropVideoViewModel;
import crop.RepositoryModule;
import crop.VideoGallerySelectModule;
import avatar.crop.VideoGallerySelectViewModel;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import dispatchers.DispatchersProvider;

import app.navigation2.CoreNavigationApi;

import routing.Navigator;

import network.di.NetworkModule;
import network.ResultConverterModule;
import network.VideoAvatarApiModule;

import app.di10.PreferencesProvider;

import app.resources16.ColorResolver;

import retrofit2.Retrofit;

import app.router.DefaultsHolder;
import app.router.ItemsHolder;

import ru.meltenex.analytic.Analytics;
import ru.meltenex.sunlight.network.HttpResultToDataWrapperConverter;
import ru.meltenex.sunlight.network.di.CoreNetworkApi;
import ru.meltenex.sunlight.prefs.ProfileAvatarStateProvider;
import ru.meltenex.sunlight.user_profile_avatar_impl.data.repository.UserProfileAvatarRepositoryImpl;
import ru.meltenex.sunlight.user_profile_avatar_impl.data.repository.UserProfileAvatarRepositoryImplFactory;
import ru.meltenex.sunlight.user_profile_avatar_impl.domain.FramesExtractionInteractor;
import ru.meltenex.sunlight.user_profile_avatar_impl.domain.FramesExtractionInteractorFactory;
import ru.meltenex.sunlight.user_profile_avatar_impl.domain.TrimVideoInteractor;
import ru.meltenex.sunlight.user_profile_avatar_impl.domain.TrimVideoInteractorFactory;
import ru.meltenex.sunlight.user_profile_avatar_impl.domain.UploadImageAvatarInteractorImpl;
import ru.meltenex.sunlight.user_profile_avatar_impl.domain.UploadImageAvatarInteractorImplFactory;
import ru.meltenex.sunlight.user_profile_avatar_impl.domain.UploadCyraNexInteractorImpl;
import ru.meltenex.sunlight.user_profile_avatar_impl.domain.UploadCyraNexInteractorImplFactory;
import ru.meltenex.sunlight.user_profile_avatar_impl.domain.UserAvatarApi;
import ru.meltenex.sunlight.user_profile_avatar_impl.presentation.ui.activity.UserProfileAvatarContainerActivity;
import ru.meltenex.sunlight.user_profile_avatar_impl.presentation.ui.fragment.CropPhotoFragment;
import ru.meltenex.sunlight.user_profile_avatar_impl.presentation.ui.fragment.CropPhotoFragmentInjector;
import ru.meltenex.sunlight.user_profile_avatar_impl.presentation.ui.fragment.CropVideoFragment;
import ru.meltenex.sunlight.user_profile_avatar_impl.presentation.ui.fragment.CropVideoFragmentInjector;
import ru.meltenex.sunlight.user_profile_avatar_impl.presentation.ui.fragment.VideoGallerySelectFragment;
import ru.meltenex.sunlight.user_profile_avatar_impl.presentation.ui.fragment.VideoGallerySelectFragmentInjector;

public final class UserProfileAvatarComponent {

  /**
   * Each call returns a new, stateless factory; all checking and wiring happen in create().
   */
  public static AvatarFeatureApi.AvatarFeatureFactory builder() {
    return new ComponentBuilder();
  }

  private static final class ComponentBuilder implements AvatarFeatureApi.AvatarFeatureFactory {

    @Override
    public AvatarFeatureApi create(
        CoreDependencies core,
        CoreNetworkApi coreNetworkApi,
        CoreNavigationApi coreNavigationApi,
        PreferencesProvider preferencesApi,
        AnalyticsProvider coreAnalyticsApi
    ) {
      // All five inputs are checked before anything is built, so a null fails here with
      // NullPointerException rather than later inside a provider.
      Preconditions.checkNotNull(core);
      Preconditions.checkNotNull(coreNetworkApi);
      Preconditions.checkNotNull(coreNavigationApi);
      Preconditions.checkNotNull(preferencesApi);
      Preconditions.checkNotNull(coreAnalyticsApi);
      // A new NetworkModule is made for each component, so separate create() calls never share
      // one.
      return new UserProfileAvatarComponentImpl(
          new NetworkModule(),
          core,
          coreNetworkApi,
          coreNavigationApi,
          preferencesApi,
          coreAnalyticsApi
      );
    }
  }

  private static final class UserProfileAvatarComponentImpl implements AvatarFeatureApi {

    /**
     * Kept because the navigation getters call it directly; the other inputs are reached only
     * through the adapter providers built in initialize().
     */
    private final CoreNavigationApi coreNavigationApi;

    private final UserProfileAvatarComponentImpl component = this;

    private Provider<DefaultsHolder> coreRouterProvider;

    private Provider<ColorResolver> repositoryProvider;

    private RepositoryModule repositoryModule;

    private Provider<VideoGallerySelectViewModel.Factory> dataSourceProvider;

    private Provider<Retrofit> retrofitProvider;

    /**
     * Wrapped in DoubleCheck, so the API object is created once per component and then shared.
     */
    private Provider<CyraNexApi> sessionProvider;

    /**
     * Also memoized: one converter per component.
     */
    private Provider<HttpResultToDataWrapperConverter> converterProvider;

    /**
     * Unscoped factory; its memoized view is avatarInteractorProvider.
     */
    private Provider<UserProfileAvatarRepositoryImpl> avatarRepositoryProvider;

    /**
     * Memoized repository, shared by the video and image upload interactors so both use one
     * instance.
     */
    private Provider<UserAvatarApi> avatarInteractorProvider;

    private Provider<DispatchersProvider> uploadProvider;

    private Provider<UploadCyraNexInteractorImpl> uploadVideoProvider;

    private Provider<FramesExtractionInteractor> framesInteractorProvider;

    private Provider<TrimVideoInteractor> trimInteractorProvider;

    private Provider<VideoUploadFailures> videoSourceProvider;

    private Provider<Analytics> analyticsProvider;

    private Provider<Context> contextProvider;

    private CropVideoFactory cropVideoFactory;

    private Provider<CropVideoViewModel.Factory> cropVideoPresenterProvider;

    private Provider<UploadImageAvatarInteractorImpl> uploadImageProvider;

    private Provider<ProfileAvatarStateProvider> prefsProvider;

    private CropPhotoFactory cropPhotoFactory;

    private Provider<AvatarCropViewModel.Factory> cropPhotoPresenterProvider;

    /**
     * All providers exist once the constructor returns, so the show methods can be called right
     * after creation.
     */
    private UserProfileAvatarComponentImpl(
        NetworkModule networkModule,
        CoreDependencies coreDependencies,
        CoreNetworkApi coreNetworkApi,
        CoreNavigationApi coreNavigationApiParam,
        PreferencesProvider coreApiParam,
        AnalyticsProvider coreAnalyticsApiParam
    ) {

      this.coreNavigationApi = coreNavigationApiParam;
      initialize(networkModule, coreDependencies, coreNetworkApi, coreNavigationApiParam, coreApiParam, coreAnalyticsApiParam);
    }

    /**
     * Assignments run in dependency order: each create call reads fields set above it, so moving a
     * line earlier would hand it a null provider.
     */
    private void initialize(
        NetworkModule networkModule,
        CoreDependencies coreDependencies,
        CoreNetworkApi coreNetworkApi,
        CoreNavigationApi coreNavigationApi,
        PreferencesProvider coreApiParam,
        AnalyticsProvider coreAnalyticsApiParam
    ) {

      // Reads the router from the navigation API on every get, not once.
      this.coreRouterProvider = new CoreRouterProvider(coreNavigationApi);

      // The gallery view model factory below is built on this module, which depends only on the
      // router.
      this.repositoryModule = RepositoryModule.create(coreRouterProvider);

      this.dataSourceProvider = VideoGallerySelectModule.create(repositoryModule);

      // Retrofit is not fetched here; the adapter asks the network API each time its get() runs.
      this.retrofitProvider = new RetrofitProvider(coreNetworkApi);

      // DoubleCheck caches the first result thread-safely, so every later get returns the same API
      // object.
      this.sessionProvider = DoubleCheck.provider(VideoAvatarApiModule.create(networkModule, retrofitProvider));

      // Supplies a ColorResolver taken from the core resource provider; the converter, the failure
      // source and the crop-video factory all read it.
      this.repositoryProvider = new RepositoryProvider(coreDependencies);

      // Memoized, so the converter is built from the resolver once per component.
      this.converterProvider = DoubleCheck.provider(ResultConverterModule.create(networkModule, repositoryProvider));

      // Combines the shared API and converter; this factory is unscoped and is cached only through
      // the DoubleCheck wrapper assigned next.
      this.avatarRepositoryProvider = UserProfileAvatarRepositoryImplFactory.create(sessionProvider, converterProvider);

      // the repository implementation is exposed under its interface type
      this.avatarInteractorProvider = DoubleCheck.provider((Provider) avatarRepositoryProvider);

      // Supplies DispatchersProvider from the core theme-provider getter; every interactor below
      // takes its dispatchers from here.
      this.uploadProvider = new UploadProvider(coreDependencies);

      // Takes the memoized repository, the dispatchers and the value from
      // AvatarUploadResult.create(), which is evaluated once during initialization.
      this.uploadVideoProvider = UploadCyraNexInteractorImplFactory.create(avatarInteractorProvider, uploadProvider, AvatarUploadResult.create());

      // Frames extraction and trimming, on the next line, need only the dispatchers.
      this.framesInteractorProvider = FramesExtractionInteractorFactory.create(uploadProvider);

      this.trimInteractorProvider = TrimVideoInteractorFactory.create(uploadProvider);

      // Upload failure source built from the color resolver.
      this.videoSourceProvider = VideoUploadFailuresFactory.create(repositoryProvider);

      // Analytics tracker, shared by the video and photo crop factories.
      this.analyticsProvider = new AnalyticsTrackerProvider(coreAnalyticsApiParam);

      // Context is fetched from core dependencies on each get.
      this.contextProvider = new ContextProvider(coreDependencies);

      // interactor implementations are passed where their interface types are expected
      this.cropVideoFactory = CropVideoFactory.create(
          coreRouterProvider,
          (javax.inject.Provider) uploadVideoProvider,
          framesInteractorProvider,
          trimInteractorProvider,
          videoSourceProvider,
          repositoryProvider,
          analyticsProvider,
          contextProvider
      );

      // Exposes the crop-video factory as the provider injectCropVideoFragment reads.
      this.cropVideoPresenterProvider = CropVideoPresenterModule.create(cropVideoFactory);

      // Uses the same memoized repository as the video interactor, so image and video uploads
      // share one repository instance.
      this.uploadImageProvider = UploadImageAvatarInteractorImplFactory.create(avatarInteractorProvider, uploadProvider);

      // Profile avatar state is read from preferences on each get; only the photo flow uses it.
      this.prefsProvider = new PrefsProvider(coreApiParam);

      // The photo flow needs only the router, image upload, avatar state and analytics, unlike the
      // video flow's eight providers.
      this.cropPhotoFactory = CropPhotoFactory.create(coreRouterProvider, (javax.inject.Provider) uploadImageProvider, prefsProvider, analyticsProvider);

      // Read by injectCropPhotoFragment.
      this.cropPhotoPresenterProvider = CropPhotoPresenterModule.create(cropPhotoFactory);
    }

    @Override
    public ItemsHolder getScreens() {
      // Passes through to the navigation API; a null from it throws NullPointerException instead
      // of being returned.
      return Preconditions.checkNotNullFromComponent(coreNavigationApi.getScreens());
    }

    @Override
    public DefaultsHolder getRouter() {
      // Returns the router straight from the navigation API, the same source CoreRouterProvider
      // reads.
      return Preconditions.checkNotNullFromComponent(coreNavigationApi.getRouter());
    }

    @Override
    public Navigator getNavigatorHolder() {
      return Preconditions.checkNotNullFromComponent(coreNavigationApi.getNavigatorHolder());
    }

    @Override
    public void openAvatarContainer(UserProfileAvatarContainerActivity activity) {
    }

    /**
     * Takes a view model factory from the provider at injection time and hands it to the fragment
     * through its injector.
     */
    private CropVideoFragment injectCropVideoFragment(CropVideoFragment instance) {
      CropVideoFragmentInjector.injectCallback(instance, cropVideoPresenterProvider.get());
      return instance;
    }

    @Override
    public void showCropVideo(CropVideoFragment dialog) {
      // Injection only; the fragment is not shown or attached here, and the returned instance is
      // discarded.
      injectCropVideoFragment(dialog);
    }

    private CropPhotoFragment injectCropPhotoFragment(CropPhotoFragment instance) {
      CropPhotoFragmentInjector.injectCallback(instance, cropPhotoPresenterProvider.get());
      return instance;
    }

    @Override
    public void showCropPhoto(CropPhotoFragment cropPhotoFragment) {
      // Same pattern as the video path, with the photo view model factory.
      injectCropPhotoFragment(cropPhotoFragment);
    }

    private VideoGallerySelectFragment injectVideoGallerySelectFragment(VideoGallerySelectFragment instance) {
      // The gallery fragment receives a factory built from the repository module over the router.
      VideoGallerySelectFragmentInjector.injectCallback(instance, dataSourceProvider.get());
      return instance;
    }

    @Override
    public void showVideoGallerySelect(VideoGallerySelectFragment fragment) {
      injectVideoGallerySelectFragment(fragment);
    }

    /**
     * The adapter classes below share one shape: hold an upstream API, call one getter on each
     * get(), and reject null results.
     */
    private static final class CoreRouterProvider implements Provider<DefaultsHolder> {

      private final CoreNavigationApi navigationApi;

      CoreRouterProvider(CoreNavigationApi coreNavigationApi) {
        this.navigationApi = coreNavigationApi;
      }

      @Override
      public DefaultsHolder get() {
        // Not cached, so each get() calls getRouter() again.
        return Preconditions.checkNotNullFromComponent(navigationApi.getRouter());
      }
    }

    private static final class PrefsProvider implements Provider<ProfileAvatarStateProvider> {

      private final PreferencesProvider preferences;

      PrefsProvider(PreferencesProvider preferencesProvider) {
        this.preferences = preferencesProvider;
      }

      @Override
      public ProfileAvatarStateProvider get() {
        // Queries profileSettings() on every get.
        return Preconditions.checkNotNullFromComponent(preferences.profileSettings());
      }
    }

    private static final class RetrofitProvider implements Provider<Retrofit> {

      private final CoreNetworkApi networkApi;

      RetrofitProvider(CoreNetworkApi coreNetworkApi) {
        this.networkApi = coreNetworkApi;
      }

      @Override
      public Retrofit get() {
        // Asks the network API for its coroutine Retrofit on every get().
        return Preconditions.checkNotNullFromComponent(networkApi.provideRetrofitCoroutines());
      }
    }

    private static final class UploadProvider implements Provider<DispatchersProvider> {

      private final CoreDependencies dependencies;

      UploadProvider(CoreDependencies coreDependencies) {
        this.dependencies = coreDependencies;
      }

      @Override
      public DispatchersProvider get() {
        // DispatchersProvider is obtained through getThemeProvider().
        return Preconditions.checkNotNullFromComponent(dependencies.getThemeProvider());
      }
    }

    private static final class ContextProvider implements Provider<Context> {

      private final CoreDependencies dependencies;

      ContextProvider(CoreDependencies coreDependencies) {
        this.dependencies = coreDependencies;
      }

      @Override
      public Context get() {
        // Returns the core Context, checked non-null on each call.
        return Preconditions.checkNotNullFromComponent(dependencies.getContext());
      }
    }

    private static final class AnalyticsTrackerProvider implements Provider<Analytics> {

      private final AnalyticsProvider analyticsApi;

      AnalyticsTrackerProvider(AnalyticsProvider coreAnalyticsApi) {
        this.analyticsApi = coreAnalyticsApi;
      }

      @Override
      public Analytics get() {
        // Returns the tracker from the analytics API on each call.
        return Preconditions.checkNotNullFromComponent(analyticsApi.getTracker());
      }
    }

    private static final class RepositoryProvider implements Provider<ColorResolver> {

      private final CoreDependencies dependencies;

      RepositoryProvider(CoreDependencies coreDependencies) {
        this.dependencies = coreDependencies;
      }

      @Override
      public ColorResolver get() {
        // ColorResolver comes from getResourceProvider() on each call.
        return Preconditions.checkNotNullFromComponent(dependencies.getResourceProvider());
      }
    }
  }
}
