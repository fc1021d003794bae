/*
 * Supplies DefaultSetRoomNotificationStateTask instances built from a storage.Monarchy, a
 * PushersStore and a PushRulesStore. Each get() resolves the three providers and hands their
 * values, in that order, to newInstance, which calls the task constructor. No instance is kept, so
 * every request gets a new task.
 */
package org.gallarel.android.sdk.internal.session.room.notification;

import dagger.internal.Factory;
import javax.inject.Provider;
import org.gallarel.android.sdk.internal.session.pushers.PushRulesStore;
import org.gallarel.android.sdk.internal.session.pushers.PushersStore;

public final class SetRoomNotificationStateTaskFactory implements Factory<DefaultSetRoomNotificationStateTask> {
  /**
   * Supplies the storage.Monarchy, the task's first constructor argument.
   */
  private final Provider<storage.Monarchy> notificationApiProvider;

  private final Provider<PushersStore> pushersProvider;

  /**
   * Supplies the PushRulesStore, which is kept separate from the PushersStore provider above and
   * passed third.
   */
  private final Provider<PushRulesStore> pushRulesProvider;

  public SetRoomNotificationStateTaskFactory(
      Provider<storage.Monarchy> notificationApiProvider,
      Provider<PushersStore> pushersProvider, Provider<PushRulesStore> pushRulesProvider) {
    this.notificationApiProvider = notificationApiProvider;
    this.pushersProvider = pushersProvider;
    this.pushRulesProvider = pushRulesProvider;
  }

  public static SetRoomNotificationStateTaskFactory create(
      Provider<storage.Monarchy> notificationApiProvider,
      Provider<PushersStore> pushersProvider,
      Provider<PushRulesStore> pushRulesProvider) {
    return new SetRoomNotificationStateTaskFactory(notificationApiProvider, pushersProvider, pushRulesProvider);
  }

  /**
   * Usable without providers when the three collaborators are already at hand.
   */
  public static DefaultSetRoomNotificationStateTask newInstance(storage.Monarchy monarchy,
      PushersStore pushersStore, PushRulesStore pushRulesStore) {
    return new DefaultSetRoomNotificationStateTask(monarchy, pushersStore, pushRulesStore);
  }

  @Override
  public DefaultSetRoomNotificationStateTask get() {
    return newInstance(notificationApiProvider.get(), pushersProvider.get(), pushRulesProvider.get());
  }
}
