/*
 * Constructs DefaultLoadRoomMembersTask objects for Dagger from ten injected providers. get()
 * reads every provider once, in field order, and hands the results by position to newInstance,
 * which calls the task's ten-argument constructor. The public constructor and create are
 * interchangeable entry points that only store the providers. No provider is read until get()
 * runs, so building the factory never triggers work in its dependencies.
 */
package org.gallarel.android.sdk.internal.session.room.membership;

import dagger.internal.Factory;
import org.gallarel.android.sdk.internal.crypto.CryptoSessionInfoProvider;
import org.gallarel.android.sdk.internal.crypto.DeviceListManager;
import org.gallarel.android.sdk.internal.network.NetworkClient;
import org.gallarel.android.sdk.internal.session.room.RoomAPI;
import org.gallarel.android.sdk.internal.session.room.StateService;
import org.gallarel.android.sdk.internal.session.room.summary.RoomSummaryUpdater;
import org.gallarel.android.sdk.internal.session.sync.SyncStateStore;

public final class DefaultLoadRoomMembersTaskFactory implements Factory<DefaultLoadRoomMembersTask> {
  private final javax.inject.Provider<RoomAPI> roomProvider;

  private final javax.inject.Provider<ke.c_2> sessionProvider;

  private final javax.inject.Provider<StateService> stateServiceProvider;

  /**
   * Despite the field name, this yields a SyncStateStore, which newInstance receives as syncState.
   */
  private final javax.inject.Provider<SyncStateStore> syncTokenProvider;

  /**
   * Its value goes to the updater parameter of newInstance.
   */
  private final javax.inject.Provider<RoomSummaryUpdater> summaryUpdaterProvider;

  /**
   * Typed MembershipSyncHelper; its value fills the membersLoader slot of the task constructor.
   */
  private final javax.inject.Provider<MembershipSyncHelper> membersLoaderProvider;

  private final javax.inject.Provider<CryptoSessionInfoProvider> cryptoInfoProvider;

  private final javax.inject.Provider<DeviceListManager> deviceListProvider;

  private final javax.inject.Provider<NetworkClient> networkClientProvider;

  /**
   * Read last in get(), matching its place as the final constructor argument.
   */
  private final javax.inject.Provider<Gj.a_2> helperProvider;

  public DefaultLoadRoomMembersTaskFactory(javax.inject.Provider<RoomAPI> roomProvider,
      javax.inject.Provider<ke.c_2> sessionProvider, javax.inject.Provider<StateService> stateServiceProvider,
      javax.inject.Provider<SyncStateStore> syncTokenProvider,
      javax.inject.Provider<RoomSummaryUpdater> summaryUpdaterProvider,
      javax.inject.Provider<MembershipSyncHelper> membersLoaderProvider,
      javax.inject.Provider<CryptoSessionInfoProvider> cryptoInfoProvider,
      javax.inject.Provider<DeviceListManager> deviceListProvider,
      javax.inject.Provider<NetworkClient> networkClientProvider, javax.inject.Provider<Gj.a_2> helperProvider) {
    this.roomProvider = roomProvider;
    this.sessionProvider = sessionProvider;
    this.stateServiceProvider = stateServiceProvider;
    this.syncTokenProvider = syncTokenProvider;
    this.summaryUpdaterProvider = summaryUpdaterProvider;
    this.membersLoaderProvider = membersLoaderProvider;
    this.cryptoInfoProvider = cryptoInfoProvider;
    this.deviceListProvider = deviceListProvider;
    this.networkClientProvider = networkClientProvider;
    this.helperProvider = helperProvider;
  }

  public static DefaultLoadRoomMembersTaskFactory create(javax.inject.Provider<RoomAPI> roomProvider,
      javax.inject.Provider<ke.c_2> sessionProvider, javax.inject.Provider<StateService> stateServiceProvider,
      javax.inject.Provider<SyncStateStore> syncTokenProvider,
      javax.inject.Provider<RoomSummaryUpdater> summaryUpdaterProvider,
      javax.inject.Provider<MembershipSyncHelper> membersLoaderProvider,
      javax.inject.Provider<CryptoSessionInfoProvider> cryptoInfoProvider,
      javax.inject.Provider<DeviceListManager> deviceListProvider,
      javax.inject.Provider<NetworkClient> networkClientProvider, javax.inject.Provider<Gj.a_2> helperProvider) {
    return new DefaultLoadRoomMembersTaskFactory(roomProvider, sessionProvider, stateServiceProvider, syncTokenProvider, summaryUpdaterProvider, membersLoaderProvider, cryptoInfoProvider, deviceListProvider, networkClientProvider, helperProvider);
  }

  /**
   * All ten parameter types differ from one another. As long as none is assignable to another, a
   * reordering made here but not in the constructor is caught at compile time.
   */
  public static DefaultLoadRoomMembersTask newInstance(RoomAPI room, ke.c_2 session,
      StateService stateService, SyncStateStore syncState, RoomSummaryUpdater updater,
      MembershipSyncHelper membersLoader, CryptoSessionInfoProvider cryptoInfo,
      DeviceListManager deviceList, NetworkClient networkClient, Gj.a_2 helper) {
    return new DefaultLoadRoomMembersTask(room, session, stateService, syncState, updater, membersLoader, cryptoInfo, deviceList, networkClient, helper);
  }

  @Override
  public DefaultLoadRoomMembersTask get() {
    // Each call makes ten provider lookups and returns a new task. Adding a dependency means
    // updating the field, both constructors, create, newInstance and this line together.
    return newInstance(roomProvider.get(), sessionProvider.get(), stateServiceProvider.get(), syncTokenProvider.get(), summaryUpdaterProvider.get(), membersLoaderProvider.get(), cryptoInfoProvider.get(), deviceListProvider.get(), networkClientProvider.get(), helperProvider.get());
  }
}
