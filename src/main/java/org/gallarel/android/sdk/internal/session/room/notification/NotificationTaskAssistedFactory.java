/*
 * Adapts RoomNotificationTaskFactory to the RoomNotificationService.Creator interface by
 * forwarding each createTask call with the same room id.
 */
package org.gallarel.android.sdk.internal.session.room.notification;

import javax.inject.Provider;

public final class NotificationTaskAssistedFactory implements RoomNotificationService.Creator {
  private final RoomNotificationTaskFactory factory;

  NotificationTaskAssistedFactory(RoomNotificationTaskFactory factory) {
    this.factory = factory;
  }

  @Override
  public RoomNotificationService createTask(String roomId) {
    return factory.createTask(roomId);
  }

  public static Provider<RoomNotificationService.Creator> create(RoomNotificationTaskFactory factory) {
    // InstanceFactory wraps a single adapter, so every get() on the returned provider yields that
    // same object.
    return dagger.internal.InstanceFactory.create(new NotificationTaskAssistedFactory(factory));
  }
}
