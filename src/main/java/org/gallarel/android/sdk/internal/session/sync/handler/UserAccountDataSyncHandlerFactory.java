/*
 * Gives Dagger UserAccountDataSyncHandler instances built from nine dependencies: a ke.c_2 value,
 * two String values, a DirectChatsHelper, an AccountDataManager, a RoomDataSource, a
 * MembershipRoomTask, an EventProcessor and a SessionState. The factory holds one provider per
 * dependency. get() resolves them and hands the results to newInstance, which calls the handler
 * constructor. The factory constructor and create use the same parameter order.
 */
package org.gallarel.android.sdk.internal.session.sync.handler;

import dagger.internal.Factory;
import events.EventProcessor;
import org.gallarel.android.sdk.internal.session.SessionState;
import org.gallarel.android.sdk.internal.session.room.RoomDataSource;
import org.gallarel.android.sdk.internal.session.room.membership.MembershipRoomTask;
import org.gallarel.android.sdk.internal.session.user.accountdata.AccountDataManager;
import org.gallarel.android.sdk.internal.session.user.accountdata.DirectChatsHelper;

public final class UserAccountDataSyncHandlerFactory implements Factory<UserAccountDataSyncHandler> {
  private final javax.inject.Provider<ke.c_2> monarchy;

  /**
   * userId and sessionToken are both Provider<String>, so the compiler cannot catch the two being
   * swapped; only their position in each argument list keeps them apart.
   */
  private final javax.inject.Provider<String> userId;

  private final javax.inject.Provider<DirectChatsHelper> directChatsHelper;

  private final javax.inject.Provider<AccountDataManager> accountDataManager;

  /**
   * Provider of the RoomDataSource, passed fifth to the handler.
   */
  private final javax.inject.Provider<RoomDataSource> roomSyncService;

  private final javax.inject.Provider<MembershipRoomTask> membershipStore;

  private final javax.inject.Provider<String> sessionToken;

  private final javax.inject.Provider<EventProcessor> eventProcessor;

  private final javax.inject.Provider<SessionState> session;

  public UserAccountDataSyncHandlerFactory(javax.inject.Provider<ke.c_2> monarchy, javax.inject.Provider<String> userId,
      javax.inject.Provider<DirectChatsHelper> directChatsHelper,
      javax.inject.Provider<AccountDataManager> accountDataManager, javax.inject.Provider<RoomDataSource> roomSyncService,
      javax.inject.Provider<MembershipRoomTask> membershipStore, javax.inject.Provider<String> sessionToken,
      javax.inject.Provider<EventProcessor> eventProcessor, javax.inject.Provider<SessionState> session) {
    this.monarchy = monarchy;
    this.userId = userId;
    this.directChatsHelper = directChatsHelper;
    this.accountDataManager = accountDataManager;
    this.roomSyncService = roomSyncService;
    this.membershipStore = membershipStore;
    this.sessionToken = sessionToken;
    this.eventProcessor = eventProcessor;
    this.session = session;
  }

  @Override
  public UserAccountDataSyncHandler get() {
    // All nine providers are resolved on each call, so every get() returns a new handler. A
    // failure in any provider happens before the constructor runs.
    return newInstance(monarchy.get(), userId.get(), directChatsHelper.get(),
        accountDataManager.get(), roomSyncService.get(), membershipStore.get(), sessionToken.get(),
        eventProcessor.get(), session.get());
  }

  /**
   * Only wraps the providers; none of them is resolved here.
   */
  public static UserAccountDataSyncHandlerFactory create(javax.inject.Provider<ke.c_2> monarchy,
      javax.inject.Provider<String> userId, javax.inject.Provider<DirectChatsHelper> directChatsHelper,
      javax.inject.Provider<AccountDataManager> accountDataManager, javax.inject.Provider<RoomDataSource> roomSyncService,
      javax.inject.Provider<MembershipRoomTask> membershipStore, javax.inject.Provider<String> sessionToken,
      javax.inject.Provider<EventProcessor> eventProcessor, javax.inject.Provider<SessionState> session) {
    return new UserAccountDataSyncHandlerFactory(monarchy, userId, directChatsHelper,
        accountDataManager, roomSyncService, membershipStore, sessionToken, eventProcessor, session);
  }

  /**
   * Builds the handler directly from resolved values. The argument order mirrors get() exactly,
   * with userId second and sessionToken seventh.
   */
  public static UserAccountDataSyncHandler newInstance(ke.c_2 monarchy, String userId,
      DirectChatsHelper directChatsHelper, AccountDataManager accountDataManager,
      RoomDataSource roomSyncService, MembershipRoomTask membershipStore, String sessionToken,
      EventProcessor eventProcessor, SessionState session) {
    return new UserAccountDataSyncHandler(monarchy, userId, directChatsHelper, accountDataManager,
        roomSyncService, membershipStore, sessionToken, eventProcessor, session);
  }
}
