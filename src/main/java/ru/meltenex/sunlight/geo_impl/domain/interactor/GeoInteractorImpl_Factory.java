/*
 * Creates GeoInteractorImpl instances for Dagger from eight dependencies: the location-posting
 * repository, dispatchers, a LocationClient, the Android LocationManager, a LocationMapper, a
 * LocationRequestConfig, Analytics and a MutableStateFlow of LatLng. get() reads each of the eight
 * providers once, in constructor order, and hands the values to newInstance, which calls the
 * constructor. The factory keeps no built instance, so each get() yields a new interactor.
 */
package ru.meltenex.sunlight.geo_impl.domain.interactor;

import javax.inject.Provider;

import android.location.LocationManager;

import app.location.LocationClient;

import app.location.LocationRequestConfig;

import app.providers.LocationMapper;

import dispatchers.DispatchersProvider;

import geo.model.LatLng;

import kotlinx.coroutines.flow.MutableStateFlow;

import dagger.internal.Factory;

import ru.meltenex.analytic.Analytics;

import ru.meltenex.sunlight.geo_impl.data.repository.GeoPostLocationRepository;

/**
 * Several field names differ from the types they hold, such as validatorProvider holding a
 * LocationClient; the wiring depends only on each argument's position and type.
 */
public final class GeoInteractorImpl_Factory implements Factory<GeoInteractorImpl> {
  private final Provider<GeoPostLocationRepository> repositoryProvider;

  private final Provider<DispatchersProvider> dataSourceProvider;

  private final Provider<LocationClient> validatorProvider;

  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<LocationMapper> permissionProvider;

  private final Provider<LocationRequestConfig> settingsProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * This factory just calls get() on the flow provider, so whether interactors share one flow
   * depends on how that provider is bound.
   */
  private final Provider<MutableStateFlow<LatLng>> flowProvider;

  public GeoInteractorImpl_Factory(
      Provider<GeoPostLocationRepository> repositoryProvider,
      Provider<DispatchersProvider> dataSourceProvider,
      Provider<LocationClient> validatorProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<LocationMapper> permissionProvider,
      Provider<LocationRequestConfig> settingsProvider,
      Provider<Analytics> analyticsProvider, Provider<MutableStateFlow<LatLng>> flowProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.validatorProvider = validatorProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.permissionProvider = permissionProvider;
    this.settingsProvider = settingsProvider;
    this.analyticsProvider = analyticsProvider;
    this.flowProvider = flowProvider;
  }

  @Override
  public GeoInteractorImpl get() {
    // All eight parameter types differ, so the compiler rejects a reordering that puts a value in
    // the wrong slot.
    return newInstance(repositoryProvider.get(), dataSourceProvider.get(), validatorProvider.get(), locationManagerProvider.get(), permissionProvider.get(), settingsProvider.get(), analyticsProvider.get(), flowProvider.get());
  }

  public static GeoInteractorImpl_Factory create(
      Provider<GeoPostLocationRepository> repositoryProvider,
      Provider<DispatchersProvider> dataSourceProvider,
      Provider<LocationClient> validatorProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<LocationMapper> permissionProvider,
      Provider<LocationRequestConfig> settingsProvider,
      Provider<Analytics> analyticsProvider, Provider<MutableStateFlow<LatLng>> flowProvider) {
    return new GeoInteractorImpl_Factory(repositoryProvider, dataSourceProvider, validatorProvider, locationManagerProvider, permissionProvider, settingsProvider, analyticsProvider, flowProvider);
  }

  /**
   * Builds an interactor directly from already-resolved dependencies, with arguments in the
   * constructor's order.
   */
  public static GeoInteractorImpl newInstance(GeoPostLocationRepository repository,
      DispatchersProvider dataSource, LocationClient validator, LocationManager locationManager,
      LocationMapper permission, LocationRequestConfig settings, Analytics analytics,
      MutableStateFlow<LatLng> flow) {
    return new GeoInteractorImpl(repository, dataSource, validator, locationManager, permission, settings, analytics, flow);
  }
}
