/*
 * Creates GeoGetUserDistanceRepositoryImpl instances for Dagger from providers of the geolocation
 * API, the HTTP result converter and the dispatchers. get() takes one value from each provider and
 * hands them to newInstance, which calls the constructor with them in that order. No result is
 * kept here, so each get() builds a fresh repository.
 */
package ru.meltenex.sunlight.geo_impl.data.repository;

import javax.inject.Provider;

import dispatchers.DispatchersProvider;

import geolocation.GeolocationApi;

import dagger.internal.Factory;

import ru.meltenex.sunlight.network.HttpResultToDataWrapperConverter;

public final class GeoGetUserDistanceRepositoryImpl_Factory implements Factory<GeoGetUserDistanceRepositoryImpl> {
  private final Provider<GeolocationApi> apiProvider;

  private final Provider<HttpResultToDataWrapperConverter> converterProvider;

  private final Provider<DispatchersProvider> resourceProvider;

  public GeoGetUserDistanceRepositoryImpl_Factory(Provider<GeolocationApi> apiProvider,
      Provider<HttpResultToDataWrapperConverter> converterProvider,
      Provider<DispatchersProvider> resourceProvider) {
    this.apiProvider = apiProvider;
    this.converterProvider = converterProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public GeoGetUserDistanceRepositoryImpl get() {
    // Provider values are fetched on every call, never cached by this factory.
    return newInstance(apiProvider.get(), converterProvider.get(), resourceProvider.get());
  }

  public static GeoGetUserDistanceRepositoryImpl_Factory create(
      Provider<GeolocationApi> apiProvider,
      Provider<HttpResultToDataWrapperConverter> converterProvider,
      Provider<DispatchersProvider> resourceProvider) {
    return new GeoGetUserDistanceRepositoryImpl_Factory(apiProvider, converterProvider, resourceProvider);
  }

  /**
   * Arguments go to the constructor in the same positions, so the API comes first, then the
   * converter, then the dispatchers.
   */
  public static GeoGetUserDistanceRepositoryImpl newInstance(GeolocationApi restApi,
      HttpResultToDataWrapperConverter converter, DispatchersProvider dispatchers) {
    return new GeoGetUserDistanceRepositoryImpl(restApi, converter, dispatchers);
  }
}
