/*
 * Assembles a DefaultRoomService from sixteen dependencies, each taken from its own injected
 * provider. The constructor and create only keep the providers. get() later asks each of them for
 * a value and hands all sixteen results to newInstance, which passes them to the
 * DefaultRoomService constructor in the same order. The only state is these final provider
 * references, so one factory can serve any number of get() calls, and each call resolves every
 * provider again.
 */
package org.gallarel.android.sdk.internal.session.room;

import dagger.internal.Factory;
import org.gallarel.android.sdk.internal.session.room.alias.RoomAliasTask;
import org.gallarel.android.sdk.internal.session.room.alias.RoomAliasUpdater;
import org.gallarel.android.sdk.internal.session.room.create.CreateRoomOptionsTask;
import org.gallarel.android.sdk.internal.session.room.create.CreateRoomTask;
import org.gallarel.android.sdk.internal.session.room.delete.DeleteRoomTask;
import org.gallarel.android.sdk.internal.session.room.membership.MembershipEventsCache;
import org.gallarel.android.sdk.internal.session.room.membership.joining.JoinRoomTask;
import org.gallarel.android.sdk.internal.session.room.membership.leaving.LeaveRoomTask;
import org.gallarel.android.sdk.internal.session.room.peeking.PeekRoomTask;
import org.gallarel.android.sdk.internal.session.room.peeking.PeekingLoader;
import org.gallarel.android.sdk.internal.session.room.read.ReadMarkerTask;
import org.gallarel.android.sdk.internal.session.room.summary.RoomSummaryDataSource;
import org.gallarel.android.sdk.internal.session.room.summary.RoomSummaryUpdater;
import org.gallarel.android.sdk.internal.session.user.accountdata.UpdateAccountDataTask;

public final class RoomServiceFactory implements Factory<DefaultRoomService> {
  /**
   * Resolved first in get() and passed as the first constructor argument.
   */
  private final javax.inject.Provider<ke.c_2> sessionProvider;

  /**
   * CreateRoomTask and CreateRoomOptionsTask are separate dependencies, second and third in
   * argument order.
   */
  private final javax.inject.Provider<CreateRoomTask> createRoomProvider;

  private final javax.inject.Provider<CreateRoomOptionsTask> createOptionsProvider;

  private final javax.inject.Provider<DeleteRoomTask> deleteRoomProvider;

  private final javax.inject.Provider<JoinRoomTask> joinProvider;

  private final javax.inject.Provider<ReadMarkerTask> readMarkerProvider;

  private final javax.inject.Provider<UpdateAccountDataTask> accountDataProvider;

  private final javax.inject.Provider<RoomAliasTask> aliasProvider;

  /**
   * RoomAliasTask and RoomAliasUpdater are distinct types, each from its own provider, eighth and
   * ninth in argument order.
   */
  private final javax.inject.Provider<RoomAliasUpdater> aliasUpdaterProvider;

  private final javax.inject.Provider<PeekRoomTask> peekingProvider;

  private final javax.inject.Provider<PeekingLoader> peekingLoaderProvider;

  /**
   * Yields a RoomSessionProvider, the same type that RoomDataSourceFactory wraps into a
   * RenreRelNavigation.
   */
  private final javax.inject.Provider<RoomSessionProvider> roomQueryProvider;

  /**
   * RoomSummaryDataSource and RoomSummaryUpdater are held apart, thirteenth and sixteenth in
   * argument order.
   */
  private final javax.inject.Provider<RoomSummaryDataSource> summaryDataSourceProvider;

  private final javax.inject.Provider<MembershipEventsCache> membershipProvider;

  private final javax.inject.Provider<LeaveRoomTask> leavingProvider;

  private final javax.inject.Provider<RoomSummaryUpdater> summaryUpdaterProvider;

  /**
   * All sixteen parameter types differ, so a misordered argument here fails to compile instead of
   * silently swapping values.
   */
  public RoomServiceFactory(javax.inject.Provider<ke.c_2> sessionProvider,
      javax.inject.Provider<CreateRoomTask> createRoomProvider,
      javax.inject.Provider<CreateRoomOptionsTask> createOptionsProvider,
      javax.inject.Provider<DeleteRoomTask> deleteRoomProvider,
      javax.inject.Provider<JoinRoomTask> joinProvider,
      javax.inject.Provider<ReadMarkerTask> readMarkerProvider,
      javax.inject.Provider<UpdateAccountDataTask> accountDataProvider,
      javax.inject.Provider<RoomAliasTask> aliasProvider,
      javax.inject.Provider<RoomAliasUpdater> aliasUpdaterProvider,
      javax.inject.Provider<PeekRoomTask> peekingProvider,
      javax.inject.Provider<PeekingLoader> peekingLoaderProvider,
      javax.inject.Provider<RoomSessionProvider> roomQueryProvider,
      javax.inject.Provider<RoomSummaryDataSource> summaryDataSourceProvider,
      javax.inject.Provider<MembershipEventsCache> membershipProvider,
      javax.inject.Provider<LeaveRoomTask> leavingProvider,
      javax.inject.Provider<RoomSummaryUpdater> summaryUpdaterProvider) {
    // Assignments keep each provider as given without a null check, so a missing provider is only
    // noticed when get() calls it.
    this.sessionProvider = sessionProvider;
    this.createRoomProvider = createRoomProvider;
    this.createOptionsProvider = createOptionsProvider;
    this.deleteRoomProvider = deleteRoomProvider;
    this.joinProvider = joinProvider;
    this.readMarkerProvider = readMarkerProvider;
    this.accountDataProvider = accountDataProvider;
    this.aliasProvider = aliasProvider;
    this.aliasUpdaterProvider = aliasUpdaterProvider;
    this.peekingProvider = peekingProvider;
    this.peekingLoaderProvider = peekingLoaderProvider;
    this.roomQueryProvider = roomQueryProvider;
    this.summaryDataSourceProvider = summaryDataSourceProvider;
    this.membershipProvider = membershipProvider;
    this.leavingProvider = leavingProvider;
    this.summaryUpdaterProvider = summaryUpdaterProvider;
  }

