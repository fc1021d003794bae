/*
 * Wires the video-reviews dependency graph from three outside inputs: CoreDependencies,
 * CoreNetworkApi and GsonProvider. builder() returns a Factory whose create() null-checks them and
 * builds a ComponentImpl with new VideoNetworkModule and VideoServiceModule instances.
 * ComponentImpl.initialize links small bridge providers that read the outside inputs into module
 * and class factories. It wraps most results in DoubleCheck so each is built once per component.
 * The public accessors and inject(PrivoFenLoadingWorker) then read those cached providers, so the
 * preloading interactor handed to a worker is built over the same engine and filters interactors
 * that useCase() and filtersUseCase() return.
 */
package app.privofen.di;

import android.content.Context;

import androidx.work.WorkManager;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import retrofit2.Retrofit;

import dispatchers.DispatchersProvider;
import app.feature.provider.CoreDependencies;
import app.filter.FilterParamsMapper;
import app.filters.mapper.VideoClockProvider;
import app.gson.GsonProvider;
import ru.meltenex.sunlight.network.HttpResultToDataWrapperConverter;
import ru.meltenex.sunlight.network.di.CoreNetworkApi;
import ru.meltenex.sunlight.video_reviews_engine_impl.data.PrivoFenEngineRepository;
import ru.meltenex.sunlight.video_reviews_engine_impl.data.PrivoFenEngineRepositoryImpl;
import ru.meltenex.sunlight.video_reviews_engine_impl.data.PrivoFenEngineRepositoryImplFactory;
import ru.meltenex.sunlight.video_reviews_engine_impl.domain.interactors.FeedTabsInteractor;
import ru.meltenex.sunlight.video_reviews_engine_impl.domain.interactors.FeedTabsInteractorImpl;
import ru.meltenex.sunlight.video_reviews_engine_impl.domain.interactors.FeedTabsInteractorImplFactory;
import ru.meltenex.sunlight.video_reviews_engine_impl.domain.interactors.PrivoFenEngineInteractorImpl;
import ru.meltenex.sunlight.video_reviews_engine_impl.domain.interactors.PrivoFenEngineInteractorImplFactory;
import ru.meltenex.sunlight.video_reviews_engine_impl.domain.interactors.PrivoFenFiltersInteractorImpl;
import ru.meltenex.sunlight.video_reviews_engine_impl.domain.interactors.PrivoFenFiltersInteractorImplFactory;
import ru.meltenex.sunlight.video_reviews_engine_impl.domain.interactors.PrivoFenPreloadingInteractor;
import ru.meltenex.sunlight.video_reviews_engine_impl.domain.interactors.PrivoFenPreloadingInteractorImpl;
import ru.meltenex.sunlight.video_reviews_engine_impl.domain.interactors.PrivoFenPreloadingInteractorImplFactory;
import ru.meltenex.sunlight.video_reviews_engine_impl.worker.PrivoFenLoadingWorker;
import ru.meltenex.sunlight.video_reviews_engine_impl.worker.PrivoFenLoadingWorkerMembersInjector;
import ru.meltenex.sunlight.video_reviews_engine_impl.worker.PrivoFenWorkScheduler;
import ru.meltenex.sunlight.video_reviews_engine_impl.worker.PrivoFenWorkerFactory;
import app.resources16.ColorResolver;
import video.reviews.api.VideoApiService;
import privofen.preloading.EventBus;
import engine.VideoFiltersUseCase;
import engine.VideoReviewsEngineInteractor;
import privofen.preload.PrivoFenPreloader;
import storage.VideoStorage;
import privofen.storage.VideoStorageModule_ProvideVideoStorageFactory;
import videoreviewsloading.PrivoFenLoadingScheduler;

public final class DaggerPrivoFenComponent {
  public static VideoComponent.Factory builder() {
    return new Factory();
  }

  private static final class Factory implements VideoComponent.Factory {
    @Override
    public VideoComponent create(CoreDependencies appDeps,
        CoreNetworkApi networkApi, GsonProvider gsonProvider) {
      // Rejects null inputs up front with a NullPointerException, before any provider is wired.
      Preconditions.checkNotNull(appDeps);
      Preconditions.checkNotNull(networkApi);
      Preconditions.checkNotNull(gsonProvider);
      return new ComponentImpl(
          new VideoNetworkModule(),
          new VideoServiceModule(),
          appDeps,
          networkApi,
          gsonProvider);
    }
  }

  private static final class ComponentImpl implements VideoComponent {
    /**
     * Kept only for injectWorker, which reads getThemeProvider() from it on each injection.
     */
    private final CoreDependencies appDeps;

    private final ComponentImpl componentImpl = this;

    private Provider<EventBus> cacheProvider;

    private Provider<DispatchersProvider> sessionProvider;

    private Provider<Retrofit> retrofitProvider;

    private Provider<VideoApiService> videoApiServiceProvider;

    private Provider<ColorResolver> colorResolverProvider;

    private Provider<HttpResultToDataWrapperConverter> converterProvider;

    private Provider<PrivoFenEngineRepositoryImpl> repositoryImplProvider;

