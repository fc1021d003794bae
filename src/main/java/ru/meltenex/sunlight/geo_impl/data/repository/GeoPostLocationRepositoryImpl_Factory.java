/*
 * Creates GeoPostLocationRepositoryImpl instances for Dagger, using the same three dependency
 * types as the distance repository factory: geolocation API, HTTP result converter and
 * dispatchers. get() reads each provider once per call and passes the values through newInstance
 * to the constructor. Nothing is cached here, so each call returns a new repository.
 */
package ru.meltenex.sunlight.geo_impl.data.repository;

import javax.inject.Provider;

import dispatchers.DispatchersProvider;

import geolocation.GeolocationApi;

import dagger.internal.Factory;

import ru.meltenex.sunlight.network.HttpResultToDataWrapperConverter;

public final class GeoPostLocationRepositoryImpl_Factory implements Factory<GeoPostLocationRepositoryImpl> {
  private final Provider<GeolocationApi> apiProvider;

  private final Provider<HttpResultToDataWrapperConverter> converterProvider;

  private final Provider<DispatchersProvider> resourceProvider;

  public GeoPostLocationRepositoryImpl_Factory(
      Provider<GeolocationApi> apiProvider,
      Provider<HttpResultToDataWrapperConverter> converterProvider,
      Provider<DispatchersProvider> resourceProvider) {
    this.apiProvider = apiProvider;
    this.converterProvider = converterProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public GeoPostLocationRepositoryImpl get() {
    // Each provider is read once per call, in constructor order: API, converter, dispatchers.
    return newInstance(apiProvider.get(), converterProvider.get(), resourceProvider.get());
  }

  public static GeoPostLocationRepositoryImpl_Factory create(
      Provider<GeolocationApi> apiProvider,
      Provider<HttpResultToDataWrapperConverter> converterProvider,
      Provider<DispatchersProvider> resourceProvider) {
    return new GeoPostLocationRepositoryImpl_Factory(apiProvider, converterProvider, resourceProvider);
  }

  /**
   * Builds a repository straight from values the caller already holds.
   */
  public static GeoPostLocationRepositoryImpl newInstance(GeolocationApi restApi,
      HttpResultToDataWrapperConverter converter, DispatchersProvider dispatchers) {
    return new GeoPostLocationRepositoryImpl(restApi, converter, dispatchers);
  }
}
