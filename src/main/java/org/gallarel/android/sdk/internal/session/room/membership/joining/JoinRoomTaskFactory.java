package org.gallarel.android.sdk.internal.session.room.membership.joining;

import coroutines.CoroutineDispatchers;

import io.realm.RealmConfiguration;

import org.gallarel.android.sdk.internal.network.NetworkClient;
import org.gallarel.android.sdk.internal.session.room.RoomAPI;
import org.gallarel.android.sdk.internal.session.room.membership.MembershipEventsCache;
import org.gallarel.android.sdk.internal.session.room.read.ReadReceiptDataSource;

/**
 * Builds a DefaultJoinRoomTask per get() from seven providers, each resolved only when get() runs,
 * never at construction.
 */
public final class JoinRoomTaskFactory implements di.Factory<DefaultJoinRoomTask> {
  private final inject.Provider<RoomAPI> roomProvider;

  private final inject.Provider<ReadReceiptDataSource> readProvider;

  private final inject.Provider<RealmConfiguration> realmProvider;

  private final inject.Provider<CoroutineDispatchers> taskExecutorProvider;

  private final inject.Provider<MembershipEventsCache> membershipProvider;

  private final inject.Provider<NetworkClient> networkClientProvider;

  /**
   * Named clockProvider but typed settings.Settings2; it feeds the last constructor argument of
   * DefaultJoinRoomTask.
   */
  private final inject.Provider<settings.Settings2> clockProvider;

  /**
   * Only stores the providers; nothing is resolved here, so a missing binding shows up on the
   * first get(), not now.
   */
  public JoinRoomTaskFactory(inject.Provider<RoomAPI> roomProvider,
      inject.Provider<ReadReceiptDataSource> readProvider,
      inject.Provider<RealmConfiguration> realmProvider,
      inject.Provider<CoroutineDispatchers> taskExecutorProvider,
      inject.Provider<MembershipEventsCache> membershipProvider,
      inject.Provider<NetworkClient> networkClientProvider,
      inject.Provider<settings.Settings2> clockProvider) {
    this.roomProvider = roomProvider;
    this.readProvider = readProvider;
    this.realmProvider = realmProvider;
    this.taskExecutorProvider = taskExecutorProvider;
    this.membershipProvider = membershipProvider;
    this.networkClientProvider = networkClientProvider;
    this.clockProvider = clockProvider;
  }

  /**
   * Parameter order mirrors DefaultJoinRoomTask's constructor; since several arguments could be
   * swapped unnoticed by readers, keep this list and the get() call in step.
   */
  public static DefaultJoinRoomTask newInstance(RoomAPI roomAPI,
      ReadReceiptDataSource readReceiptDataSource, RealmConfiguration realmConfiguration,
      CoroutineDispatchers coroutineDispatchers, MembershipEventsCache membershipEventsCache,
      NetworkClient networkClient, settings.Settings2 settings2) {
    return new DefaultJoinRoomTask(roomAPI, readReceiptDataSource, realmConfiguration, coroutineDispatchers, membershipEventsCache, networkClient, settings2);
  }

  public static JoinRoomTaskFactory create(inject.Provider<RoomAPI> roomProvider,
      inject.Provider<ReadReceiptDataSource> readProvider,
      inject.Provider<RealmConfiguration> realmProvider,
      inject.Provider<CoroutineDispatchers> taskExecutorProvider,
      inject.Provider<MembershipEventsCache> membershipProvider,
      inject.Provider<NetworkClient> networkClientProvider,
      inject.Provider<settings.Settings2> clockProvider) {
    return new JoinRoomTaskFactory(roomProvider, readProvider, realmProvider, taskExecutorProvider, membershipProvider, networkClientProvider, clockProvider);
  }

  @Override
  public DefaultJoinRoomTask get() {
    // Resolves every provider on each call, in the same order as the newInstance parameters.
    return newInstance(roomProvider.get(), readProvider.get(), realmProvider.get(), taskExecutorProvider.get(), membershipProvider.get(), networkClientProvider.get(), clockProvider.get());
  }
}
