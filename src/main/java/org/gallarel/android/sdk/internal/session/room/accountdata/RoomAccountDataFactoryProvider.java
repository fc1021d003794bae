package org.gallarel.android.sdk.internal.session.room.accountdata;

import javax.inject.Provider;

/**
 * Factory for {@link RoomAccountData.Creator}
 */
public final class RoomAccountDataFactoryProvider implements RoomAccountData.Creator {
  private final RoomAccountDataFactory factory;

  /**
   * Package-private, so instances come from create().
   */
  RoomAccountDataFactoryProvider(RoomAccountDataFactory factory) {
    this.factory = factory;
  }

  /**
   * One Creator is built up front, so every caller of this provider sees the same wrapper and
   * factory.
   */
  public static Provider<RoomAccountData.Creator> create(RoomAccountDataFactory factory) {
    RoomAccountData.Creator creator = new RoomAccountDataFactoryProvider(factory);
    return () -> creator;
  }

  @Override
  public RoomAccountData create(String roomId) {
    return factory.createAccountData(roomId);
  }
}
