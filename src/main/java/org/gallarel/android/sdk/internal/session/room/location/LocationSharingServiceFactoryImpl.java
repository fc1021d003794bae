/*
 * Adapts DefaultLocationSharingServiceFactory to the DefaultLocationSharingService.Factory
 * interface, so callers can build a per-room service from an id.
 */
package org.gallarel.android.sdk.internal.session.room.location;

import dagger.internal.InstanceFactory;

/**
 * Implementation of DefaultLocationSharingService.Factory backed by DefaultLocationSharingServiceFactory.
 */
public final class LocationSharingServiceFactoryImpl implements DefaultLocationSharingService.Factory {
  private final DefaultLocationSharingServiceFactory factory;

  LocationSharingServiceFactoryImpl(DefaultLocationSharingServiceFactory factory) {
    this.factory = factory;
  }

  /**
   * InstanceFactory.create wraps this one adapter in a Provider that returns the same adapter on
   * every get().
   */
  public static javax.inject.Provider<DefaultLocationSharingService.Factory> create(DefaultLocationSharingServiceFactory factory) {
    return InstanceFactory.create(new LocationSharingServiceFactoryImpl(factory));
  }

  @Override
  public DefaultLocationSharingService create(String roomId) {
    // Delegates straight through; a new service is built on each call.
    return factory.createService(roomId);
  }
}
