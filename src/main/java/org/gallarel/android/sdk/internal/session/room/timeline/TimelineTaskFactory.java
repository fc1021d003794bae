/*
 * Builds TimelineTask objects for a room named at call time. The constructor or create stores
 * seventeen providers. createTask takes the roomId from the caller, resolves each provider once,
 * and passes the roomId followed by the seventeen values to newInstance, which calls the
 * TimelineTask constructor with the same eighteen arguments. TimelineTaskFactoryProvider adapts
 * createTask to the TimelineTask.Factory interface, so the graph can hand out a factory instead of
 * a finished task. Only the providers are stored, and no task or resolved dependency is kept
 * between calls.
 */
package org.gallarel.android.sdk.internal.session.room.timeline;

import javax.inject.Provider;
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
 * Unlike the other factories here, it implements no Factory interface and has no get(). A task
 * always needs the caller's roomId, so createTask is the only way to build one through an
 * instance.
 */
public final class TimelineTaskFactory {
  private final Provider<Monarchy> monarchyProvider;

  /**
   * Resolved on each createTask call. If the provider returns new objects, each task gets its own
   * tracker.
   */
  private final Provider<TimelineEventTracker> timelineEventTrackerProvider;

  /**
   * The field name drops the Profile prefix of its type. The value reaches newInstance as the
   * avatarState parameter.
   */
  private final Provider<ProfileAvatarStateProvider> avatarStateProvider;

  /**
   * Passed to newInstance as the decryptor parameter, the fourth value after roomId.
   */
  private final Provider<TimelineEventDecryptor> timelineEventDecryptorProvider;

  private final Provider<TimelineEventProcessor> timelineEventProcessorProvider;

  private final Provider<TimelineHelper> timelineHelperProvider;

  private final Provider<ThreadsDataSource> threadsDataSourceProvider;

  private final Provider<EventMapper> eventMapperProvider;

  private final Provider<MembershipDataSource> membershipDataSourceProvider;

  /**
   * TimelineEventDecryptor also depends on the RoomPermalinkHandler type. A task can therefore
   * reach a handler both directly and through its decryptor, and whether those are the same object
   * depends on the binding's scope.
   */
  private final Provider<RoomPermalinkHandler> roomPermalinkHandlerProvider;

  private final Provider<SyncTokenStore> syncTokenStoreProvider;

  private final Provider<RoomEventHandler> roomEventHandlerProvider;

  /**
   * Resolved at createTask time like the rest, so the dispatchers a task uses are fixed when the
   * task is built.
   */
  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  private final Provider<TimelineEventDataSource> timelineEventDataSourceProvider;

  private final Provider<Settings2> settingsProvider;

  private final Provider<StateEventDataSource> stateEventDataSourceProvider;

  private final Provider<EventSender> eventSenderProvider;

  /**
   * The parameter order is the same here, in create and in newInstance. Each Provider has a
   * different type argument, and generics are invariant, so passing two providers in swapped
   * positions fails to compile.
   */
  public TimelineTaskFactory(Provider<Monarchy> monarchyProvider,
      Provider<TimelineEventTracker> timelineEventTrackerProvider,
      Provider<ProfileAvatarStateProvider> avatarStateProvider,
      Provider<TimelineEventDecryptor> timelineEventDecryptorProvider,
      Provider<TimelineEventProcessor> timelineEventProcessorProvider,
      Provider<TimelineHelper> timelineHelperProvider,
      Provider<ThreadsDataSource> threadsDataSourceProvider,
      Provider<EventMapper> eventMapperProvider,
      Provider<MembershipDataSource> membershipDataSourceProvider,
      Provider<RoomPermalinkHandler> roomPermalinkHandlerProvider,
      Provider<SyncTokenStore> syncTokenStoreProvider,
      Provider<RoomEventHandler> roomEventHandlerProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<TimelineEventDataSource> timelineEventDataSourceProvider,
      Provider<Settings2> settingsProvider,
      Provider<StateEventDataSource> stateEventDataSourceProvider,
      Provider<EventSender> eventSenderProvider) {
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
   * The roomId is forwarded unchecked. Any validation of it belongs to TimelineTask.
   */
  public TimelineTask createTask(String roomId) {
    // Arguments are evaluated left to right, so the providers are queried in field order. If one
    // throws, the ones before it have already been resolved and no task is created.
    return newInstance(roomId, monarchyProvider.get(), timelineEventTrackerProvider.get(), avatarStateProvider.get(), timelineEventDecryptorProvider.get(), timelineEventProcessorProvider.get(), timelineHelperProvider.get(), threadsDataSourceProvider.get(), eventMapperProvider.get(), membershipDataSourceProvider.get(), roomPermalinkHandlerProvider.get(), syncTokenStoreProvider.get(), roomEventHandlerProvider.get(), coroutineDispatchersProvider.get(), timelineEventDataSourceProvider.get(), settingsProvider.get(), stateEventDataSourceProvider.get(), eventSenderProvider.get());
  }

  /**
   * Builds the factory from providers without resolving any of them, exactly like the constructor.
   */
  public static TimelineTaskFactory create(Provider<Monarchy> monarchyProvider,
      Provider<TimelineEventTracker> timelineEventTrackerProvider,
      Provider<ProfileAvatarStateProvider> avatarStateProvider,
      Provider<TimelineEventDecryptor> timelineEventDecryptorProvider,
      Provider<TimelineEventProcessor> timelineEventProcessorProvider,
      Provider<TimelineHelper> timelineHelperProvider,
      Provider<ThreadsDataSource> threadsDataSourceProvider,
      Provider<EventMapper> eventMapperProvider,
      Provider<MembershipDataSource> membershipDataSourceProvider,
      Provider<RoomPermalinkHandler> roomPermalinkHandlerProvider,
      Provider<SyncTokenStore> syncTokenStoreProvider,
      Provider<RoomEventHandler> roomEventHandlerProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<TimelineEventDataSource> timelineEventDataSourceProvider,
      Provider<Settings2> settingsProvider,
      Provider<StateEventDataSource> stateEventDataSourceProvider,
      Provider<EventSender> eventSenderProvider) {
    return new TimelineTaskFactory(monarchyProvider, timelineEventTrackerProvider, avatarStateProvider, timelineEventDecryptorProvider, timelineEventProcessorProvider, timelineHelperProvider, threadsDataSourceProvider, eventMapperProvider, membershipDataSourceProvider, roomPermalinkHandlerProvider, syncTokenStoreProvider, roomEventHandlerProvider, coroutineDispatchersProvider, timelineEventDataSourceProvider, settingsProvider, stateEventDataSourceProvider, eventSenderProvider);
  }

  /**
   * Static path that skips all providers: eighteen resolved values go in and one new TimelineTask
   * comes out. Each parameter has a distinct type, so a caller passing two non-null values in
   * swapped positions gets a compile error.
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
