/*
 * Creates RoomNotificationService objects for a room id chosen at call time, combined with an
 * Analytics and a storage.Monarchy taken from providers. createTask resolves both providers on
 * each call and passes them with the id to newInstance, which constructs the service.
 * NotificationTaskAssistedFactory reaches createTask through the Creator interface.
 */
package org.gallarel.android.sdk.internal.session.room.notification;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Not a Factory, because each service needs a room id that is only known at call time; the
 * other two dependencies come from providers.
 */
public final class RoomNotificationTaskFactory {
  private final Provider<Analytics> notificationStateProvider;

  private final Provider<storage.Monarchy> notificationApiProvider;

  public RoomNotificationTaskFactory(Provider<Analytics> notificationStateProvider,
      Provider<storage.Monarchy> notificationApiProvider) {
    this.notificationStateProvider = notificationStateProvider;
    this.notificationApiProvider = notificationApiProvider;
  }

  public static RoomNotificationTaskFactory create(
      Provider<Analytics> notificationStateProvider,
      Provider<storage.Monarchy> notificationApiProvider) {
    return new RoomNotificationTaskFactory(notificationStateProvider, notificationApiProvider);
  }

  public static RoomNotificationService newInstance(String roomId,
      Analytics analytics, storage.Monarchy monarchy) {
    return new RoomNotificationService(roomId, analytics, monarchy);
  }

  /**
   * The room id is passed through untouched, so a null or empty id reaches the service constructor
   * as given.
   */
  public RoomNotificationService createTask(String roomId2) {
    return newInstance(roomId2, notificationStateProvider.get(), notificationApiProvider.get());
  }
}
