/*
 * Adapts UploadsTaskFactoryImpl to the UploadsTask.TaskFactory interface by passing the room id
 * straight to its create. provide wraps a single adapter in a Dagger InstanceFactory, so each
 * get() yields that one adapter.
 */
package org.gallarel.android.sdk.internal.session.room.uploads;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;

public final class UploadsTaskFactoryAdapter implements UploadsTask.TaskFactory {
  private final UploadsTaskFactoryImpl factory;

  UploadsTaskFactoryAdapter(UploadsTaskFactoryImpl factory) {
    this.factory = factory;
  }

  @Override
  public UploadsTask create(String roomId) {
    return factory.create(roomId);
  }

  public static Provider<UploadsTask.TaskFactory> provide(UploadsTaskFactoryImpl delegateFactory) {
      return InstanceFactory.create(new UploadsTaskFactoryAdapter(delegateFactory));
  }
}
