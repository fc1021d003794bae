/*
 * Builds a NetworkRepositoryImpl for Dagger around an EventsRemoteSource. Each get() call reads
 * the provider and wraps the result in a new repository.
 */
package ru.meltenex.sunlight.sunlight_analytics.data.repository;

import dagger.internal.Factory;
import javax.inject.Provider;

import app.analytics.remote.EventsRemoteSource;

public final class NetworkRepositoryFactory implements Factory<NetworkRepositoryImpl> {
  private final Provider<EventsRemoteSource> apiProvider;

  public NetworkRepositoryFactory(Provider<EventsRemoteSource> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public NetworkRepositoryImpl get() {
    // The source is resolved at each call, not when the factory is built.
    return newInstance(apiProvider.get());
  }

  public static NetworkRepositoryFactory create(Provider<EventsRemoteSource> apiProvider) {
    return new NetworkRepositoryFactory(apiProvider);
  }

  public static NetworkRepositoryImpl newInstance(EventsRemoteSource api) {
    return new NetworkRepositoryImpl(api);
  }
}
