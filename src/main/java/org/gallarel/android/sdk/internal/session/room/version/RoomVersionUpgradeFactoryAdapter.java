/*
 * Puts RoomVersionUpgradeFactoryImpl behind the RoomVersionUpgradeTask.TaskFactory interface.
 * create forwards the room id unchanged, and provide wraps one adapter in a Dagger
 * InstanceFactory, so the provider hands back that same adapter on every get().
 */
package org.gallarel.android.sdk.internal.session.room.version;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;

public final class RoomVersionUpgradeFactoryAdapter implements RoomVersionUpgradeTask.TaskFactory {
  private final RoomVersionUpgradeFactoryImpl factory;

  RoomVersionUpgradeFactoryAdapter(RoomVersionUpgradeFactoryImpl factory) {
    this.factory = factory;
  }

  @Override
  public RoomVersionUpgradeTask create(String roomId) {
    return factory.create(roomId);
  }

  public static Provider<RoomVersionUpgradeTask.TaskFactory> provide(RoomVersionUpgradeFactoryImpl delegateFactory) {
      return InstanceFactory.create(new RoomVersionUpgradeFactoryAdapter(delegateFactory));
  }
}
