/*
 * Wires the seven dependencies of DefaultJoinRoomTask. The constructor and create store one
 * provider per dependency, and get() resolves all seven and passes them to newInstance, which
 * calls the task constructor with them in the same order. A new task is built on every get().
 * Whether the dependencies themselves are shared across tasks depends on the providers, not on
 * this factory.
 */
package org.gallarel.android.sdk.internal.session.room.membership.joining;

import coroutines.CoroutineDispatchers;
import dagger.internal.Factory;

import io.realm.RealmConfiguration;
import javax.inject.Provider;

import org.gallarel.android.sdk.internal.network.NetworkClient;
import org.gallarel.android.sdk.internal.session.room.RoomAPI;
import org.gallarel.android.sdk.internal.session.room.membership.MembershipEventsCache;
import org.gallarel.android.sdk.internal.session.room.read.ReadReceiptDataSource;

public final class JoinRoomTaskFactory implements Factory<DefaultJoinRoomTask> {
  private final Provider<RoomAPI> roomProvider;

  private final Provider<ReadReceiptDataSource> readProvider;

  private final Provider<RealmConfiguration> realmProvider;

  /**
   * Supplies the CoroutineDispatchers instance that goes to the task as its fourth argument.
   */
  private final Provider<CoroutineDispatchers> taskExecutorProvider;

  private final Provider<MembershipEventsCache> membershipProvider;

  private final Provider<NetworkClient> networkClientProvider;

  /**
   * Supplies the settings.Settings2 value that goes to the task as its seventh and last
   * constructor argument.
   */
  private final Provider<settings.Settings2> clockProvider;

  public JoinRoomTaskFactory(Provider<RoomAPI> roomProvider,
      Provider<ReadReceiptDataSource> readProvider,
      Provider<RealmConfiguration> realmProvider,
      Provider<CoroutineDispatchers> taskExecutorProvider,
      Provider<MembershipEventsCache> membershipProvider,
      Provider<NetworkClient> networkClientProvider,
      Provider<settings.Settings2> clockProvider) {
    this.roomProvider = roomProvider;
    this.readProvider = readProvider;
    this.realmProvider = realmProvider;
    this.taskExecutorProvider = taskExecutorProvider;
    this.membershipProvider = membershipProvider;
    this.networkClientProvider = networkClientProvider;
    this.clockProvider = clockProvider;
  }

  public static DefaultJoinRoomTask newInstance(RoomAPI roomAPI,
      ReadReceiptDataSource readReceiptDataSource, RealmConfiguration realmConfiguration,
      CoroutineDispatchers coroutineDispatchers, MembershipEventsCache membershipEventsCache,
      NetworkClient networkClient, settings.Settings2 settings2) {
    return new DefaultJoinRoomTask(roomAPI, readReceiptDataSource, realmConfiguration, coroutineDispatchers, membershipEventsCache, networkClient, settings2);
  }

  /**
   * A static entry point equivalent to the constructor, so injection code can build the factory
   * without calling new directly.
   */
  public static JoinRoomTaskFactory create(Provider<RoomAPI> roomProvider,
      Provider<ReadReceiptDataSource> readProvider,
      Provider<RealmConfiguration> realmProvider,
      Provider<CoroutineDispatchers> taskExecutorProvider,
      Provider<MembershipEventsCache> membershipProvider,
      Provider<NetworkClient> networkClientProvider,
      Provider<settings.Settings2> clockProvider) {
    return new JoinRoomTaskFactory(roomProvider, readProvider, realmProvider, taskExecutorProvider, membershipProvider, networkClientProvider, clockProvider);
  }

  @Override
  public DefaultJoinRoomTask get() {
    // Each get() calls every provider's get() once, in argument order from roomProvider to
    // clockProvider. That makes seven provider lookups for each task built.
    return newInstance(roomProvider.get(), readProvider.get(), realmProvider.get(), taskExecutorProvider.get(), membershipProvider.get(), networkClientProvider.get(), clockProvider.get());
  }
}
