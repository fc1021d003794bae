/*
 * Exposes the engine's Dagger component through PrivoFenEngineApi: each default getter forwards to
 * one component accessor, so the api's event bus, error reporter, interactor, filters use case and
 * filter params mapper are whatever those accessors provide. Factory builds the component from the
 * core, network and Gson apis.
 */
package app.privofen.di;

import app.feature.provider.CoreDependencies;
import app.filter.FilterParamsMapper;
import app.gson.GsonProvider;
import engine.VideoFiltersUseCase;
import engine.VideoReviewsEngineInteractor;
import privofen.PrivoFenEngineApi;
import privofen.preloading.EventBus;
import ru.meltenex.sunlight.network.di.CoreNetworkApi;
import ru.meltenex.sunlight.video_reviews_engine_impl.worker.PrivoFenLoadingWorker;
import videoreviewsloading.PrivoFenLoadingScheduler;

/**
 * The video reviews engine's component (built by DaggerPrivoFenComponent); other features see it
 * as the engine api: its event bus and its background loader.
 */
public interface VideoComponent extends PrivoFenEngineApi {
  VideoFiltersUseCase filtersUseCase();

  FilterParamsMapper scheduler();

  void inject(PrivoFenLoadingWorker worker);

  VideoReviewsEngineInteractor useCase();

  PrivoFenLoadingScheduler syncManager();

  EventBus cache();

  @Override
  default EventBus getEventBus() {
    return cache();
  }

  /**
   * The error reporter the api hands out is the loading scheduler, not a separate reporter.
   */
  @Override
  default PrivoFenLoadingScheduler getErrorReporter() {
    return syncManager();
  }

  @Override
  default VideoReviewsEngineInteractor getInteractor() {
    return useCase();
  }

  @Override
  default VideoFiltersUseCase getFiltersUseCase() {
    return filtersUseCase();
  }

  @Override
  default FilterParamsMapper getFilterParamsMapper() {
    return scheduler();
  }

  interface Factory {
    /**
     * Arguments come in the order PrivoFenComponentProvider passes them.
     */
    VideoComponent create(CoreDependencies appDeps, CoreNetworkApi networkApi, GsonProvider gsonProvider);
  }
}
