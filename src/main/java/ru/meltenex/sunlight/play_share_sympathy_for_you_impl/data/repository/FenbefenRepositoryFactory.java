/*
 * Dagger factory that resolves the SympathyApi and HttpResultToDataWrapperConverter Providers on
 * each get and passes them to newInstance.
 */
package ru.meltenex.sunlight.play_share_sympathy_for_you_impl.data.repository;

import app.sympathy5.SympathyApi;
import dagger.internal.Factory;

import ru.meltenex.sunlight.network.HttpResultToDataWrapperConverter;

/**
 * Builds the fenbefen repository from the API and the result converter.
 */
public final class FenbefenRepositoryFactory implements Factory<FenbefenRepositoryImpl> {
  /**
   * Read only inside get, so no API object is obtained when the factory itself is constructed.
   */
  private final javax.inject.Provider<SympathyApi> apiProvider;

  private final javax.inject.Provider<HttpResultToDataWrapperConverter> converterProvider;

  public FenbefenRepositoryFactory(javax.inject.Provider<SympathyApi> apiProvider,
      javax.inject.Provider<HttpResultToDataWrapperConverter> converterProvider) {
    this.apiProvider = apiProvider;
    this.converterProvider = converterProvider;
  }

  public static FenbefenRepositoryFactory create(javax.inject.Provider<SympathyApi> apiProvider,
      javax.inject.Provider<HttpResultToDataWrapperConverter> converterProvider) {
    return new FenbefenRepositoryFactory(apiProvider, converterProvider);
  }

  /**
   * Builds the repository from dependencies that are already resolved; the argument order, API
   * then converter, follows the FenbefenRepositoryImpl constructor.
   */
  public static FenbefenRepositoryImpl newInstance(SympathyApi api,
      HttpResultToDataWrapperConverter converter) {
    return new FenbefenRepositoryImpl(api, converter);
  }

  @Override
  public FenbefenRepositoryImpl get() {
    // Nothing is cached here, so each get yields a distinct repository object.
    return newInstance(apiProvider.get(), converterProvider.get());
  }
}
