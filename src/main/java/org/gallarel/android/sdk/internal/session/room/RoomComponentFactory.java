package org.gallarel.android.sdk.internal.session.room;

import Ne.a_2;

import ne.d_2;

import coroutines.CoroutineDispatchers;

import app.room.channel.RoomSessionAdapter;
import app.draft.RoomDraftHandler;
import org.gallarel.android.sdk.internal.session.permalinks.ViaParameterFinder;
import org.gallarel.android.sdk.internal.session.room.accountdata.DefaultRoomAccountDataService;
import org.gallarel.android.sdk.internal.session.room.alias.DefaultAliasService;
import org.gallarel.android.sdk.internal.session.room.location.DefaultLocationSharingService;
import org.gallarel.android.sdk.internal.session.room.membership.DefaultMembershipService;
import org.gallarel.android.sdk.internal.session.room.notification.DefaultNotificationService;
import org.gallarel.android.sdk.internal.session.room.poll.DefaultPollHistoryService;
import org.gallarel.android.sdk.internal.session.room.read.DefaultReadService;
import org.gallarel.android.sdk.internal.session.room.relation.DefaultRelationService;
import org.gallarel.android.sdk.internal.session.room.reporting.DefaultReportingService;
import org.gallarel.android.sdk.internal.session.room.send.DefaultSendService;
import org.gallarel.android.sdk.internal.session.room.state.DefaultStateService;
import org.gallarel.android.sdk.internal.session.room.summary.RoomSummaryDataSource;
import org.gallarel.android.sdk.internal.session.room.tags.DefaultTagsService;
import org.gallarel.android.sdk.internal.session.room.timeline.DefaultTimelineService;
import org.gallarel.android.sdk.internal.session.room.typing.DefaultTypingService;
import org.gallarel.android.sdk.internal.session.room.uploads.DefaultUploadsService;
import org.gallarel.android.sdk.internal.session.room.version.DefaultRoomVersionService;
import providers.RoomTimelineLoader;
import app.room.state.RoomStateSender;
import timelineevents.TimelineEventService;

/**
 * Assembles a RoomComponent from twenty-four providers: the room summary data source, a Factory
 * for each per-room service, the via-parameter finder and the coroutine dispatchers. Most
 * dependencies are factories rather than services, so RoomComponent receives builders and not
 * built instances. get() produces a new RoomComponent on each call, while sharing of the
 * underlying factories depends on what each provider returns. Keep the fields, the constructor,
 * create(), get() and newInstance in the same parameter order. Each of them lists the dependencies
 * positionally, and the lists must line up one to one.
 */
public final class RoomComponentFactory implements d_2<RoomComponent> {
  private final a_2<RoomSummaryDataSource> roomSummaryDataSourceProvider;

  private final a_2<DefaultTimelineService.Factory> timelineFactoryProvider;

  private final a_2<TimelineEventService.Factory> timelineEventFactoryProvider;

  private final a_2<RoomTimelineLoader.Factory> timelineLoaderFactoryProvider;

  private final a_2<DefaultSendService.Factory> sendServiceFactoryProvider;

  private final a_2<RoomDraftHandler.Factory> draftHandlerFactoryProvider;

  /**
   * Despite the name, this provider supplies DefaultStateService.Factory. It is the seventh
   * argument everywhere it is passed.
   */
  private final a_2<DefaultStateService.Factory> sendStateTaskFactoryProvider;

  private final a_2<DefaultUploadsService.Factory> uploadsFactoryProvider;

  private final a_2<DefaultReportingService.Factory> reportingFactoryProvider;

  private final a_2<RoomSessionAdapter.Factory> sessionAdapterFactoryProvider;

  private final a_2<DefaultReadService.Factory> readFactoryProvider;

  private final a_2<DefaultTypingService.Factory> typingFactoryProvider;

  private final a_2<DefaultAliasService.Factory> aliasFactoryProvider;

  private final a_2<DefaultTagsService.Factory> tagsFactoryProvider;

  private final a_2<DefaultRelationService.Factory> relationFactoryProvider;

  private final a_2<RoomStateSender.Factory> stateSenderFactoryProvider;

  private final a_2<DefaultMembershipService.Factory> membershipServiceFactoryProvider;

  private final a_2<DefaultNotificationService.Factory> notificationFactoryProvider;

  private final a_2<DefaultRoomVersionService.Factory> versionFactoryProvider;

  private final a_2<DefaultRoomAccountDataService.Factory> accountDataFactoryProvider;

  /**
   * One of only three dependencies that are not a Factory, alongside the summary data source and
   * dispatchers. It is passed through as a ready instance.
   */
  private final a_2<ViaParameterFinder> viaParameterFinderProvider;

  private final a_2<DefaultLocationSharingService.Factory> locationSharingFactoryProvider;

  private final a_2<DefaultPollHistoryService.Factory> pollHistoryFactoryProvider;

