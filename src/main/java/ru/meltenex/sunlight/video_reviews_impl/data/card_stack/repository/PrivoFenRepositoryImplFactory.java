/*
 * Supplies PrivoFenRepositoryImpl from a PrivoFenApi and an HttpResultToDataWrapperConverter.
 * get() resolves both providers and passes them to newInstance, api first. This mirrors
 * PrivoFenEngineRepositoryImplFactory, which takes a VideoApiService instead.
 */
package ru.meltenex.sunlight.video_reviews_impl.data.card_stack.repository;

import app.reviews.PrivoFenApi;
import dagger.internal.Factory;
import javax.inject.Provider;

import ru.meltenex.sunlight.network.HttpResultToDataWrapperConverter;

public final class PrivoFenRepositoryImplFactory implements Factory<PrivoFenRepositoryImpl> {
  private final Provider<PrivoFenApi> apiProvider;

  private final Provider<HttpResultToDataWrapperConverter> converterProvider;

  public PrivoFenRepositoryImplFactory(Provider<PrivoFenApi> apiProvider,
      Provider<HttpResultToDataWrapperConverter> converterProvider) {
    this.apiProvider = apiProvider;
    this.converterProvider = converterProvider;
  }

  @Override
  public PrivoFenRepositoryImpl get() {
    // Each call builds a new repository from freshly resolved dependencies.
    return newInstance(apiProvider.get(), converterProvider.get());
  }

  public static PrivoFenRepositoryImplFactory create(Provider<PrivoFenApi> apiProvider,
      Provider<HttpResultToDataWrapperConverter> converterProvider) {
    return new PrivoFenRepositoryImplFactory(apiProvider, converterProvider);
  }

  public static PrivoFenRepositoryImpl newInstance(PrivoFenApi api,
      HttpResultToDataWrapperConverter converter) {
    return new PrivoFenRepositoryImpl(api, converter);
  }
}
