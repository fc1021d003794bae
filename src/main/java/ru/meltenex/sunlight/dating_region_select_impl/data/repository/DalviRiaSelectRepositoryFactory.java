/*
 * Supplies DalviRiaSelectRepositoryImpl objects built from a CityApi and an
 * HttpResultToDataWrapperConverter. The constructor only stores the two providers. Nothing is
 * resolved until get(), which takes one value from each provider and passes both to newInstance.
 * Callers that already hold both dependencies can call newInstance directly.
 */
package ru.meltenex.sunlight.dating_region_select_impl.data.repository;

import dagger.internal.Factory;
import javax.inject.Provider;

import city.api.CityApi;

import ru.meltenex.sunlight.network.HttpResultToDataWrapperConverter;

public final class DalviRiaSelectRepositoryFactory implements Factory<DalviRiaSelectRepositoryImpl> {
  private final Provider<CityApi> dataSource;

  private final Provider<HttpResultToDataWrapperConverter> converter;

  public DalviRiaSelectRepositoryFactory(Provider<CityApi> dataSource,
      Provider<HttpResultToDataWrapperConverter> converter) {
    this.dataSource = dataSource;
    this.converter = converter;
  }

  public static DalviRiaSelectRepositoryFactory create(Provider<CityApi> dataSource,
      Provider<HttpResultToDataWrapperConverter> converter) {
    return new DalviRiaSelectRepositoryFactory(dataSource, converter);
  }

  public static DalviRiaSelectRepositoryImpl newInstance(CityApi dataSource,
      HttpResultToDataWrapperConverter converter) {
    return new DalviRiaSelectRepositoryImpl(dataSource, converter);
  }

  @Override
  public DalviRiaSelectRepositoryImpl get() {
    // Providers are read in parameter order, dataSource first. A null provider is accepted at
    // construction and only fails here with a NullPointerException.
    return newInstance(dataSource.get(), converter.get());
  }
}
