package org.gallarel.android.sdk.internal.session.room.alias;

import javax.inject.Provider;

/**
 * Factory for {@link RoomAliasQuery.Creator}
 */
public final class RoomAliasQueryFactoryProvider implements RoomAliasQuery.Creator {
  private final RoomAliasQueryFactory factory;

  /**
   * Package-private, so callers go through create().
   */
  RoomAliasQueryFactoryProvider(RoomAliasQueryFactory factory) {
    this.factory = factory;
  }

  /**
   * The returned provider hands out the same Creator instance for its whole life.
   */
  public static Provider<RoomAliasQuery.Creator> create(RoomAliasQueryFactory factory) {
    RoomAliasQuery.Creator creator = new RoomAliasQueryFactoryProvider(factory);
    return () -> creator;
  }

  @Override
  public RoomAliasQuery create(String roomId) {
    return factory.createQuery(roomId);
  }
}
