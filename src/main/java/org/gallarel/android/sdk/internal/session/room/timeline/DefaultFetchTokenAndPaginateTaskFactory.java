/*
 * Supplies DefaultFetchTokenAndPaginateTask objects to Dagger. The five providers given to the
 * constructor or to create are stored unchanged. Each get() resolves all five in the order
 * RoomAPI, Monarchy, FilterRepository, TimelineEventProcessor, NetworkClient and passes the values
 * to newInstance, which calls the task constructor in that same order.
 */
package org.gallarel.android.sdk.internal.session.room.timeline;

import dagger.internal.Factory;
import javax.inject.Provider;
import monarchy.Monarchy;
import org.gallarel.android.sdk.internal.network.NetworkClient;
import org.gallarel.android.sdk.internal.session.filter.FilterRepository;
import org.gallarel.android.sdk.internal.session.room.RoomAPI;

public final class DefaultFetchTokenAndPaginateTaskFactory implements Factory<DefaultFetchTokenAndPaginateTask> {
  private final Provider<RoomAPI> roomAPIProvider;

  private final Provider<Monarchy> monarchyProvider;

  private final Provider<FilterRepository> filterRepositoryProvider;

  private final Provider<TimelineEventProcessor> timelineEventProcessorProvider;

  private final Provider<NetworkClient> networkClientProvider;

  public DefaultFetchTokenAndPaginateTaskFactory(Provider<RoomAPI> roomAPIProvider,
      Provider<Monarchy> monarchyProvider, Provider<FilterRepository> filterRepositoryProvider,
      Provider<TimelineEventProcessor> timelineEventProcessorProvider,
      Provider<NetworkClient> networkClientProvider) {
    this.roomAPIProvider = roomAPIProvider;
    this.monarchyProvider = monarchyProvider;
    this.filterRepositoryProvider = filterRepositoryProvider;
    this.timelineEventProcessorProvider = timelineEventProcessorProvider;
    this.networkClientProvider = networkClientProvider;
  }

  /**
   * Arguments are evaluated left to right. A provider that throws aborts the call before any task
   * is built, after the providers before it in the list have already been resolved.
   */
  @Override
  public DefaultFetchTokenAndPaginateTask get() {
    return newInstance(roomAPIProvider.get(), monarchyProvider.get(), filterRepositoryProvider.get(), timelineEventProcessorProvider.get(), networkClientProvider.get());
  }

  /**
   * Only stores the providers, so creating the factory triggers no dependency lookups.
   */
  public static DefaultFetchTokenAndPaginateTaskFactory create(Provider<RoomAPI> roomAPIProvider,
      Provider<Monarchy> monarchyProvider, Provider<FilterRepository> filterRepositoryProvider,
      Provider<TimelineEventProcessor> timelineEventProcessorProvider,
      Provider<NetworkClient> networkClientProvider) {
    return new DefaultFetchTokenAndPaginateTaskFactory(roomAPIProvider, monarchyProvider, filterRepositoryProvider, timelineEventProcessorProvider, networkClientProvider);
  }

  /**
   * Takes resolved objects directly, so other code can build the task without providers. Its
   * parameter order must stay aligned with the task constructor.
   */
  public static DefaultFetchTokenAndPaginateTask newInstance(RoomAPI roomAPI, Monarchy monarchy,
      FilterRepository filterRepository, TimelineEventProcessor timelineEventProcessor,
      NetworkClient networkClient) {
    return new DefaultFetchTokenAndPaginateTask(roomAPI, monarchy, filterRepository, timelineEventProcessor, networkClient);
  }
}
