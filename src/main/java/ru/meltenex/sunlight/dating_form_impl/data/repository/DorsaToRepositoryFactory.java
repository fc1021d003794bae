/*
 * Mirrors ChatListRepositoryFactory for the dating form: a DorsaToApi and an
 * HttpResultToDataWrapperConverter go into DorsaToRepositoryImpl. Both factories take the
 * converter type, so one converter binding can serve both repositories.
 */
package ru.meltenex.sunlight.dating_form_impl.data.repository;

import dagger.internal.Factory;
import javax.inject.Provider;

import ru.meltenex.sunlight.network.HttpResultToDataWrapperConverter;

/**
 * Builds a new DorsaToRepositoryImpl on every get() from the API provider and the HTTP result
 * converter.
 */
public final class DorsaToRepositoryFactory implements Factory<DorsaToRepositoryImpl> {

  /**
   * DorsaToApi is used without an import, so it resolves to a type in this repository package.
   */
  private final Provider<DorsaToApi> dataSourceProvider;
  private final Provider<HttpResultToDataWrapperConverter> converterProvider;

  public DorsaToRepositoryFactory(Provider<DorsaToApi> dataSourceProvider, Provider<HttpResultToDataWrapperConverter> converterProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.converterProvider = converterProvider;
  }

  public static DorsaToRepositoryFactory create(Provider<DorsaToApi> dataSourceProvider, Provider<HttpResultToDataWrapperConverter> converterProvider) {
    return new DorsaToRepositoryFactory(dataSourceProvider, converterProvider);
  }

  public static DorsaToRepositoryImpl newInstance(DorsaToApi dataSource, HttpResultToDataWrapperConverter converter) {
    return new DorsaToRepositoryImpl(dataSource, converter);
  }

  @Override
  public DorsaToRepositoryImpl get() {
    // Reads both providers on each call; no repository is kept between calls.
    return newInstance(dataSourceProvider.get(), converterProvider.get());
  }
}
