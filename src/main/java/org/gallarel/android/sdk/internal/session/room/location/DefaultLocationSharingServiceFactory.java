/*
 * Builds a DefaultLocationSharingService for a room id chosen at call time; the other eight
 * constructor arguments come from injected providers. The class does not implement Factory,
 * because a no-argument get() cannot carry the room id. LocationSharingServiceFactoryImpl wraps it
 * and forwards create(roomId) to createService. The providers are stored by the constructor and
 * read only inside createService, so each call yields a new service paired with the current
 * provider values.
 */
package org.gallarel.android.sdk.internal.session.room.location;

import org.gallarel.android.sdk.internal.database.mapper.LocationShareMapper;

public final class DefaultLocationSharingServiceFactory {
  private final javax.inject.Provider<ke.c_2> sessionProvider;

  private final javax.inject.Provider<LocationSharingStore> stateStoreProvider;

  private final javax.inject.Provider<LocationSharingAggregator> aggregatorProvider;

  private final javax.inject.Provider<LocationEventMapper> eventMapperProvider;

  private final javax.inject.Provider<LocationEventFilter> eventFilterProvider;

  private final javax.inject.Provider<LiveLocationObserver> observerProvider;

  private final javax.inject.Provider<LocationSharingTaskQueue> taskQueueProvider;

  private final javax.inject.Provider<LocationShareMapper> mapperProvider;

  public DefaultLocationSharingServiceFactory(javax.inject.Provider<ke.c_2> sessionProvider,
      javax.inject.Provider<LocationSharingStore> stateStoreProvider,
      javax.inject.Provider<LocationSharingAggregator> aggregatorProvider,
      javax.inject.Provider<LocationEventMapper> eventMapperProvider,
      javax.inject.Provider<LocationEventFilter> eventFilterProvider,
      javax.inject.Provider<LiveLocationObserver> observerProvider,
      javax.inject.Provider<LocationSharingTaskQueue> taskQueueProvider,
      javax.inject.Provider<LocationShareMapper> mapperProvider) {
    this.sessionProvider = sessionProvider;
    this.stateStoreProvider = stateStoreProvider;
    this.aggregatorProvider = aggregatorProvider;
    this.eventMapperProvider = eventMapperProvider;
    this.eventFilterProvider = eventFilterProvider;
    this.observerProvider = observerProvider;
    this.taskQueueProvider = taskQueueProvider;
    this.mapperProvider = mapperProvider;
  }

  public static DefaultLocationSharingServiceFactory create(javax.inject.Provider<ke.c_2> sessionProvider,
      javax.inject.Provider<LocationSharingStore> stateStoreProvider,
      javax.inject.Provider<LocationSharingAggregator> aggregatorProvider,
      javax.inject.Provider<LocationEventMapper> eventMapperProvider,
      javax.inject.Provider<LocationEventFilter> eventFilterProvider,
      javax.inject.Provider<LiveLocationObserver> observerProvider,
      javax.inject.Provider<LocationSharingTaskQueue> taskQueueProvider,
      javax.inject.Provider<LocationShareMapper> mapperProvider) {
    return new DefaultLocationSharingServiceFactory(sessionProvider, stateStoreProvider, aggregatorProvider, eventMapperProvider, eventFilterProvider, observerProvider, taskQueueProvider, mapperProvider);
  }

  /**
   * Arguments are positional and go straight to the service constructor, so their order must match
   * DefaultLocationSharingService's constructor. roomId comes first and is the only argument not
   * taken from a provider.
   */
  public static DefaultLocationSharingService newInstance(String roomId, ke.c_2 session,
      LocationSharingStore stateStore, LocationSharingAggregator aggregator,
      LocationEventMapper eventMapper, LocationEventFilter eventFilter,
      LiveLocationObserver observer, LocationSharingTaskQueue taskQueue,
      LocationShareMapper mapper) {
    return new DefaultLocationSharingService(roomId, session, stateStore, aggregator, eventMapper, eventFilter, observer, taskQueue, mapper);
  }

  /**
   * Example: createService("!a") calls all eight providers once each, in field order, and passes
   * "!a" through unchanged. Two calls with the same id still produce two distinct service objects.
   */
  public DefaultLocationSharingService createService(String roomId) {
    return newInstance(roomId, sessionProvider.get(), stateStoreProvider.get(), aggregatorProvider.get(), eventMapperProvider.get(), eventFilterProvider.get(), observerProvider.get(), taskQueueProvider.get(), mapperProvider.get());
  }
}
