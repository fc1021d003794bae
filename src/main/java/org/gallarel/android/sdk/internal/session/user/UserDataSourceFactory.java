/*
 * Assembles UserDataSource instances from a ke.c_2 value and a DatabaseInstance, each taken from
 * its own provider. get() resolves the ke.c_2 provider first and the database provider second,
 * then calls newInstance. newInstance only invokes the UserDataSource constructor, so every call
 * returns a separate object.
 */
package org.gallarel.android.sdk.internal.session.user;

import dagger.internal.Factory;
import javax.inject.Provider;
import org.gallarel.android.sdk.internal.database.DatabaseInstance;

public final class UserDataSourceFactory implements Factory<UserDataSource> {
  private final Provider<ke.c_2> realmProvider;

  private final Provider<DatabaseInstance> databaseProvider;

  public UserDataSourceFactory(
      Provider<ke.c_2> realmProvider, Provider<DatabaseInstance> databaseProvider) {
    this.realmProvider = realmProvider;
    this.databaseProvider = databaseProvider;
  }

  public static UserDataSourceFactory create(
      Provider<ke.c_2> realmProvider, Provider<DatabaseInstance> databaseProvider) {
    return new UserDataSourceFactory(realmProvider, databaseProvider);
  }

  public static UserDataSource newInstance(ke.c_2 realm, DatabaseInstance database) {
    return new UserDataSource(realm, database);
  }

  @Override
  public UserDataSource get() {
    return newInstance(realmProvider.get(), databaseProvider.get());
  }
}
