package org.gallarel.android.sdk.internal.session.room.location;

import org.gallarel.android.sdk.internal.database.mapper.LocationShareMapper;

/**
 * Not a provider itself: services are built per room via createService, because the room id is
 * supplied by the caller rather than injected.
 */
public final class DefaultLocationSharingServiceFactory {
  private final Ne.a_2<ke.c_2> sessionProvider;

  private final Ne.a_2<LocationSharingStore> stateStoreProvider;

  private final Ne.a_2<LocationSharingAggregator> aggregatorProvider;

  private final Ne.a_2<LocationEventMapper> eventMapperProvider;

  private final Ne.a_2<LocationEventFilter> eventFilterProvider;

  private final Ne.a_2<LiveLocationObserver> observerProvider;

  private final Ne.a_2<LocationSharingTaskQueue> taskQueueProvider;

  private final Ne.a_2<LocationShareMapper> mapperProvider;

  public DefaultLocationSharingServiceFactory(Ne.a_2<ke.c_2> sessionProvider,
      Ne.a_2<LocationSharingStore> stateStoreProvider,
      Ne.a_2<LocationSharingAggregator> aggregatorProvider,
      Ne.a_2<LocationEventMapper> eventMapperProvider,
      Ne.a_2<LocationEventFilter> eventFilterProvider,
      Ne.a_2<LiveLocationObserver> observerProvider,
      Ne.a_2<LocationSharingTaskQueue> taskQueueProvider,
      Ne.a_2<LocationShareMapper> mapperProvider) {
    this.sessionProvider = sessionProvider;
    this.stateStoreProvider = stateStoreProvider;
    this.aggregatorProvider = aggregatorProvider;
    this.eventMapperProvider = eventMapperProvider;
    this.eventFilterProvider = eventFilterProvider;
    this.observerProvider = observerProvider;
    this.taskQueueProvider = taskQueueProvider;
    this.mapperProvider = mapperProvider;
  }

  public static DefaultLocationSharingServiceFactory create(Ne.a_2<ke.c_2> sessionProvider,
      Ne.a_2<LocationSharingStore> stateStoreProvider,
      Ne.a_2<LocationSharingAggregator> aggregatorProvider,
      Ne.a_2<LocationEventMapper> eventMapperProvider,
      Ne.a_2<LocationEventFilter> eventFilterProvider,
      Ne.a_2<LiveLocationObserver> observerProvider,
      Ne.a_2<LocationSharingTaskQueue> taskQueueProvider,
      Ne.a_2<LocationShareMapper> mapperProvider) {
    return new DefaultLocationSharingServiceFactory(sessionProvider, stateStoreProvider, aggregatorProvider, eventMapperProvider, eventFilterProvider, observerProvider, taskQueueProvider, mapperProvider);
  }

  /**
   * The room id is the first argument and the remaining eight dependencies follow in the
   * constructor's order; keep both lists aligned when adding a dependency.
   */
  public static DefaultLocationSharingService newInstance(String roomId, ke.c_2 session,
      LocationSharingStore stateStore, LocationSharingAggregator aggregator,
      LocationEventMapper eventMapper, LocationEventFilter eventFilter,
      LiveLocationObserver observer, LocationSharingTaskQueue taskQueue,
      LocationShareMapper mapper) {
    return new DefaultLocationSharingService(roomId, session, stateStore, aggregator, eventMapper, eventFilter, observer, taskQueue, mapper);
  }

  /**
   * Every call resolves all eight providers again and returns a new service, so two calls for the
   * same room id give two distinct services.
   */
  public DefaultLocationSharingService createService(String roomId) {
    return newInstance(roomId, sessionProvider.get(), stateStoreProvider.get(), aggregatorProvider.get(), eventMapperProvider.get(), eventFilterProvider.get(), observerProvider.get(), taskQueueProvider.get(), mapperProvider.get());
  }
}