  /**
   * Static entry point that resolves nothing; it forwards the sixteen providers straight to the
   * constructor.
   */
  public static RoomServiceFactory create(javax.inject.Provider<ke.c_2> sessionProvider,
      javax.inject.Provider<CreateRoomTask> createRoomProvider,
      javax.inject.Provider<CreateRoomOptionsTask> createOptionsProvider,
      javax.inject.Provider<DeleteRoomTask> deleteRoomProvider,
      javax.inject.Provider<JoinRoomTask> joinProvider,
      javax.inject.Provider<ReadMarkerTask> readMarkerProvider,
      javax.inject.Provider<UpdateAccountDataTask> accountDataProvider,
      javax.inject.Provider<RoomAliasTask> aliasProvider,
      javax.inject.Provider<RoomAliasUpdater> aliasUpdaterProvider,
      javax.inject.Provider<PeekRoomTask> peekingProvider,
      javax.inject.Provider<PeekingLoader> peekingLoaderProvider,
      javax.inject.Provider<RoomSessionProvider> roomQueryProvider,
      javax.inject.Provider<RoomSummaryDataSource> summaryDataSourceProvider,
      javax.inject.Provider<MembershipEventsCache> membershipProvider,
      javax.inject.Provider<LeaveRoomTask> leavingProvider,
      javax.inject.Provider<RoomSummaryUpdater> summaryUpdaterProvider) {
    return new RoomServiceFactory(sessionProvider, createRoomProvider, createOptionsProvider, deleteRoomProvider, joinProvider, readMarkerProvider, accountDataProvider, aliasProvider, aliasUpdaterProvider, peekingProvider, peekingLoaderProvider, roomQueryProvider, summaryDataSourceProvider, membershipProvider, leavingProvider, summaryUpdaterProvider);
  }

  /**
   * Takes resolved values instead of providers and passes all sixteen to the DefaultRoomService
   * constructor in the order received, so code outside injection can build the service directly.
   */
  public static DefaultRoomService newInstance(ke.c_2 sessionProvider,
      CreateRoomTask createRoomProvider,
      CreateRoomOptionsTask createOptionsProvider,
      DeleteRoomTask deleteRoomProvider,
      JoinRoomTask joinProvider,
      ReadMarkerTask readMarkerProvider,
      UpdateAccountDataTask accountDataProvider,
      RoomAliasTask aliasProvider,
      RoomAliasUpdater aliasUpdaterProvider,
      PeekRoomTask peekingProvider,
      PeekingLoader peekingLoaderProvider,
      RoomSessionProvider roomQueryProvider,
      RoomSummaryDataSource summaryDataSourceProvider,
      MembershipEventsCache membershipProvider,
      LeaveRoomTask leavingProvider,
      RoomSummaryUpdater summaryUpdaterProvider) {
    return new DefaultRoomService(sessionProvider, createRoomProvider, createOptionsProvider, deleteRoomProvider, joinProvider, readMarkerProvider, accountDataProvider, aliasProvider, aliasUpdaterProvider, peekingProvider, peekingLoaderProvider, roomQueryProvider, summaryDataSourceProvider, membershipProvider, leavingProvider, summaryUpdaterProvider);
  }

  @Override
  public DefaultRoomService get() {
    // Arguments are evaluated left to right, so sessionProvider.get() runs first and
    // summaryUpdaterProvider.get() runs last. An exception from any provider stops the remaining
    // lookups, and no service is built. Whether separate DefaultRoomService objects share a
    // dependency depends on what each provider returns on repeated calls.
    return newInstance(sessionProvider.get(), createRoomProvider.get(), createOptionsProvider.get(), deleteRoomProvider.get(), joinProvider.get(), readMarkerProvider.get(), accountDataProvider.get(), aliasProvider.get(), aliasUpdaterProvider.get(), peekingProvider.get(), peekingLoaderProvider.get(), roomQueryProvider.get(), summaryDataSourceProvider.get(), membershipProvider.get(), leavingProvider.get(), summaryUpdaterProvider.get());
  }
}
