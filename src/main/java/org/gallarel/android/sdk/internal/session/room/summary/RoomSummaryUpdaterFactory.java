/*
 * Builds RoomSummaryUpdater objects from eight providers: a room id string, a membership task,
 * room data and account data sources, an event decryptor, a cross-signing service, session data
 * and a RoomSummaryHelper. The constructor and create only store the providers. get() resolves all
 * eight on each call and passes them to newInstance in the RoomSummaryUpdater constructor's
 * parameter order. Because the room id is a provider value, that binding fixes the room each
 * updater serves; unlike SendStateTaskBuilder.createTask, it is not chosen per call.
 */
package org.gallarel.android.sdk.internal.session.room.summary;

import dagger.internal.Factory;
import javax.inject.Provider;
import org.gallarel.android.sdk.internal.crypto.EventDecryptor;
import org.gallarel.android.sdk.internal.crypto.crosssigning.DefaultCrossSigningService;
import org.gallarel.android.sdk.internal.session.room.RoomDataSource;
import org.gallarel.android.sdk.internal.session.room.accountdata.RoomAccountDataDataSource;
import org.gallarel.android.sdk.internal.session.room.membership.MembershipRoomTask;

import session.SessionData;

public final class RoomSummaryUpdaterFactory implements Factory<RoomSummaryUpdater> {
  /**
   * The room id string is the only value of a plain type here; every other dependency has its own
   * distinct type.
   */
  private final Provider<String> roomIdProvider;

  private final Provider<MembershipRoomTask> membersProvider;

  private final Provider<RoomDataSource> roomDataProvider;

  private final Provider<EventDecryptor> decryptorProvider;

  private final Provider<DefaultCrossSigningService> crossSigningProvider;

  private final Provider<RoomAccountDataDataSource> accountDataProvider;

  private final Provider<SessionData> sessionDataProvider;

  /**
   * The helper is a RoomSummaryHelper, the same type that RoomSummaryHelperFactory constructs.
   */
  private final Provider<RoomSummaryHelper> helperProvider;

  public RoomSummaryUpdaterFactory(Provider<String> roomIdProvider,
      Provider<MembershipRoomTask> membersProvider, Provider<RoomDataSource> roomDataProvider,
      Provider<EventDecryptor> decryptorProvider,
      Provider<DefaultCrossSigningService> crossSigningProvider,
      Provider<RoomAccountDataDataSource> accountDataProvider,
      Provider<SessionData> sessionDataProvider, Provider<RoomSummaryHelper> helperProvider) {
    this.roomIdProvider = roomIdProvider;
    this.membersProvider = membersProvider;
    this.roomDataProvider = roomDataProvider;
    this.decryptorProvider = decryptorProvider;
    this.crossSigningProvider = crossSigningProvider;
    this.accountDataProvider = accountDataProvider;
    this.sessionDataProvider = sessionDataProvider;
    this.helperProvider = helperProvider;
  }

  public static RoomSummaryUpdaterFactory create(Provider<String> roomIdProvider,
      Provider<MembershipRoomTask> membersProvider, Provider<RoomDataSource> roomDataProvider,
      Provider<EventDecryptor> decryptorProvider,
      Provider<DefaultCrossSigningService> crossSigningProvider,
      Provider<RoomAccountDataDataSource> accountDataProvider,
      Provider<SessionData> sessionDataProvider, Provider<RoomSummaryHelper> helperProvider) {
    return new RoomSummaryUpdaterFactory(roomIdProvider, membersProvider, roomDataProvider, decryptorProvider, crossSigningProvider, accountDataProvider, sessionDataProvider, helperProvider);
  }

  public static RoomSummaryUpdater newInstance(String roomId, MembershipRoomTask membersTask,
      RoomDataSource roomData, EventDecryptor decryptor,
      DefaultCrossSigningService crossSigningService, RoomAccountDataDataSource accountData,
      SessionData sessionData, RoomSummaryHelper helper) {
    return new RoomSummaryUpdater(roomId, membersTask, roomData, decryptor, crossSigningService, accountData, sessionData, helper);
  }

  @Override
  public RoomSummaryUpdater get() {
    // Each call constructs a new RoomSummaryUpdater, so a room id provider that returns a
    // different string per call yields updaters for different rooms.
    return newInstance(roomIdProvider.get(), membersProvider.get(), roomDataProvider.get(), decryptorProvider.get(), crossSigningProvider.get(), accountDataProvider.get(), sessionDataProvider.get(), helperProvider.get());
  }
}
