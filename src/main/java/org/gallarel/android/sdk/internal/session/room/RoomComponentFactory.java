/*
 * Collects everything a RoomComponent needs: a RoomSummaryDataSource, a ViaParameterFinder,
 * CoroutineDispatchers, and twenty-one nested Factory objects for per-room features such as
 * timeline, sending, reading, typing, membership and polls. The class holds one provider per
 * dependency. get() resolves all twenty-four in declared order and passes them positionally to the
 * RoomComponent constructor, so each call produces a new component. Most dependencies reach the
 * component as Factory objects rather than finished services. Use create to build this factory
 * from providers, or newInstance to build the component directly from resolved values.
 */
package org.gallarel.android.sdk.internal.session.room;

import javax.inject.Provider;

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

public final class RoomComponentFactory implements dagger.internal.Factory<RoomComponent> {
  /**
   * Supplies the summary data source, one of three dependencies here that is not a nested Factory
   * type; it is the first constructor argument.
   */
  private final Provider<RoomSummaryDataSource> roomSummaryDataSourceProvider;

  /**
   * Factory for DefaultTimelineService, second argument; the two timeline-related factories that
   * follow fill positions three and four.
   */
  private final Provider<DefaultTimelineService.Factory> timelineFactoryProvider;

  private final Provider<TimelineEventService.Factory> timelineEventFactoryProvider;

  /**
   * RoomTimelineLoader comes from the providers package rather than the session tree; its factory
   * is the fourth argument.
   */
  private final Provider<RoomTimelineLoader.Factory> timelineLoaderFactoryProvider;

  /**
   * Factory for DefaultSendService, passed fifth.
   */
  private final Provider<DefaultSendService.Factory> sendServiceFactoryProvider;

  /**
   * Draft handler factory from the app.draft package, passed sixth.
   */
  private final Provider<RoomDraftHandler.Factory> draftHandlerFactoryProvider;

  /**
   * Named for a send-state task but typed as DefaultStateService.Factory; it fills the seventh
   * constructor slot.
   */
  private final Provider<DefaultStateService.Factory> sendStateTaskFactoryProvider;

  /**
   * Factory for DefaultUploadsService, passed eighth.
   */
  private final Provider<DefaultUploadsService.Factory> uploadsFactoryProvider;

  /**
   * Factory for DefaultReportingService, passed ninth.
   */
  private final Provider<DefaultReportingService.Factory> reportingFactoryProvider;

  /**
   * RoomSessionAdapter factory from the app.room.channel package, passed tenth.
   */
  private final Provider<RoomSessionAdapter.Factory> sessionAdapterFactoryProvider;

  /**
   * Factory for DefaultReadService, passed eleventh.
   */
  private final Provider<DefaultReadService.Factory> readFactoryProvider;

  /**
   * Factory for DefaultTypingService, passed twelfth.
   */
  private final Provider<DefaultTypingService.Factory> typingFactoryProvider;

  /**
   * Factory for DefaultAliasService, passed thirteenth.
   */
  private final Provider<DefaultAliasService.Factory> aliasFactoryProvider;

  /**
   * Factory for DefaultTagsService, passed fourteenth.
   */
  private final Provider<DefaultTagsService.Factory> tagsFactoryProvider;

  /**
   * Factory for DefaultRelationService, passed fifteenth.
   */
  private final Provider<DefaultRelationService.Factory> relationFactoryProvider;

  /**
   * RoomStateSender factory from the app.room.state package, passed sixteenth. It is a separate
   * type from the DefaultStateService factory in slot seven.
   */
  private final Provider<RoomStateSender.Factory> stateSenderFactoryProvider;

  /**
   * Factory for DefaultMembershipService, passed seventeenth.
   */
  private final Provider<DefaultMembershipService.Factory> membershipServiceFactoryProvider;

  /**
   * Factory for DefaultNotificationService, passed eighteenth.
   */
  private final Provider<DefaultNotificationService.Factory> notificationFactoryProvider;

  /**
   * Factory for DefaultRoomVersionService, passed nineteenth.
   */
  private final Provider<DefaultRoomVersionService.Factory> versionFactoryProvider;

  /**
   * Factory for DefaultRoomAccountDataService, passed twentieth.
   */
  private final Provider<DefaultRoomAccountDataService.Factory> accountDataFactoryProvider;

  /**
   * ViaParameterFinder is handed over as a ready object rather than a factory, in position
   * twenty-one.
   */
  private final Provider<ViaParameterFinder> viaParameterFinderProvider;

  /**
   * Factory for DefaultLocationSharingService, passed twenty-second.
   */
  private final Provider<DefaultLocationSharingService.Factory> locationSharingFactoryProvider;

  /**
   * Factory for DefaultPollHistoryService, passed twenty-third.
   */
  private final Provider<DefaultPollHistoryService.Factory> pollHistoryFactoryProvider;

