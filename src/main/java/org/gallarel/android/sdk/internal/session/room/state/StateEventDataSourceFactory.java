/*
 * Dagger factory for StateEventDataSource. It holds providers for a Monarchy, a DatabaseInstance
 * and CoroutineDispatchers, and get() resolves them and passes them through newInstance to the
 * constructor. create is the static form of the constructor, and newInstance suits callers that
 * already hold the three values.
 */
package org.gallarel.android.sdk.internal.session.room.state;

import coroutines.CoroutineDispatchers;

import dagger.internal.Factory;
import javax.inject.Provider;
import org.gallarel.android.sdk.internal.database.DatabaseInstance;

import store.Monarchy;

public final class StateEventDataSourceFactory implements Factory<StateEventDataSource> {
  private final Provider<Monarchy> configProvider;

  private final Provider<DatabaseInstance> databaseProvider;

  private final Provider<CoroutineDispatchers> executorProvider;

  public StateEventDataSourceFactory(Provider<Monarchy> configProvider,
      Provider<DatabaseInstance> databaseProvider,
      Provider<CoroutineDispatchers> executorProvider) {
    this.configProvider = configProvider;
    this.databaseProvider = databaseProvider;
    this.executorProvider = executorProvider;
  }

  public static StateEventDataSourceFactory create(Provider<Monarchy> configProvider,
      Provider<DatabaseInstance> databaseProvider,
      Provider<CoroutineDispatchers> executorProvider) {
    return new StateEventDataSourceFactory(configProvider, databaseProvider, executorProvider);
  }

  public static StateEventDataSource newInstance(Monarchy config, DatabaseInstance database,
      CoroutineDispatchers executor) {
    return new StateEventDataSource(config, database, executor);
  }

  @Override
  public StateEventDataSource get() {
    // No instance is kept here, so each call constructs a new StateEventDataSource from freshly
    // resolved dependencies.
    return newInstance(configProvider.get(), databaseProvider.get(), executorProvider.get());
  }
}
