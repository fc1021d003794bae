/*
 * Assembles PrivoFenPreloadingInteractorImpl from five dependencies: a FeedTabsInteractor, a
 * VideoFiltersUseCase, a VideoReviewsEngineInteractor, a FiltersMapper and a PrivoFenPreloader.
 * The constructor and create() only store providers. get() resolves all five and passes them, in
 * constructor order, to newInstance, which calls the interactor constructor. Because every
 * parameter has a distinct type, a reordering mistake in get() or newInstance surfaces at compile
 * time rather than at run time.
 */
package ru.meltenex.sunlight.video_reviews_engine_impl.domain.interactors;

import dagger.internal.Factory;
import engine.VideoFiltersUseCase;
import engine.VideoReviewsEngineInteractor;
import app.filters.mapper.FiltersMapper;
import javax.inject.Provider;
import privofen.preload.PrivoFenPreloader;

/**
 * Field names do not match their types here; loaderProvider supplies a FeedTabsInteractor,
 * repositoryProvider a VideoFiltersUseCase, cacheProvider a VideoReviewsEngineInteractor,
 * dataProvider a FiltersMapper and mapperProvider a PrivoFenPreloader. Go by the types when
 * editing.
 */
public final class PrivoFenPreloadingInteractorImplFactory implements Factory<PrivoFenPreloadingInteractorImpl> {
  private final Provider<FeedTabsInteractor> loaderProvider;

  private final Provider<VideoFiltersUseCase> repositoryProvider;

  private final Provider<VideoReviewsEngineInteractor> cacheProvider;

  private final Provider<FiltersMapper> dataProvider;

  private final Provider<PrivoFenPreloader> mapperProvider;

  public PrivoFenPreloadingInteractorImplFactory(Provider<FeedTabsInteractor> loaderProvider,
      Provider<VideoFiltersUseCase> repositoryProvider,
      Provider<VideoReviewsEngineInteractor> cacheProvider,
      Provider<FiltersMapper> dataProvider, Provider<PrivoFenPreloader> mapperProvider) {
    this.loaderProvider = loaderProvider;
    this.repositoryProvider = repositoryProvider;
    this.cacheProvider = cacheProvider;
    this.dataProvider = dataProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public PrivoFenPreloadingInteractorImpl get() {
    // Providers are called left to right as listed, once each per call, and a new interactor is
    // built every time.
    return newInstance(loaderProvider.get(), repositoryProvider.get(), cacheProvider.get(), dataProvider.get(), mapperProvider.get());
  }

  public static PrivoFenPreloadingInteractorImplFactory create(
      Provider<FeedTabsInteractor> loaderProvider,
      Provider<VideoFiltersUseCase> repositoryProvider,
      Provider<VideoReviewsEngineInteractor> cacheProvider,
      Provider<FiltersMapper> dataProvider, Provider<PrivoFenPreloader> mapperProvider) {
    return new PrivoFenPreloadingInteractorImplFactory(loaderProvider, repositoryProvider, cacheProvider, dataProvider, mapperProvider);
  }

  /**
   * The parameter names follow the misleading field names, so loader, repository, cache, data and
   * mapper map to the types in the same way as their fields.
   */
  public static PrivoFenPreloadingInteractorImpl newInstance(FeedTabsInteractor loader,
      VideoFiltersUseCase repository, VideoReviewsEngineInteractor cache, FiltersMapper data,
      PrivoFenPreloader mapper) {
    return new PrivoFenPreloadingInteractorImpl(loader, repository, cache, data, mapper);
  }
}
