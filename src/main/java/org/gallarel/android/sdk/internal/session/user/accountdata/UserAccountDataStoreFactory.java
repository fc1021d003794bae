/*
 * Builds UserAccountDataStore objects from a ke.c_2 value, a DatabaseInstance and an
 * AccountDataMapper, each resolved from its own provider when get() runs. The three values go to
 * newInstance in that order, and newInstance calls the store constructor, so every get() produces
 * a new store. The constructor and create only record the providers.
 */
package org.gallarel.android.sdk.internal.session.user.accountdata;

import dagger.internal.Factory;
import javax.inject.Provider;
import org.gallarel.android.sdk.internal.database.DatabaseInstance;

public final class UserAccountDataStoreFactory implements Factory<UserAccountDataStore> {
  private final Provider<ke.c_2> realmProvider;

  private final Provider<DatabaseInstance> databaseProvider;

  /**
   * The mapper comes from the database.mapper package and is supplied as the third constructor
   * argument.
   */
  private final Provider<org.gallarel.android.sdk.internal.database.mapper.AccountDataMapper>
      mapperProvider;

  public UserAccountDataStoreFactory(
      Provider<ke.c_2> realmProvider,
      Provider<DatabaseInstance> databaseProvider,
      Provider<org.gallarel.android.sdk.internal.database.mapper.AccountDataMapper>
          mapperProvider) {
    this.realmProvider = realmProvider;
    this.databaseProvider = databaseProvider;
    this.mapperProvider = mapperProvider;
  }

  public static UserAccountDataStoreFactory create(
      Provider<ke.c_2> realmProvider,
      Provider<DatabaseInstance> databaseProvider,
      Provider<org.gallarel.android.sdk.internal.database.mapper.AccountDataMapper>
          mapperProvider) {
    return new UserAccountDataStoreFactory(realmProvider, databaseProvider, mapperProvider);
  }

  public static UserAccountDataStore newInstance(
      ke.c_2 realm,
      DatabaseInstance database,
      org.gallarel.android.sdk.internal.database.mapper.AccountDataMapper mapper) {
    return new UserAccountDataStore(realm, database, mapper);
  }

  @Override
  public UserAccountDataStore get() {
    // Java evaluates these arguments left to right, so the ke.c_2 provider runs first and the
    // mapper provider runs last.
    return newInstance(realmProvider.get(), databaseProvider.get(), mapperProvider.get());
  }
}
