/*
 * Builds DefaultPeekRoomTask instances from five collaborators: a RoomAliasStore, a
 * RoomDirectoryStore, a DirectoryAPI, a PageInfo and a ResolveRoomState. get() resolves each
 * provider and passes the results, in that order, through newInstance to the task constructor. A
 * new task is made for each call, and the factory keeps only the providers between calls.
 */
package org.gallarel.android.sdk.internal.session.room.peeking;

import dagger.internal.Factory;
import javax.inject.Provider;
import org.gallarel.android.sdk.internal.session.room.PageInfo;
import org.gallarel.android.sdk.internal.session.room.alias.RoomAliasStore;
import org.gallarel.android.sdk.internal.session.room.directory.DirectoryAPI;
import org.gallarel.android.sdk.internal.session.room.directory.RoomDirectoryStore;

public final class PeekRoomTaskFactory implements Factory<DefaultPeekRoomTask> {
  /**
   * Supplies the RoomAliasStore passed as the task's first argument.
   */
  private final Provider<RoomAliasStore> roomProvider;

  /**
   * Supplies the RoomDirectoryStore passed second.
   */
  private final Provider<RoomDirectoryStore> aliasProvider;

  private final Provider<DirectoryAPI> directoryProvider;

  /**
   * Supplies the PageInfo passed fourth.
   */
  private final Provider<PageInfo> stateProvider;

  /**
   * Supplies the ResolveRoomState passed fifth and last.
   */
  private final Provider<ResolveRoomState> resolveStateProvider;

  public PeekRoomTaskFactory(Provider<RoomAliasStore> roomProvider,
      Provider<RoomDirectoryStore> aliasProvider,
      Provider<DirectoryAPI> directoryProvider, Provider<PageInfo> stateProvider,
      Provider<ResolveRoomState> resolveStateProvider) {
    this.roomProvider = roomProvider;
    this.aliasProvider = aliasProvider;
    this.directoryProvider = directoryProvider;
    this.stateProvider = stateProvider;
    this.resolveStateProvider = resolveStateProvider;
  }

  public static PeekRoomTaskFactory create(Provider<RoomAliasStore> roomProvider,
      Provider<RoomDirectoryStore> aliasProvider,
      Provider<DirectoryAPI> directoryProvider, Provider<PageInfo> stateProvider,
      Provider<ResolveRoomState> resolveStateProvider) {
    return new PeekRoomTaskFactory(roomProvider, aliasProvider, directoryProvider, stateProvider, resolveStateProvider);
  }

  public static DefaultPeekRoomTask newInstance(RoomAliasStore roomAliasStore,
      RoomDirectoryStore roomDirectoryStore, DirectoryAPI directoryAPI, PageInfo pageInfo,
      ResolveRoomState resolveRoomState) {
    return new DefaultPeekRoomTask(roomAliasStore, roomDirectoryStore, directoryAPI, pageInfo, resolveRoomState);
  }

  @Override
  public DefaultPeekRoomTask get() {
    // Arguments are positional, so the order of providers here has to stay aligned with
    // newInstance and with the task constructor.
    return newInstance(roomProvider.get(), aliasProvider.get(), directoryProvider.get(), stateProvider.get(), resolveStateProvider.get());
  }
}
