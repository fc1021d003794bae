package org.gallarel.android.sdk.internal.session.room.timeline;

import Ne.a_2;
import coroutines.CoroutineDispatchers;
import monarchy.Monarchy;
import org.gallarel.android.sdk.internal.session.room.state.StateEventDataSource;
import org.gallarel.android.sdk.internal.session.room.membership.MembershipDataSource;
import org.gallarel.android.sdk.internal.session.sync.handler.room.RoomEventHandler;
import org.gallarel.android.sdk.internal.session.sync.handler.room.RoomPermalinkHandler;
import org.gallarel.android.sdk.internal.session.room.send.EventSender;
import org.gallarel.android.sdk.internal.session.room.relation.threads.ThreadsDataSource;
import org.gallarel.android.sdk.internal.database.mapper.EventMapper;
import settings.Settings2;
import sync.SyncTokenStore;

/**
 * Holds seventeen providers and builds one TimelineTask per room id; nothing is resolved until
 * createTask runs.
 */
public final class TimelineTaskFactory {
  private final a_2<Monarchy> monarchyProvider;

  private final a_2<TimelineEventTracker> timelineEventTrackerProvider;

  private final a_2<ProfileAvatarStateProvider> avatarStateProvider;

  private final a_2<TimelineEventDecryptor> timelineEventDecryptorProvider;

  private final a_2<TimelineEventProcessor> timelineEventProcessorProvider;

  private final a_2<TimelineHelper> timelineHelperProvider;

  private final a_2<ThreadsDataSource> threadsDataSourceProvider;

  private final a_2<EventMapper> eventMapperProvider;

  private final a_2<MembershipDataSource> membershipDataSourceProvider;

  private final a_2<RoomPermalinkHandler> roomPermalinkHandlerProvider;

  private final a_2<SyncTokenStore> syncTokenStoreProvider;

  private final a_2<RoomEventHandler> roomEventHandlerProvider;

  private final a_2<CoroutineDispatchers> coroutineDispatchersProvider;

  private final a_2<TimelineEventDataSource> timelineEventDataSourceProvider;

  private final a_2<Settings2> settingsProvider;

  private final a_2<StateEventDataSource> stateEventDataSourceProvider;

  private final a_2<EventSender> eventSenderProvider;

  /**
   * Every provider is stored as given, and none is called here; the parameter order is repeated in
   * create, createTask and newInstance, so all four must change together.
   */
  public TimelineTaskFactory(a_2<Monarchy> monarchyProvider,
      a_2<TimelineEventTracker> timelineEventTrackerProvider,
      a_2<ProfileAvatarStateProvider> avatarStateProvider,
      a_2<TimelineEventDecryptor> timelineEventDecryptorProvider,
      a_2<TimelineEventProcessor> timelineEventProcessorProvider,
      a_2<TimelineHelper> timelineHelperProvider,
      a_2<ThreadsDataSource> threadsDataSourceProvider,
      a_2<EventMapper> eventMapperProvider,
      a_2<MembershipDataSource> membershipDataSourceProvider,
      a_2<RoomPermalinkHandler> roomPermalinkHandlerProvider,
      a_2<SyncTokenStore> syncTokenStoreProvider,
      a_2<RoomEventHandler> roomEventHandlerProvider,
      a_2<CoroutineDispatchers> coroutineDispatchersProvider,
      a_2<TimelineEventDataSource> timelineEventDataSourceProvider,
      a_2<Settings2> settingsProvider,
      a_2<StateEventDataSource> stateEventDataSourceProvider,
      a_2<EventSender> eventSenderProvider) {
    this.monarchyProvider = monarchyProvider;
    this.timelineEventTrackerProvider = timelineEventTrackerProvider;
    this.avatarStateProvider = avatarStateProvider;
    this.timelineEventDecryptorProvider = timelineEventDecryptorProvider;
    this.timelineEventProcessorProvider = timelineEventProcessorProvider;
    this.timelineHelperProvider = timelineHelperProvider;
    this.threadsDataSourceProvider = threadsDataSourceProvider;
    this.eventMapperProvider = eventMapperProvider;
    this.membershipDataSourceProvider = membershipDataSourceProvider;
    this.roomPermalinkHandlerProvider = roomPermalinkHandlerProvider;
    this.syncTokenStoreProvider = syncTokenStoreProvider;
    this.roomEventHandlerProvider = roomEventHandlerProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    this.timelineEventDataSourceProvider = timelineEventDataSourceProvider;
    this.settingsProvider = settingsProvider;
    this.stateEventDataSourceProvider = stateEventDataSourceProvider;
    this.eventSenderProvider = eventSenderProvider;
  }

