package org.gallarel.android.sdk.internal.session.room.accountdata;

import dagger.internal.SingleCheck;
import provider.Provider;

/**
 * Factory for {@link RoomAccountData.Creator}
 */
public final class RoomAccountDataFactoryProvider implements RoomAccountData.Creator {
  private final RoomAccountDataFactory factory;

  /**
   * Package-private, so instances come from create() and always end up wrapped in SingleCheck.
   */
  RoomAccountDataFactoryProvider(RoomAccountDataFactory factory) {
    this.factory = factory;
  }

  /**
   * SingleCheck keeps the first Creator it hands out, so every caller of this provider sees the
   * same wrapper and factory.
   */
  public static Provider<RoomAccountData.Creator> create(RoomAccountDataFactory factory) {
    return SingleCheck.provider(new RoomAccountDataFactoryProvider(factory));
  }

  @Override
  public RoomAccountData create(String roomId) {
    return factory.createAccountData(roomId);
  }
}
