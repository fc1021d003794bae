/*
 * Builds DefaultFetchPollResponseEventsTask objects for dependency injection from three providers
 * stored at construction. Each call to get pulls a value from every provider and passes them to
 * newInstance in a fixed order: room API, network client, event repository. newInstance then calls
 * the task's constructor. create is a static shortcut for the constructor.
 */
package org.gallarel.android.sdk.internal.session.room.relation.poll;

import dagger.internal.Factory;
import javax.inject.Provider;

import org.gallarel.android.sdk.internal.network.NetworkClient;
import org.gallarel.android.sdk.internal.session.room.RoomAPI;
import org.gallarel.android.sdk.internal.session.room.event.EventRepository;

public final class DefaultFetchPollResponseEventsTaskFactory implements Factory<DefaultFetchPollResponseEventsTask> {
  private final Provider<RoomAPI> roomProvider;

  private final Provider<NetworkClient> networkProvider;

  private final Provider<EventRepository> eventProvider;

  public DefaultFetchPollResponseEventsTaskFactory(Provider<RoomAPI> roomProvider,
      Provider<NetworkClient> networkProvider, Provider<EventRepository> eventProvider) {
    this.roomProvider = roomProvider;
    this.networkProvider = networkProvider;
    this.eventProvider = eventProvider;
  }

  @Override
  public DefaultFetchPollResponseEventsTask get() {
    // Providers are read on every call rather than cached here, so whether two tasks share a
    // RoomAPI or any other dependency depends on how each provider is scoped.
    return newInstance(roomProvider.get(), networkProvider.get(), eventProvider.get());
  }

  public static DefaultFetchPollResponseEventsTaskFactory create(Provider<RoomAPI> roomProvider,
      Provider<NetworkClient> networkProvider, Provider<EventRepository> eventProvider) {
    return new DefaultFetchPollResponseEventsTaskFactory(roomProvider, networkProvider, eventProvider);
  }

  public static DefaultFetchPollResponseEventsTask newInstance(RoomAPI roomAPI,
      NetworkClient networkClient, EventRepository eventRepository) {
    return new DefaultFetchPollResponseEventsTask(roomAPI, networkClient, eventRepository);
  }
}
