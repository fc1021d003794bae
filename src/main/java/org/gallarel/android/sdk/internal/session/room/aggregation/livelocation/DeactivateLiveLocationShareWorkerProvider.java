/*
 * Dagger factory that builds DefaultLiveLocationAggregationProcessor objects from a room id, a
 * WorkManagerProvider and a Settings2 value. get() calls each of the three stored providers once
 * and passes the results, in that order, to newInstance, which runs the processor constructor. No
 * instance is kept, so each get() returns a new processor.
 */
package org.gallarel.android.sdk.internal.session.room.aggregation.livelocation;

import dagger.internal.Factory;
import javax.inject.Provider;
import settings.Settings2;

import org.gallarel.android.sdk.internal.di.WorkManagerProvider;

public final class DeactivateLiveLocationShareWorkerProvider implements Factory<DefaultLiveLocationAggregationProcessor> {
  private final Provider<String> roomIdProvider;

  private final Provider<WorkManagerProvider> workManagerProvider;

  private final Provider<Settings2> settingsProvider;

  public DeactivateLiveLocationShareWorkerProvider(Provider<String> roomIdProvider,
      Provider<WorkManagerProvider> workManagerProvider, Provider<Settings2> settingsProvider) {
    this.roomIdProvider = roomIdProvider;
    this.workManagerProvider = workManagerProvider;
    this.settingsProvider = settingsProvider;
  }

  public static DeactivateLiveLocationShareWorkerProvider create(Provider<String> roomIdProvider,
      Provider<WorkManagerProvider> workManagerProvider, Provider<Settings2> settingsProvider) {
    return new DeactivateLiveLocationShareWorkerProvider(roomIdProvider, workManagerProvider, settingsProvider);
  }

  /**
   * Usable without Dagger when the room id, WorkManagerProvider and settings are already at hand;
   * the parameter order mirrors the processor constructor.
   */
  public static DefaultLiveLocationAggregationProcessor newInstance(String roomId,
      WorkManagerProvider workManagerProvider, Settings2 settings) {
    return new DefaultLiveLocationAggregationProcessor(roomId, workManagerProvider, settings);
  }

  @Override
  public DefaultLiveLocationAggregationProcessor get() {
    return newInstance(roomIdProvider.get(), workManagerProvider.get(), settingsProvider.get());
  }
}
