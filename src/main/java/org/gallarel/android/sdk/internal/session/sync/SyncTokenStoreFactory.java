/*
 * Builds a new SyncStateStore on each get() from a ke.c_2 that is resolved at that moment and
 * passed to the SyncStateStore constructor.
 */
package org.gallarel.android.sdk.internal.session.sync;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncTokenStoreFactory implements Factory<SyncStateStore> {
  private final Provider<ke.c_2> sessionDatabaseProvider;

  public SyncTokenStoreFactory(Provider<ke.c_2> sessionDatabaseProvider) {
    this.sessionDatabaseProvider = sessionDatabaseProvider;
  }

  public static SyncTokenStoreFactory create(Provider<ke.c_2> sessionDatabaseProvider) {
    return new SyncTokenStoreFactory(sessionDatabaseProvider);
  }

  public static SyncStateStore newInstance(ke.c_2 sessionDatabase) {
    return new SyncStateStore(sessionDatabase);
  }

  @Override
  public SyncStateStore get() {
    // Each call yields a separate store. Other sync objects share one store only if the component
    // caches this binding.
    return newInstance(sessionDatabaseProvider.get());
  }
}