    private Provider<PrivoFenEngineRepository> privoFenEngineRepositoryProvider;

    private Provider<PrivoFenEngineInteractorImpl> engineInteractorImplProvider;

    private Provider<VideoReviewsEngineInteractor> engineInteractorProvider;

    private Provider<Context> contextProvider;

    private Provider<VideoStorage> videoStorageProvider;

    private Provider<Gson> gsonProvider;

    private Provider<PrivoFenFiltersInteractorImpl> filtersInteractorImplProvider;

    private Provider<VideoFiltersUseCase> filtersUseCaseProvider;

    private Provider<FilterParamsMapper> filterParamsMapperProvider;

    private Provider<WorkManager> workManagerProvider;

    private Provider<PrivoFenWorkScheduler> workSchedulerProvider;

    private Provider<PrivoFenLoadingScheduler> errorReporterProvider;

    private Provider<FeedTabsInteractorImpl> feedTabsInteractorImplProvider;

    private Provider<FeedTabsInteractor> feedTabsInteractorProvider;

    private Provider<PrivoFenPreloader> preloaderProvider;

    private Provider<PrivoFenPreloadingInteractorImpl> preloadingInteractorImplProvider;

    private Provider<PrivoFenPreloadingInteractor> preloadingInteractorProvider;

    /**
     * Order matters: each field must be assigned before a later line passes it to a factory,
     * because the factory captures the field's value at that moment. A field that is still null at
     * that point would make later get() calls fail.
     */
    private void initialize(final VideoNetworkModule videoNetworkModuleParam,
        final VideoServiceModule videoServiceModuleParam, final CoreDependencies appDepsParam,
        final CoreNetworkApi networkApiParam, final GsonProvider gsonProviderParam) {
      // Wrapping DoubleCheck.provider in a ::get method reference adapts it to
      // javax.inject.Provider while keeping its single cached EventBus. This works because the
      // reference holds the same DoubleCheck object.
      this.cacheProvider = DoubleCheck.provider(PrivoFenCacheProvider.create(videoServiceModuleParam))::get;
      // The plain bridge providers for dispatchers, Retrofit, ColorResolver, Context and Gson are
      // not cached: every get() calls back into CoreDependencies, CoreNetworkApi or GsonProvider.
      this.sessionProvider = new SessionProvider(appDepsParam);
      this.retrofitProvider = new RetrofitProvider(networkApiParam);
      this.videoApiServiceProvider = DoubleCheck.provider(PrivoFenApiProvider.create(videoNetworkModuleParam, retrofitProvider))::get;
      this.colorResolverProvider = new AnalyticsProvider(appDepsParam);
      this.converterProvider = DoubleCheck.provider(PrivoFenConverterProvider.create(videoNetworkModuleParam, colorResolverProvider))::get;
      // repositoryImplProvider itself is unscoped; only the DoubleCheck wrapper on the next line
      // caches. Consumers must therefore use privoFenEngineRepositoryProvider to share one
      // repository.
      this.repositoryImplProvider = PrivoFenEngineRepositoryImplFactory.create(videoApiServiceProvider, converterProvider);
      this.privoFenEngineRepositoryProvider = DoubleCheck.provider(repositoryImplProvider)::get;
      // The engine interactor and the feed tabs interactor both receive the cached repository
      // provider, so they share one PrivoFenEngineRepository.
      this.engineInteractorImplProvider = PrivoFenEngineInteractorImplFactory.create(sessionProvider, privoFenEngineRepositoryProvider);
      this.engineInteractorProvider = DoubleCheck.provider(engineInteractorImplProvider)::get;
      this.contextProvider = new ContextProvider(appDepsParam);
      // videoStorageProvider is not wrapped in DoubleCheck, so any caching of VideoStorage rests
      // with its factory.
      this.videoStorageProvider = VideoStorageModule_ProvideVideoStorageFactory.create(contextProvider);
      this.gsonProvider = new GsonObjectProvider(gsonProviderParam);
      this.filtersInteractorImplProvider = PrivoFenFiltersInteractorImplFactory.create(videoStorageProvider, gsonProvider);
      this.filtersUseCaseProvider = DoubleCheck.provider(filtersInteractorImplProvider)::get;
      // The cached FilterParamsMapper returned by scheduler() comes from
      // VideoClockProvider.create().
      this.filterParamsMapperProvider = DoubleCheck.provider(VideoClockProvider.create())::get;
      // WorkManager is built from the Context on first request and then reused. It feeds the
      // unscoped PrivoFenWorkerFactory, whose output is cached as the PrivoFenLoadingScheduler
      // returned by syncManager().
      this.workManagerProvider = DoubleCheck.provider(WorkManagerProvider2.create(videoServiceModuleParam, contextProvider))::get;
      this.workSchedulerProvider = PrivoFenWorkerFactory.create(workManagerProvider);
      this.errorReporterProvider = DoubleCheck.provider(workSchedulerProvider)::get;
      this.feedTabsInteractorImplProvider = FeedTabsInteractorImplFactory.create(privoFenEngineRepositoryProvider, sessionProvider);
      this.feedTabsInteractorProvider = DoubleCheck.provider(feedTabsInteractorImplProvider)::get;
      // PrivoFenPreloader is cached from VideoServiceModule.provideScheduler via
      // PrivoFenSchedulerProvider.
      this.preloaderProvider = DoubleCheck.provider(PrivoFenSchedulerProvider.create(videoServiceModuleParam))::get;
      // Takes the cached feed tabs, filters and engine interactors plus the cached preloader. It
      // also takes a new VideoClockProvider.create() rather than filterParamsMapperProvider, so
      // this input is not the DoubleCheck-cached mapper.
      this.preloadingInteractorImplProvider = PrivoFenPreloadingInteractorImplFactory.create(feedTabsInteractorProvider, filtersUseCaseProvider, engineInteractorProvider, VideoClockProvider.create(), preloaderProvider);
      this.preloadingInteractorProvider = DoubleCheck.provider(preloadingInteractorImplProvider)::get;
    }

