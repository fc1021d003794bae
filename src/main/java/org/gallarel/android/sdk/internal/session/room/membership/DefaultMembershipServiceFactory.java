/*
 * Builds a DefaultMembershipService for a room id given at call time, drawing its other ten
 * constructor arguments from injected providers. It is not a Dagger Factory itself;
 * DefaultMembershipServiceFactoryImpl exposes createService through
 * DefaultMembershipService.Factory. The service receives two String values: the caller's roomId as
 * its first argument and the value of roomIdProvider as its ninth. Providers are read only inside
 * createService, so each service gets values looked up at that moment.
 */
package org.gallarel.android.sdk.internal.session.room.membership;

import org.gallarel.android.sdk.internal.session.room.membership.admin.MembershipAdminTask;
import org.gallarel.android.sdk.internal.session.room.membership.joining.JoinRoomTask;
import org.gallarel.android.sdk.internal.session.room.membership.threepid.ThreePidTask;
import org.gallarel.android.sdk.internal.session.room.StateService;

public final class DefaultMembershipServiceFactory {
  private final javax.inject.Provider<ke.c_2> sessionProvider;

  private final javax.inject.Provider<MembershipDataSource> membershipDataSourceProvider;

  private final javax.inject.Provider<JoinRoomTask> joiningProvider;

  private final javax.inject.Provider<ThreePidTask> threepidProvider;

  private final javax.inject.Provider<MembershipAdminTask> adminTaskProvider;

  private final javax.inject.Provider<StateService> stateServiceProvider;

  private final javax.inject.Provider<kh.a_2> credentialsProvider;

  /**
   * A second source of a String for the service. Its value comes from whatever binding supplies
   * String here and is passed as roomId1, separate from the caller's id.
   */
  private final javax.inject.Provider<String> roomIdProvider;

  /**
   * Its value fills the eventBus slot, just before the Yi.c_2 value.
   */
  private final javax.inject.Provider<Ng.d_2> eventBusProvider;

  private final javax.inject.Provider<Yi.c_2> eventBusHelperProvider;

  public DefaultMembershipServiceFactory(javax.inject.Provider<ke.c_2> sessionProvider,
      javax.inject.Provider<MembershipDataSource> membershipDataSourceProvider,
      javax.inject.Provider<JoinRoomTask> joiningProvider, javax.inject.Provider<ThreePidTask> threepidProvider,
      javax.inject.Provider<MembershipAdminTask> adminTaskProvider,
      javax.inject.Provider<StateService> stateServiceProvider,
      javax.inject.Provider<kh.a_2> credentialsProvider, javax.inject.Provider<String> roomIdProvider,
      javax.inject.Provider<Ng.d_2> eventBusProvider,
      javax.inject.Provider<Yi.c_2> eventBusHelperProvider) {
    this.sessionProvider = sessionProvider;
    this.membershipDataSourceProvider = membershipDataSourceProvider;
    this.joiningProvider = joiningProvider;
    this.threepidProvider = threepidProvider;
    this.adminTaskProvider = adminTaskProvider;
    this.stateServiceProvider = stateServiceProvider;
    this.credentialsProvider = credentialsProvider;
    this.roomIdProvider = roomIdProvider;
    this.eventBusProvider = eventBusProvider;
    this.eventBusHelperProvider = eventBusHelperProvider;
  }

  public static DefaultMembershipServiceFactory create(javax.inject.Provider<ke.c_2> sessionProvider,
      javax.inject.Provider<MembershipDataSource> membershipDataSourceProvider,
      javax.inject.Provider<JoinRoomTask> joiningProvider, javax.inject.Provider<ThreePidTask> threepidProvider,
      javax.inject.Provider<MembershipAdminTask> adminTaskProvider,
      javax.inject.Provider<StateService> stateServiceProvider,
      javax.inject.Provider<kh.a_2> credentialsProvider, javax.inject.Provider<String> roomIdProvider,
      javax.inject.Provider<Ng.d_2> eventBusProvider,
      javax.inject.Provider<Yi.c_2> eventBusHelperProvider) {
    return new DefaultMembershipServiceFactory(sessionProvider, membershipDataSourceProvider, joiningProvider, threepidProvider, adminTaskProvider, stateServiceProvider, credentialsProvider, roomIdProvider, eventBusProvider, eventBusHelperProvider);
  }

  /**
   * roomId and roomId1 are both Strings, so swapping them here or in createService still compiles
   * and silently exchanges the two values. Keep the caller's id first and the provider value
   * ninth.
   */
  public static DefaultMembershipService newInstance(String roomId, ke.c_2 session,
      MembershipDataSource membershipDataSource, JoinRoomTask joiningTask,
      ThreePidTask threePidTask, MembershipAdminTask adminTask, StateService stateService,
      kh.a_2 credentials, String roomId1, Ng.d_2 eventBus,
      Yi.c_2 eventBusHelper) {
    return new DefaultMembershipService(roomId, session, membershipDataSource, joiningTask, threePidTask, adminTask, stateService, credentials, roomId1, eventBus, eventBusHelper);
  }

  public DefaultMembershipService createService(String roomId) {
    // Example: createService("!r") calls the ten providers in field order and builds the service
    // with "!r" first. The roomIdProvider result lands in the roomId1 slot after credentials. Two
    // calls yield two separate services.
    return newInstance(roomId, sessionProvider.get(), membershipDataSourceProvider.get(), joiningProvider.get(), threepidProvider.get(), adminTaskProvider.get(), stateServiceProvider.get(), credentialsProvider.get(), roomIdProvider.get(), eventBusProvider.get(), eventBusHelperProvider.get());
  }
}