  private final a_2<CoroutineDispatchers> coroutineDispatchersProvider;

  public RoomComponentFactory(a_2<RoomSummaryDataSource> roomSummaryDataSourceProvider,
      a_2<DefaultTimelineService.Factory> timelineFactoryProvider,
      a_2<TimelineEventService.Factory> timelineEventFactoryProvider,
      a_2<RoomTimelineLoader.Factory> timelineLoaderFactoryProvider,
      a_2<DefaultSendService.Factory> sendServiceFactoryProvider,
      a_2<RoomDraftHandler.Factory> draftHandlerFactoryProvider,
      a_2<DefaultStateService.Factory> sendStateTaskFactoryProvider,
      a_2<DefaultUploadsService.Factory> uploadsFactoryProvider,
      a_2<DefaultReportingService.Factory> reportingFactoryProvider,
      a_2<RoomSessionAdapter.Factory> sessionAdapterFactoryProvider,
      a_2<DefaultReadService.Factory> readFactoryProvider,
      a_2<DefaultTypingService.Factory> typingFactoryProvider,
      a_2<DefaultAliasService.Factory> aliasFactoryProvider,
      a_2<DefaultTagsService.Factory> tagsFactoryProvider,
      a_2<DefaultRelationService.Factory> relationFactoryProvider,
      a_2<RoomStateSender.Factory> stateSenderFactoryProvider,
      a_2<DefaultMembershipService.Factory> membershipServiceFactoryProvider,
      a_2<DefaultNotificationService.Factory> notificationFactoryProvider,
      a_2<DefaultRoomVersionService.Factory> versionFactoryProvider,
      a_2<DefaultRoomAccountDataService.Factory> accountDataFactoryProvider,
      a_2<ViaParameterFinder> viaParameterFinderProvider,
      a_2<DefaultLocationSharingService.Factory> locationSharingFactoryProvider,
      a_2<DefaultPollHistoryService.Factory> pollHistoryFactoryProvider,
      a_2<CoroutineDispatchers> coroutineDispatchersProvider) {
    this.roomSummaryDataSourceProvider = roomSummaryDataSourceProvider;
    this.timelineFactoryProvider = timelineFactoryProvider;
    this.timelineEventFactoryProvider = timelineEventFactoryProvider;
    this.timelineLoaderFactoryProvider = timelineLoaderFactoryProvider;
    this.sendServiceFactoryProvider = sendServiceFactoryProvider;
    this.draftHandlerFactoryProvider = draftHandlerFactoryProvider;
    this.sendStateTaskFactoryProvider = sendStateTaskFactoryProvider;
    this.uploadsFactoryProvider = uploadsFactoryProvider;
    this.reportingFactoryProvider = reportingFactoryProvider;
    this.sessionAdapterFactoryProvider = sessionAdapterFactoryProvider;
    this.readFactoryProvider = readFactoryProvider;
    this.typingFactoryProvider = typingFactoryProvider;
    this.aliasFactoryProvider = aliasFactoryProvider;
    this.tagsFactoryProvider = tagsFactoryProvider;
    this.relationFactoryProvider = relationFactoryProvider;
    this.stateSenderFactoryProvider = stateSenderFactoryProvider;
    this.membershipServiceFactoryProvider = membershipServiceFactoryProvider;
    this.notificationFactoryProvider = notificationFactoryProvider;
    this.versionFactoryProvider = versionFactoryProvider;
    this.accountDataFactoryProvider = accountDataFactoryProvider;
    this.viaParameterFinderProvider = viaParameterFinderProvider;
    this.locationSharingFactoryProvider = locationSharingFactoryProvider;
    this.pollHistoryFactoryProvider = pollHistoryFactoryProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
  }

  @Override
  public RoomComponent get() {
    // Every provider is resolved in one call, in declaration order, each time a component is
    // requested. The arguments are positional, and several are Factory types with distinct
    // classes, so misordering between distinct types fails to compile. Inserting a new dependency
    // still needs matching edits in all five parameter lists.
    return newInstance(roomSummaryDataSourceProvider.get(), timelineFactoryProvider.get(), timelineEventFactoryProvider.get(), timelineLoaderFactoryProvider.get(), sendServiceFactoryProvider.get(), draftHandlerFactoryProvider.get(), sendStateTaskFactoryProvider.get(), uploadsFactoryProvider.get(), reportingFactoryProvider.get(), sessionAdapterFactoryProvider.get(), readFactoryProvider.get(), typingFactoryProvider.get(), aliasFactoryProvider.get(), tagsFactoryProvider.get(), relationFactoryProvider.get(), stateSenderFactoryProvider.get(), membershipServiceFactoryProvider.get(), notificationFactoryProvider.get(), versionFactoryProvider.get(), accountDataFactoryProvider.get(), viaParameterFinderProvider.get(), locationSharingFactoryProvider.get(), pollHistoryFactoryProvider.get(), coroutineDispatchersProvider.get());
  }