  /**
   * Each call resolves all seventeen dependencies afresh and returns a new TimelineTask for
   * roomId. The room id is passed through unchecked, so null or empty reaches TimelineTask as is.
   * The argument order is positional and must match newInstance exactly, because misplacing two
   * arguments of the same type would still compile.
   */
  public TimelineTask createTask(String roomId) {
    return newInstance(roomId, monarchyProvider.get(), timelineEventTrackerProvider.get(), avatarStateProvider.get(), timelineEventDecryptorProvider.get(), timelineEventProcessorProvider.get(), timelineHelperProvider.get(), threadsDataSourceProvider.get(), eventMapperProvider.get(), membershipDataSourceProvider.get(), roomPermalinkHandlerProvider.get(), syncTokenStoreProvider.get(), roomEventHandlerProvider.get(), coroutineDispatchersProvider.get(), timelineEventDataSourceProvider.get(), settingsProvider.get(), stateEventDataSourceProvider.get(), eventSenderProvider.get());
  }

  /**
   * Static entry point with the same seventeen providers in the same order as the constructor.
   */
  public static TimelineTaskFactory create(a_2<Monarchy> monarchyProvider,
      a_2<TimelineEventTracker> timelineEventTrackerProvider,
      a_2<ProfileAvatarStateProvider> avatarStateProvider,
      a_2<TimelineEventDecryptor> timelineEventDecryptorProvider,
      a_2<TimelineEventProcessor> timelineEventProcessorProvider,
      a_2<TimelineHelper> timelineHelperProvider,
      a_2<ThreadsDataSource> threadsDataSourceProvider,
      a_2<EventMapper> eventMapperProvider,
      a_2<MembershipDataSource> membershipDataSourceProvider,
      a_2<RoomPermalinkHandler> roomPermalinkHandlerProvider,
      a_2<SyncTokenStore> syncTokenStoreProvider,
      a_2<RoomEventHandler> roomEventHandlerProvider,
      a_2<CoroutineDispatchers> coroutineDispatchersProvider,
      a_2<TimelineEventDataSource> timelineEventDataSourceProvider,
      a_2<Settings2> settingsProvider,
      a_2<StateEventDataSource> stateEventDataSourceProvider,
      a_2<EventSender> eventSenderProvider) {
    return new TimelineTaskFactory(monarchyProvider, timelineEventTrackerProvider, avatarStateProvider, timelineEventDecryptorProvider, timelineEventProcessorProvider, timelineHelperProvider, threadsDataSourceProvider, eventMapperProvider, membershipDataSourceProvider, roomPermalinkHandlerProvider, syncTokenStoreProvider, roomEventHandlerProvider, coroutineDispatchersProvider, timelineEventDataSourceProvider, settingsProvider, stateEventDataSourceProvider, eventSenderProvider);
  }

  /**
   * Builds the task from ready instances, with the room id first, and bypasses the providers.
   */
  public static TimelineTask newInstance(String roomId, Monarchy monarchy,
      TimelineEventTracker timelineEventTracker, ProfileAvatarStateProvider avatarState,
      TimelineEventDecryptor decryptor, TimelineEventProcessor timelineEventProcessor,
      TimelineHelper timelineHelper, ThreadsDataSource threadsDataSource, EventMapper eventMapper,
      MembershipDataSource membershipDataSource, RoomPermalinkHandler roomPermalinkHandler,
      SyncTokenStore syncTokenStore, RoomEventHandler roomEventHandler,
      CoroutineDispatchers coroutineDispatchers, TimelineEventDataSource timelineEventDataSource,
      Settings2 settings, StateEventDataSource stateEventDataSource, EventSender eventSender) {
    return new TimelineTask(roomId, monarchy, timelineEventTracker, avatarState, decryptor, timelineEventProcessor, timelineHelper, threadsDataSource, eventMapper, membershipDataSource, roomPermalinkHandler, syncTokenStore, roomEventHandler, coroutineDispatchers, timelineEventDataSource, settings, stateEventDataSource, eventSender);
  }
}
