/*
 * Builds a PrivoFenEngineRepositoryImpl from a VideoApiService and an
 * HttpResultToDataWrapperConverter through Dagger's Factory interface. get() reads one value from
 * each stored provider and hands both to newInstance, service first and converter second. create()
 * wraps the same two providers in a new factory. newInstance can be called directly when both
 * values are already at hand.
 */
package ru.meltenex.sunlight.video_reviews_engine_impl.data;

import dagger.internal.Factory;
import javax.inject.Provider;
import video.reviews.api.VideoApiService;

import ru.meltenex.sunlight.network.HttpResultToDataWrapperConverter;

public final class PrivoFenEngineRepositoryImplFactory implements Factory<PrivoFenEngineRepositoryImpl> {
  private final Provider<VideoApiService> dataSourceProvider;

  private final Provider<HttpResultToDataWrapperConverter> converterProvider;

  public PrivoFenEngineRepositoryImplFactory(
      Provider<VideoApiService> dataSourceProvider,
      Provider<HttpResultToDataWrapperConverter> converterProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.converterProvider = converterProvider;
  }

  @Override
  public PrivoFenEngineRepositoryImpl get() {
    // Both providers are resolved again on every call, so each call constructs a new repository
    // even when the providers hand back the same dependencies.
    return newInstance(dataSourceProvider.get(), converterProvider.get());
  }

  public static PrivoFenEngineRepositoryImplFactory create(
      Provider<VideoApiService> dataSourceProvider,
      Provider<HttpResultToDataWrapperConverter> converterProvider) {
    return new PrivoFenEngineRepositoryImplFactory(dataSourceProvider, converterProvider);
  }

  public static PrivoFenEngineRepositoryImpl newInstance(VideoApiService dataSource,
      HttpResultToDataWrapperConverter converter) {
    return new PrivoFenEngineRepositoryImpl(dataSource, converter);
  }
}
