/*
 * Dagger factory that yields a new FactorySessionStateProvider on each get, built from whatever
 * SessionFactory its stored provider returns at that call; nothing is cached between calls.
 */
package app.analytics.factory;

import app.util2.SessionFactory;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RemoteDataFactory implements Factory<FactorySessionStateProvider> {
  private final Provider<SessionFactory> remoteDataSourceProvider;

  public RemoteDataFactory(Provider<SessionFactory> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  public static RemoteDataFactory create(Provider<SessionFactory> remoteDataSourceProvider) {
    return new RemoteDataFactory(remoteDataSourceProvider);
  }

  /**
   * Usable directly when a SessionFactory is already in hand; get also goes through here.
   */
  public static FactorySessionStateProvider newInstance(SessionFactory remoteDataSource) {
    return new FactorySessionStateProvider(remoteDataSource);
  }

  @Override
  public FactorySessionStateProvider get() {
    return newInstance(remoteDataSourceProvider.get());
  }
}