    /**
     * Fills the worker's fields in place and returns the same instance. The interactor is the
     * component-wide cached one. The helper is read from appDeps on each call, and a null value
     * throws NullPointerException.
     */
    private PrivoFenLoadingWorker injectWorker(PrivoFenLoadingWorker instance) {
      PrivoFenLoadingWorkerMembersInjector.injectInteractor(instance, preloadingInteractorProvider.get());
      PrivoFenLoadingWorkerMembersInjector.injectHelper(instance, Preconditions.checkNotNullFromComponent(appDeps.getThemeProvider()));
      return instance;
    }

    @Override
    public VideoFiltersUseCase filtersUseCase() {
      return filtersUseCaseProvider.get();
    }

    @Override
    public FilterParamsMapper scheduler() {
      return filterParamsMapperProvider.get();
    }

    @Override
    public void inject(PrivoFenLoadingWorker privoFenLoadingWorker) {
      injectWorker(privoFenLoadingWorker);
    }

    @Override
    public VideoReviewsEngineInteractor useCase() {
      return engineInteractorProvider.get();
    }

    @Override
    public PrivoFenLoadingScheduler syncManager() {
      // Returns the cached scheduler that wraps PrivoFenWorkerFactory's output.
      return errorReporterProvider.get();
    }

    @Override
    public EventBus cache() {
      return cacheProvider.get();
    }

    private ComponentImpl(VideoNetworkModule videoNetworkModuleParam,
        VideoServiceModule videoServiceModuleParam, CoreDependencies appDepsParam,
        CoreNetworkApi networkApiParam, GsonProvider gsonProviderParam) {
      this.appDeps = appDepsParam;
      initialize(videoNetworkModuleParam, videoServiceModuleParam, appDepsParam, networkApiParam, gsonProviderParam);
    }

    /**
     * Bridges CoreDependencies.getThemeProvider() to the DispatchersProvider type, failing with
     * NullPointerException on null, with no caching.
     */
    private static final class SessionProvider implements Provider<DispatchersProvider> {
      private final CoreDependencies appDeps;

      SessionProvider(CoreDependencies appDeps) {
        this.appDeps = appDeps;
      }

      @Override
      public DispatchersProvider get() {
        return Preconditions.checkNotNullFromComponent(appDeps.getThemeProvider());
      }
    }

    /**
     * Reads the coroutine Retrofit from CoreNetworkApi on each call, rejecting null.
     */
    private static final class RetrofitProvider implements Provider<Retrofit> {
      private final CoreNetworkApi networkApi;

      RetrofitProvider(CoreNetworkApi networkApi) {
        this.networkApi = networkApi;
      }

      @Override
      public Retrofit get() {
        return Preconditions.checkNotNullFromComponent(networkApi.provideRetrofitCoroutines());
      }
    }

    /**
     * Adapts CoreDependencies.getResourceProvider() as the ColorResolver the converter needs.
     */
    private static final class AnalyticsProvider implements Provider<ColorResolver> {
      private final CoreDependencies appDeps;

      AnalyticsProvider(CoreDependencies appDeps) {
        this.appDeps = appDeps;
      }

      @Override
      public ColorResolver get() {
        return Preconditions.checkNotNullFromComponent(appDeps.getResourceProvider());
      }
    }

    /**
     * Supplies the Context used by both VideoStorage and WorkManager, read fresh on every get().
     */
    private static final class ContextProvider implements Provider<Context> {
      private final CoreDependencies appDeps;

      ContextProvider(CoreDependencies appDeps) {
        this.appDeps = appDeps;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(appDeps.getContext());
      }
    }

    /**
     * Pulls the Gson instance from the supplied app.gson.GsonProvider for the filters interactor,
     * rejecting null on each call.
     */
    private static final class GsonObjectProvider implements Provider<Gson> {
      private final app.gson.GsonProvider gsonProvider;

      GsonObjectProvider(app.gson.GsonProvider gsonProvider) {
        this.gsonProvider = gsonProvider;
      }

      @Override
      public Gson get() {
        return Preconditions.checkNotNullFromComponent(gsonProvider.gson());
      }
    }
  }
}