  public static RoomComponentFactory create(a_2<RoomSummaryDataSource> roomSummaryDataSourceProvider,
      a_2<DefaultTimelineService.Factory> timelineFactoryProvider,
      a_2<TimelineEventService.Factory> timelineEventFactoryProvider,
      a_2<RoomTimelineLoader.Factory> timelineLoaderFactoryProvider,
      a_2<DefaultSendService.Factory> sendServiceFactoryProvider,
      a_2<RoomDraftHandler.Factory> draftHandlerFactoryProvider,
      a_2<DefaultStateService.Factory> sendStateTaskFactoryProvider,
      a_2<DefaultUploadsService.Factory> uploadsFactoryProvider,
      a_2<DefaultReportingService.Factory> reportingFactoryProvider,
      a_2<RoomSessionAdapter.Factory> sessionAdapterFactoryProvider,
      a_2<DefaultReadService.Factory> readFactoryProvider,
      a_2<DefaultTypingService.Factory> typingFactoryProvider,
      a_2<DefaultAliasService.Factory> aliasFactoryProvider,
      a_2<DefaultTagsService.Factory> tagsFactoryProvider,
      a_2<DefaultRelationService.Factory> relationFactoryProvider,
      a_2<RoomStateSender.Factory> stateSenderFactoryProvider,
      a_2<DefaultMembershipService.Factory> membershipServiceFactoryProvider,
      a_2<DefaultNotificationService.Factory> notificationFactoryProvider,
      a_2<DefaultRoomVersionService.Factory> versionFactoryProvider,
      a_2<DefaultRoomAccountDataService.Factory> accountDataFactoryProvider,
      a_2<ViaParameterFinder> viaParameterFinderProvider,
      a_2<DefaultLocationSharingService.Factory> locationSharingFactoryProvider,
      a_2<DefaultPollHistoryService.Factory> pollHistoryFactoryProvider,
      a_2<CoroutineDispatchers> coroutineDispatchersProvider) {
    // Only stores the providers. Nothing is resolved until get().
    return new RoomComponentFactory(roomSummaryDataSourceProvider, timelineFactoryProvider, timelineEventFactoryProvider, timelineLoaderFactoryProvider, sendServiceFactoryProvider, draftHandlerFactoryProvider, sendStateTaskFactoryProvider, uploadsFactoryProvider, reportingFactoryProvider, sessionAdapterFactoryProvider, readFactoryProvider, typingFactoryProvider, aliasFactoryProvider, tagsFactoryProvider, relationFactoryProvider, stateSenderFactoryProvider, membershipServiceFactoryProvider, notificationFactoryProvider, versionFactoryProvider, accountDataFactoryProvider, viaParameterFinderProvider, locationSharingFactoryProvider, pollHistoryFactoryProvider, coroutineDispatchersProvider);
  }

  /**
   * Direct construction path. Its parameter order defines the contract that get() and the
   * RoomComponent constructor must follow.
   */
  public static RoomComponent newInstance(RoomSummaryDataSource roomSummaryDataSource,
      DefaultTimelineService.Factory timelineFactory, TimelineEventService.Factory timelineEventFactory,
      RoomTimelineLoader.Factory timelineLoaderFactory, DefaultSendService.Factory sendServiceFactory,
      RoomDraftHandler.Factory draftHandlerFactory, DefaultStateService.Factory sendStateTaskFactory,
      DefaultUploadsService.Factory uploadsFactory, DefaultReportingService.Factory reportingFactory,
      RoomSessionAdapter.Factory sessionAdapterFactory, DefaultReadService.Factory readFactory,
      DefaultTypingService.Factory typingFactory, DefaultAliasService.Factory aliasFactory,
      DefaultTagsService.Factory tagsFactory, DefaultRelationService.Factory relationFactory,
      RoomStateSender.Factory stateSenderFactory, DefaultMembershipService.Factory membershipServiceFactory,
      DefaultNotificationService.Factory notificationFactory, DefaultRoomVersionService.Factory versionFactory,
      DefaultRoomAccountDataService.Factory accountDataFactory, ViaParameterFinder viaParameterFinder,
      DefaultLocationSharingService.Factory locationSharingFactory, DefaultPollHistoryService.Factory pollHistoryFactory,
      CoroutineDispatchers coroutineDispatchers) {
    // Arguments pass straight through with no checks. A null supplied here reaches RoomComponent
    // unchanged.
    return new RoomComponent(roomSummaryDataSource, timelineFactory, timelineEventFactory, timelineLoaderFactory, sendServiceFactory, draftHandlerFactory, sendStateTaskFactory, uploadsFactory, reportingFactory, sessionAdapterFactory, readFactory, typingFactory, aliasFactory, tagsFactory, relationFactory, stateSenderFactory, membershipServiceFactory, notificationFactory, versionFactory, accountDataFactory, viaParameterFinder, locationSharingFactory, pollHistoryFactory, coroutineDispatchers);
  }
}
