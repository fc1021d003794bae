/*
 * Builds RoomAliasQuery objects for a room id given at call time, pairing it with an injected
 * RoomAliasQueryDataSource and RoomAliasQueryConfig. RoomAliasQueryFactoryProvider wraps one
 * instance of this class as a RoomAliasQuery.Creator and forwards create(roomId) to createQuery.
 */
package org.gallarel.android.sdk.internal.session.room.alias;

import javax.inject.Provider;

public final class RoomAliasQueryFactory {
  private final Provider<RoomAliasQueryDataSource> dataSourceProvider;

  private final Provider<RoomAliasQueryConfig> factoryProvider;

  public RoomAliasQueryFactory(Provider<RoomAliasQueryDataSource> dataSourceProvider,
      Provider<RoomAliasQueryConfig> factoryProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.factoryProvider = factoryProvider;
  }

  public static RoomAliasQueryFactory create(
      Provider<RoomAliasQueryDataSource> dataSourceProvider,
      Provider<RoomAliasQueryConfig> factoryProvider) {
    return new RoomAliasQueryFactory(dataSourceProvider, factoryProvider);
  }

  public static RoomAliasQuery newInstance(String roomId, RoomAliasQueryDataSource dataSource,
      RoomAliasQueryConfig factory) {
    return new RoomAliasQuery(roomId, dataSource, factory);
  }

  /**
   * Both providers are read on every call, so each query gets whatever data source and config they
   * return at that moment.
   */
  public RoomAliasQuery createQuery(String roomId) {
    return newInstance(roomId, dataSourceProvider.get(), factoryProvider.get());
  }
}