  /**
   * CoroutineDispatchers is the last constructor argument and, like the summary source, is not a
   * Factory type.
   */
  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  /**
   * Only stores the twenty-four providers; none is called here, so a failure inside any provider
   * surfaces on get(), not at construction.
   */
  public RoomComponentFactory(Provider<RoomSummaryDataSource> roomSummaryDataSourceProvider,
      Provider<DefaultTimelineService.Factory> timelineFactoryProvider,
      Provider<TimelineEventService.Factory> timelineEventFactoryProvider,
      Provider<RoomTimelineLoader.Factory> timelineLoaderFactoryProvider,
      Provider<DefaultSendService.Factory> sendServiceFactoryProvider,
      Provider<RoomDraftHandler.Factory> draftHandlerFactoryProvider,
      Provider<DefaultStateService.Factory> sendStateTaskFactoryProvider,
      Provider<DefaultUploadsService.Factory> uploadsFactoryProvider,
      Provider<DefaultReportingService.Factory> reportingFactoryProvider,
      Provider<RoomSessionAdapter.Factory> sessionAdapterFactoryProvider,
      Provider<DefaultReadService.Factory> readFactoryProvider,
      Provider<DefaultTypingService.Factory> typingFactoryProvider,
      Provider<DefaultAliasService.Factory> aliasFactoryProvider,
      Provider<DefaultTagsService.Factory> tagsFactoryProvider,
      Provider<DefaultRelationService.Factory> relationFactoryProvider,
      Provider<RoomStateSender.Factory> stateSenderFactoryProvider,
      Provider<DefaultMembershipService.Factory> membershipServiceFactoryProvider,
      Provider<DefaultNotificationService.Factory> notificationFactoryProvider,
      Provider<DefaultRoomVersionService.Factory> versionFactoryProvider,
      Provider<DefaultRoomAccountDataService.Factory> accountDataFactoryProvider,
      Provider<ViaParameterFinder> viaParameterFinderProvider,
      Provider<DefaultLocationSharingService.Factory> locationSharingFactoryProvider,
      Provider<DefaultPollHistoryService.Factory> pollHistoryFactoryProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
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
    // Each get() queries all twenty-four providers left to right. An exception from any one stops
    // the build, and the providers before it have already been called by then.
    return newInstance(roomSummaryDataSourceProvider.get(), timelineFactoryProvider.get(), timelineEventFactoryProvider.get(), timelineLoaderFactoryProvider.get(), sendServiceFactoryProvider.get(), draftHandlerFactoryProvider.get(), sendStateTaskFactoryProvider.get(), uploadsFactoryProvider.get(), reportingFactoryProvider.get(), sessionAdapterFactoryProvider.get(), readFactoryProvider.get(), typingFactoryProvider.get(), aliasFactoryProvider.get(), tagsFactoryProvider.get(), relationFactoryProvider.get(), stateSenderFactoryProvider.get(), membershipServiceFactoryProvider.get(), notificationFactoryProvider.get(), versionFactoryProvider.get(), accountDataFactoryProvider.get(), viaParameterFinderProvider.get(), locationSharingFactoryProvider.get(), pollHistoryFactoryProvider.get(), coroutineDispatchersProvider.get());
  }

  public static RoomComponentFactory create(Provider<RoomSummaryDataSource> roomSummaryDataSourceProvider,
      Provider<DefaultTimelineService.Factory> timelineFactoryProvider,
      Provider<TimelineEventService.Factory> timelineEventFactoryProvider,
      Provider<RoomTimelineLoader.Factory> timelineLoaderFactoryProvider,
      Provider<DefaultSendService.Factory> sendServiceFactoryProvider,
      Provider<RoomDraftHandler.Factory> draftHandlerFactoryProvider,
      Provider<DefaultStateService.Factory> sendStateTaskFactoryProvider,
      Provider<DefaultUploadsService.Factory> uploadsFactoryProvider,
      Provider<DefaultReportingService.Factory> reportingFactoryProvider,
      Provider<RoomSessionAdapter.Factory> sessionAdapterFactoryProvider,
      Provider<DefaultReadService.Factory> readFactoryProvider,
      Provider<DefaultTypingService.Factory> typingFactoryProvider,
      Provider<DefaultAliasService.Factory> aliasFactoryProvider,
      Provider<DefaultTagsService.Factory> tagsFactoryProvider,
      Provider<DefaultRelationService.Factory> relationFactoryProvider,
      Provider<RoomStateSender.Factory> stateSenderFactoryProvider,
      Provider<DefaultMembershipService.Factory> membershipServiceFactoryProvider,
      Provider<DefaultNotificationService.Factory> notificationFactoryProvider,
      Provider<DefaultRoomVersionService.Factory> versionFactoryProvider,
      Provider<DefaultRoomAccountDataService.Factory> accountDataFactoryProvider,
      Provider<ViaParameterFinder> viaParameterFinderProvider,
      Provider<DefaultLocationSharingService.Factory> locationSharingFactoryProvider,
      Provider<DefaultPollHistoryService.Factory> pollHistoryFactoryProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    // Equivalent to calling the constructor. It keeps the same parameter order, so the two stay
    // interchangeable.
    return new RoomComponentFactory(roomSummaryDataSourceProvider, timelineFactoryProvider, timelineEventFactoryProvider, timelineLoaderFactoryProvider, sendServiceFactoryProvider, draftHandlerFactoryProvider, sendStateTaskFactoryProvider, uploadsFactoryProvider, reportingFactoryProvider, sessionAdapterFactoryProvider, readFactoryProvider, typingFactoryProvider, aliasFactoryProvider, tagsFactoryProvider, relationFactoryProvider, stateSenderFactoryProvider, membershipServiceFactoryProvider, notificationFactoryProvider, versionFactoryProvider, accountDataFactoryProvider, viaParameterFinderProvider, locationSharingFactoryProvider, pollHistoryFactoryProvider, coroutineDispatchersProvider);
  }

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
    // The values go to RoomComponent strictly by position, so this argument list and the
    // constructor's parameter list must change together.
    return new RoomComponent(roomSummaryDataSource, timelineFactory, timelineEventFactory, timelineLoaderFactory, sendServiceFactory, draftHandlerFactory, sendStateTaskFactory, uploadsFactory, reportingFactory, sessionAdapterFactory, readFactory, typingFactory, aliasFactory, tagsFactory, relationFactory, stateSenderFactory, membershipServiceFactory, notificationFactory, versionFactory, accountDataFactory, viaParameterFinder, locationSharingFactory, pollHistoryFactory, coroutineDispatchers);
  }
}
