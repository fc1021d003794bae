package org.gallarel.android.sdk.internal.session.room.alias;

import dagger.internal.SingleCheck;
import provider.Provider;

/**
 * Factory for {@link RoomAliasQuery.Creator}
 */
public final class RoomAliasQueryFactoryProvider implements RoomAliasQuery.Creator {
  private final RoomAliasQueryFactory factory;

  /**
   * Package-private, so callers go through create(), which always wraps the instance in
   * SingleCheck.
   */
  RoomAliasQueryFactoryProvider(RoomAliasQueryFactory factory) {
    this.factory = factory;
  }

  /**
   * SingleCheck returns the same Creator instance for the life of the returned provider.
   */
  public static Provider<RoomAliasQuery.Creator> create(RoomAliasQueryFactory factory) {
    return SingleCheck.provider(new RoomAliasQueryFactoryProvider(factory));
  }

  @Override
  public RoomAliasQuery create(String roomId) {
    return factory.createQuery(roomId);
  }
}
