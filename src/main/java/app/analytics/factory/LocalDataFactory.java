/*
 * Dagger factory that yields a new SessionControllerHolder on each get, built from whatever
 * SessionTracker its single provider supplies at that moment; create and the constructor only
 * store the provider.
 */
package app.analytics.factory;

import session2.SessionTracker;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LocalDataFactory implements Factory<SessionControllerHolder> {
  private final Provider<SessionTracker> localDataSourceProvider;

  public LocalDataFactory(Provider<SessionTracker> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  public static LocalDataFactory create(Provider<SessionTracker> localDataSourceProvider) {
    return new LocalDataFactory(localDataSourceProvider);
  }

  /**
   * Builds the holder from a tracker the caller already has, without going through the provider.
   */
  public static SessionControllerHolder newInstance(SessionTracker localDataSource) {
    return new SessionControllerHolder(localDataSource);
  }

  @Override
  public SessionControllerHolder get() {
    return newInstance(localDataSourceProvider.get());
  }
}
