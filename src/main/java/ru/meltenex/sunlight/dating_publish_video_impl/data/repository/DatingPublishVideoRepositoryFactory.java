/*
 * Dagger factory for DatingPublishVideoRepositoryImpl that pairs a VideoReviewApi with an
 * HttpResultToDataWrapperConverter. Both come from providers captured by create. Each get resolves
 * both providers again and builds a new repository from them.
 */
package ru.meltenex.sunlight.dating_publish_video_impl.data.repository;

import dagger.internal.Factory;
import javax.inject.Provider;
import video2.VideoReviewApi;

import ru.meltenex.sunlight.network.HttpResultToDataWrapperConverter;

public final class DatingPublishVideoRepositoryFactory implements Factory<DatingPublishVideoRepositoryImpl> {
  private final Provider<VideoReviewApi> apiProvider;

  private final Provider<HttpResultToDataWrapperConverter> converterProvider;

  public DatingPublishVideoRepositoryFactory(Provider<VideoReviewApi> apiProvider,
      Provider<HttpResultToDataWrapperConverter> converterProvider) {
    this.apiProvider = apiProvider;
    this.converterProvider = converterProvider;
  }

  public static DatingPublishVideoRepositoryFactory create(Provider<VideoReviewApi> apiProvider,
      Provider<HttpResultToDataWrapperConverter> converterProvider) {
    return new DatingPublishVideoRepositoryFactory(apiProvider, converterProvider);
  }

  /**
   * Builds the repository directly from ready instances, with the API first and the converter
   * second.
   */
  public static DatingPublishVideoRepositoryImpl newInstance(VideoReviewApi api,
      HttpResultToDataWrapperConverter converter) {
    return new DatingPublishVideoRepositoryImpl(api, converter);
  }

  @Override
  public DatingPublishVideoRepositoryImpl get() {
    // The API provider is called before the converter provider on every get.
    return newInstance(apiProvider.get(), converterProvider.get());
  }
}
