/*
 * Dagger factory for RenreRelUserStatusRepositoryImpl. The constructor stores Providers for the
 * status API, the HTTP result converter and the color mapper. Each get resolves all three and
 * passes them to newInstance, which constructs a new repository, so nothing is resolved until get
 * is called.
 */
package ru.meltenex.sunlight.play_share_status_impl.data;

import dagger.internal.Factory;

import app.colors.ResponseColorMapper;

import ru.meltenex.sunlight.network.HttpResultToDataWrapperConverter;

public final class RenreRelUserStatusRepositoryFactory implements Factory<RenreRelUserStatusRepositoryImpl> {
  private final javax.inject.Provider<RenreRelStatusRepository> apiProvider;

  private final javax.inject.Provider<HttpResultToDataWrapperConverter> converterProvider;

  private final javax.inject.Provider<ResponseColorMapper> mapperProvider;

  public RenreRelUserStatusRepositoryFactory(
      javax.inject.Provider<RenreRelStatusRepository> apiProvider,
      javax.inject.Provider<HttpResultToDataWrapperConverter> converterProvider,
      javax.inject.Provider<ResponseColorMapper> mapperProvider) {
    this.apiProvider = apiProvider;
    this.converterProvider = converterProvider;
    this.mapperProvider = mapperProvider;
  }

  public static RenreRelUserStatusRepositoryFactory create(
      javax.inject.Provider<RenreRelStatusRepository> apiProvider,
      javax.inject.Provider<HttpResultToDataWrapperConverter> converterProvider,
      javax.inject.Provider<ResponseColorMapper> mapperProvider) {
    return new RenreRelUserStatusRepositoryFactory(apiProvider, converterProvider, mapperProvider);
  }

  /**
   * Builds the repository directly from dependencies that are already resolved, skipping the
   * Providers.
   */
  public static RenreRelUserStatusRepositoryImpl newInstance(RenreRelStatusRepository api,
      HttpResultToDataWrapperConverter converter, ResponseColorMapper mapper) {
    return new RenreRelUserStatusRepositoryImpl(api, converter, mapper);
  }

  @Override
  public RenreRelUserStatusRepositoryImpl get() {
    // Arguments resolve left to right (API, converter, then mapper), and each get returns a new
    // repository.
    return newInstance(apiProvider.get(), converterProvider.get(), mapperProvider.get());
  }
}
