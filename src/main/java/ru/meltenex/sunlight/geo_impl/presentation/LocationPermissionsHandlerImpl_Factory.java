/*
 * Builds LocationPermissionsHandlerImpl objects for Dagger from one dispatchers provider. get()
 * reads that provider and passes its value to newInstance, which constructs the handler.
 */
package ru.meltenex.sunlight.geo_impl.presentation;

import javax.inject.Provider;

import dispatchers.DispatchersProvider;

import dagger.internal.Factory;

public final class LocationPermissionsHandlerImpl_Factory implements Factory<LocationPermissionsHandlerImpl> {
  private final Provider<DispatchersProvider> resourceProvider;

  public LocationPermissionsHandlerImpl_Factory(
      Provider<DispatchersProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public LocationPermissionsHandlerImpl get() {
    // Every call makes a new handler object.
    return newInstance(resourceProvider.get());
  }

  public static LocationPermissionsHandlerImpl_Factory create(
      Provider<DispatchersProvider> resourceProvider) {
    return new LocationPermissionsHandlerImpl_Factory(resourceProvider);
  }

  /**
   * Lets callers that already hold a DispatchersProvider construct the handler directly.
   */
  public static LocationPermissionsHandlerImpl newInstance(DispatchersProvider dispatchers) {
    return new LocationPermissionsHandlerImpl(dispatchers);
  }
}
