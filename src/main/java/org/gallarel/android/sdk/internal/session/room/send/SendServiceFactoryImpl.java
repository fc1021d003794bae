/*
 * Adapts DefaultSendServiceFactory to the DefaultSendService.Factory interface, so callers pass
 * only a room id and get back a service built by createService. provideInstance wraps one adapter
 * in a Dagger InstanceFactory, which returns that same adapter from every get.
 */
package org.gallarel.android.sdk.internal.session.room.send;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;

// Assisted factory implementation that hands the room id on to the service factory.
public final class SendServiceFactoryImpl implements DefaultSendService.Factory {
  private final DefaultSendServiceFactory factory;

  SendServiceFactoryImpl(DefaultSendServiceFactory factory) {
    this.factory = factory;
  }

  @Override
  public DefaultSendService create(String roomId) {
    return factory.createService(roomId);
  }

  public static Provider<DefaultSendService.Factory> provideInstance(
      DefaultSendServiceFactory factory) {
    return InstanceFactory.create(new SendServiceFactoryImpl(factory));
  }
}
