/*
 * Adapts DefaultMembershipServiceFactory to the DefaultMembershipService.Factory interface, so
 * callers can build a membership service for any room id.
 */
package org.gallarel.android.sdk.internal.session.room.membership;

import dagger.internal.InstanceFactory;

/**
 * Implementation of DefaultMembershipService.Factory backed by DefaultMembershipServiceFactory.
 */
public final class DefaultMembershipServiceFactoryImpl implements DefaultMembershipService.Factory {
  private final DefaultMembershipServiceFactory factory;

  DefaultMembershipServiceFactoryImpl(DefaultMembershipServiceFactory factory) {
    this.factory = factory;
  }

  /**
   * InstanceFactory.create returns a Provider that always hands back this same adapter.
   */
  public static javax.inject.Provider<DefaultMembershipService.Factory> create(DefaultMembershipServiceFactory factory) {
    return InstanceFactory.create(new DefaultMembershipServiceFactoryImpl(factory));
  }

  @Override
  public DefaultMembershipService create(String roomId) {
    // Forwards the id unchanged; each call builds a new service.
    return factory.createService(roomId);
  }
}
