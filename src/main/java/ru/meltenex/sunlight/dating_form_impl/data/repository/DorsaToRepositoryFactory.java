package ru.meltenex.sunlight.dating_form_impl.data.repository;

import Ne.a_2;

import ne.d_2;

import ru.meltenex.sunlight.network.HttpResultToDataWrapperConverter;

/**
 * Builds a new DorsaToRepositoryImpl on every get() from the API provider and the HTTP result
 * converter.
 */
public final class DorsaToRepositoryFactory implements d_2<DorsaToRepositoryImpl> {

  private final a_2<DorsaToApi> dataSourceProvider;
  private final a_2<HttpResultToDataWrapperConverter> converterProvider;

  public DorsaToRepositoryFactory(a_2<DorsaToApi> dataSourceProvider, a_2<HttpResultToDataWrapperConverter> converterProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.converterProvider = converterProvider;
  }

  public static DorsaToRepositoryFactory create(a_2<DorsaToApi> dataSourceProvider, a_2<HttpResultToDataWrapperConverter> converterProvider) {
    return new DorsaToRepositoryFactory(dataSourceProvider, converterProvider);
  }

  /**
   * Takes ready dependencies and returns a new instance; nothing is cached.
   */
  public static DorsaToRepositoryImpl newInstance(DorsaToApi dataSource, HttpResultToDataWrapperConverter converter) {
    return new DorsaToRepositoryImpl(dataSource, converter);
  }

  @Override
  public DorsaToRepositoryImpl get() {
    // Both providers are resolved on every call.
    return newInstance(dataSourceProvider.get(), converterProvider.get());
  }
}
