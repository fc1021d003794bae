/*
 * Supplies RoomAccountDataDataSource objects to Dagger by combining a Monarchy, a DatabaseInstance
 * and a RoomAccountDataMapper. get() reads each of the three stored providers once, in constructor
 * order, and hands the values to newInstance. Every call therefore builds a new data source, while
 * any sharing of the underlying database objects is left to the providers' own scopes.
 */
package org.gallarel.android.sdk.internal.session.room.accountdata;

import dagger.internal.Factory;
import javax.inject.Provider;
import monarchy.Monarchy;

import org.gallarel.android.sdk.internal.database.DatabaseInstance;
import org.gallarel.android.sdk.internal.database.mapper.RoomAccountDataMapper;

public final class RoomAccountDataDataSourceProvider implements Factory<RoomAccountDataDataSource> {
  private final Provider<Monarchy> monarchyProvider;

  private final Provider<DatabaseInstance> databaseInstanceProvider;

  private final Provider<RoomAccountDataMapper> mapperProvider;

  public RoomAccountDataDataSourceProvider(Provider<Monarchy> monarchyProvider,
      Provider<DatabaseInstance> databaseInstanceProvider,
      Provider<RoomAccountDataMapper> mapperProvider) {
    this.monarchyProvider = monarchyProvider;
    this.databaseInstanceProvider = databaseInstanceProvider;
    this.mapperProvider = mapperProvider;
  }

  public static RoomAccountDataDataSourceProvider create(Provider<Monarchy> monarchyProvider,
      Provider<DatabaseInstance> databaseInstanceProvider,
      Provider<RoomAccountDataMapper> mapperProvider) {
    return new RoomAccountDataDataSourceProvider(monarchyProvider, databaseInstanceProvider, mapperProvider);
  }

  /**
   * Static, so a caller that already holds the three values can build a data source without going
   * through providers; the argument order must match the data source constructor.
   */
  public static RoomAccountDataDataSource newInstance(Monarchy monarchy,
      DatabaseInstance databaseInstance, RoomAccountDataMapper mapper) {
    return new RoomAccountDataDataSource(monarchy, databaseInstance, mapper);
  }

  @Override
  public RoomAccountDataDataSource get() {
    return newInstance(monarchyProvider.get(), databaseInstanceProvider.get(), mapperProvider.get());
  }
}
