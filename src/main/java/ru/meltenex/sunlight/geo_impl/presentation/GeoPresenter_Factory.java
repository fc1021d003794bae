/*
 * Produces LocationSettingsResolver objects for Dagger, even though the factory class name refers
 * to a presenter. get() reads the single LocationRequestConfig provider and passes its value to
 * newInstance, which calls the constructor.
 */
package ru.meltenex.sunlight.geo_impl.presentation;

import javax.inject.Provider;

import app.location.LocationRequestConfig;

import dagger.internal.Factory;

public final class GeoPresenter_Factory implements Factory<LocationSettingsResolver> {
  private final Provider<LocationRequestConfig> interactorProvider;

  public GeoPresenter_Factory(Provider<LocationRequestConfig> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public LocationSettingsResolver get() {
    // A new resolver is built on every call; nothing is cached.
    return newInstance(interactorProvider.get());
  }

  public static GeoPresenter_Factory create(
      Provider<LocationRequestConfig> interactorProvider) {
    return new GeoPresenter_Factory(interactorProvider);
  }

  public static LocationSettingsResolver newInstance(LocationRequestConfig interactor) {
    return new LocationSettingsResolver(interactor);
  }
}
