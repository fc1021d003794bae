/*
 * Builds a LocalRepositoryImpl for Dagger from five inputs: an EventRepository, an EventMapper, an
 * EventFactory, a JsonMapper and a Clock. The factory stores only the providers. Each get() call
 * resolves all five in constructor order and passes them to newInstance, so each call gives a new
 * repository unless a provider caches.
 */
package ru.meltenex.sunlight.sunlight_analytics.data.repository;

import dagger.internal.Factory;
import javax.inject.Provider;

import events2.EventRepository;

import app.analytics.events2.EventFactory;

import app.util2.Clock;

import ru.meltenex.sunlight.sunlight_analytics.data.mapper.EventMapper;
import ru.meltenex.sunlight.sunlight_analytics.data.mapper.JsonMapper;

public final class LocalRepositoryFactory implements Factory<LocalRepositoryImpl> {
  /**
   * Supplies the EventRepository passed on as localDao, the same type that eventDao() on
   * ProductAnalyticsDatabase_Impl returns.
   */
  private final Provider<EventRepository> localDaoProvider;

  private final Provider<EventMapper> eventMapperProvider;

  /**
   * Despite its name, this provider yields an EventFactory, passed to the repository as storage.
   */
  private final Provider<EventFactory> storageProvider;

  private final Provider<JsonMapper> mapperProvider;

  /**
   * Yields a Clock, which newInstance receives as settings.
   */
  private final Provider<Clock> settingsProvider;

  public LocalRepositoryFactory(Provider<EventRepository> localDaoProvider,
      Provider<EventMapper> eventMapperProvider, Provider<EventFactory> storageProvider,
      Provider<JsonMapper> mapperProvider, Provider<Clock> settingsProvider) {
    this.localDaoProvider = localDaoProvider;
    this.eventMapperProvider = eventMapperProvider;
    this.storageProvider = storageProvider;
    this.mapperProvider = mapperProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public LocalRepositoryImpl get() {
    // Argument order is localDao, eventMapper, storage, mapper, settings. Mixing up two providers
    // of distinct types would not compile, but the order must still track the constructor.
    return newInstance(localDaoProvider.get(), eventMapperProvider.get(), storageProvider.get(), mapperProvider.get(), settingsProvider.get());
  }

  public static LocalRepositoryFactory create(Provider<EventRepository> localDaoProvider,
      Provider<EventMapper> eventMapperProvider, Provider<EventFactory> storageProvider,
      Provider<JsonMapper> mapperProvider, Provider<Clock> settingsProvider) {
    return new LocalRepositoryFactory(localDaoProvider, eventMapperProvider, storageProvider, mapperProvider, settingsProvider);
  }

  public static LocalRepositoryImpl newInstance(EventRepository localDao, EventMapper eventMapper,
      EventFactory storage, JsonMapper mapper, Clock settings) {
    return new LocalRepositoryImpl(localDao, eventMapper, storage, mapper, settings);
  }
}
