/*
 * Wires the objects behind VideoChatComponent. factory() returns a FactoryImpl whose create
 * rejects null for any of its seven inputs and builds VideoChatComponentImpl, which keeps those
 * inputs in fields and sets up providers in initialize. Objects from DoubleCheck providers, such
 * as the StateStore, Gson and several mappers, are built once per component and shared. Objects
 * from the private builder methods are constructed anew on every call. Every getter except
 * getTimeFormatter returns a newly built object, though the pieces those objects receive from
 * memoized providers are shared.
 */
package videochat.di;

import android.content.Context;

import app.analytics4.AnalyticsProvider;
import app.chat.ChatAvailabilityObserver;
import app.chat.ChatCreator;
import app.chat.ChatLocalCache;
import app.chat.ChatMessageStore;
import app.chat.ChatMessagesStore;
import app.chat.ChatRoomCloser;
import app.chat.ChatMessageSender;
import app.chat.ChatSession;
import app.chat.ChatSummaryGenerator;
import app.chat.ChatTokenProvider;
import app.chat.ChatUrlBuilder;
import app.chat.ReadReceiptSender;
import app.chat.RoomIdResolver;
import app.chat.RoomStateRepository;
import app.chat.UserBlockManager;
import app.cookies.CookieDependencies;
import app.di10.PreferencesProvider;
import app.factory2.MessageSendDataMapper;
import app.factory2.ReadMarkerCalculator;
import app.factory2.ServiceFactory;
import app.factory2.TextMessageExtractor;
import app.factory2.TimelineItemMapper;
import app.feature.provider.CoreDependencies;
import app.media.metadata.AndroidMediaMetadataReader;
import app.resources16.ColorResolver;
import app.videochat.mapper.CustomerIdMapper;
import app.videochat.mapper.CustomerIdMapperFactory;
import app.videochat.mapper.MemberNameMapper;
import app.videochat.mapper.MemberNameMapperFactory;
import app.videochat.mapper.MembershipStateMapper;
import app.videochat.mapper.MembershipStateMapperFactory;
import app.videochat.mapper.RoomDateFormatter;
import app.videochat.mapper.RoomDateFormatterFactory;
import app.videochat.mapper.RoomEntityMapper;
import app.videochat.mapper.RoomEntityMapperFactory;
import app.videochat.mapper.RoomItemMapper;
import app.videochat.mapper.RoomLatestEventStateMapper;
import app.videochat.mapper.RoomLatestEventStateMapperFactory;
import app.videochat.mapper.RoomResponseMapper;
import app.videochat.mapper.RoomStateMapper;
import app.videochat.mapper.RoomUnreadStatusMapper;
import app.videochat.mapper.RoomUnreadStatusMapperFactory;
import app.videochat.mapper.ShortTimeFormatter;
import app.videochat.mapper.ShortTimeFormatterFactory;
import app.videochat.mapper.VideoChatParticipantMapper;
import app.videochat.mapper.VideoChatParticipantMapperFactory;
import app.videochat.mapper.VideoChatRoomUiMapper;
import app.videochat.mapper.VideoChatRoomUiMapperFactory;

import appinfo.SettingsProvider;

import component.CoreComponent;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import matrix.StateStore;

import messaging.format.SenderIdResolver;
import messaging.format.TimeFormatter;

import retrofit2.Retrofit;

import ru.meltenex.sunlight.network.HttpResultToDataWrapperConverter;
import ru.meltenex.sunlight.network.di.CoreNetworkApi;
import ru.meltenex.sunlight.prefs.ProfilePreferences;
import ru.meltenex.sunlight.video_chat_engine_impl.data.repository.VideoChatAuthRepositoryImpl;
import ru.meltenex.sunlight.video_chat_engine_impl.domain.interactor.CanonicalAliasTimestampProvider;
import ru.meltenex.sunlight.video_chat_engine_impl.domain.interactor.CustomerAvatarUrlProvider;
import ru.meltenex.sunlight.video_chat_engine_impl.domain.interactor.ReadReceiptUserIdsProvider;
import ru.meltenex.sunlight.video_chat_engine_impl.domain.interactor.TimelineReadMarkerImpl;
import ru.meltenex.sunlight.video_chat_engine_impl.domain.interactor.VerificationUrlProvider;
import ru.meltenex.sunlight.video_chat_engine_impl.domain.interactor.VideoAttachmentDataCreator;
import ru.meltenex.sunlight.video_chat_engine_impl.domain.interactor.VideoChatAcceptInviteInteractorImpl;
import ru.meltenex.sunlight.video_chat_engine_impl.domain.interactor.VideoChatAuthInteractorImpl;
import ru.meltenex.sunlight.video_chat_engine_impl.domain.interactor.VideoChatCreateInteractorImpl;
import ru.meltenex.sunlight.video_chat_engine_impl.domain.interactor.VideoChatEventInteractorFactory;
import ru.meltenex.sunlight.video_chat_engine_impl.domain.interactor.VideoChatEventReadInteractorImpl;
import ru.meltenex.sunlight.video_chat_engine_impl.domain.interactor.VideoChatGetInfoByCustomerIdInteractorImpl;
import ru.meltenex.sunlight.video_chat_engine_impl.domain.interactor.VideoChatGetInfoByRoomIdInteractorImpl;
import ru.meltenex.sunlight.video_chat_engine_impl.domain.interactor.VideoChatGetRoomsInteractorImpl;
import ru.meltenex.sunlight.video_chat_engine_impl.domain.interactor.VideoChatHasUnreadMessagesInteractorImpl;
import ru.meltenex.sunlight.video_chat_engine_impl.domain.interactor.VideoChatIgnoreUserInteractorImpl;
import ru.meltenex.sunlight.video_chat_engine_impl.domain.interactor.VideoChatLogoutInteractorImpl;
import ru.meltenex.sunlight.video_chat_engine_impl.domain.interactor.VideoChatPushInteractorImpl;
import ru.meltenex.sunlight.video_chat_engine_impl.domain.interactor.VideoChatRoomCreateOrJoinInteractorImpl;
import ru.meltenex.sunlight.video_chat_engine_impl.domain.interactor.VideoChatScreenInteractorImpl;
import ru.meltenex.sunlight.video_chat_engine_impl.domain.interactor.VideoChatSendMessageInteractorImpl;
import ru.meltenex.sunlight.video_chat_engine_impl.domain.interactor.VideoChatSignalInteractorFactory;
import ru.meltenex.sunlight.video_chat_engine_impl.domain.interactor.VideoChatTimelineEventsInteractorImpl;

import videochat.network.VideoChatAuthApi;
import preferences.VideoChatScreenApi;

public final class DaggerVideoChatComponent {
    /**
     * Each call returns a new FactoryImpl that holds no state; the graph is built only in create.
     */
    public static VideoChatComponent.Factory factory() {
        return new FactoryImpl();
    }

    private static final class FactoryImpl implements VideoChatComponent.Factory {
        @Override
        public VideoChatComponent create(
                CoreNetworkApi api,
                CoreDependencies dependencies,
                CookieDependencies cookieDependencies,
                CoreComponent coreComponent,
                SettingsProvider settingsProvider,
                PreferencesProvider preferencesProvider,
                AnalyticsProvider analyticsProvider
        ) {
            // A null input fails here with NullPointerException, before any wiring, rather than
            // later inside a getter.
            Preconditions.checkNotNull(api);
            Preconditions.checkNotNull(dependencies);
            Preconditions.checkNotNull(cookieDependencies);
            Preconditions.checkNotNull(coreComponent);
            Preconditions.checkNotNull(settingsProvider);
            Preconditions.checkNotNull(preferencesProvider);
            Preconditions.checkNotNull(analyticsProvider);
            // A new VideoChatModule per component means two components never share a module
            // instance or the DoubleCheck caches built over it.
            return new VideoChatComponentImpl(new VideoChatModule(), api, dependencies, cookieDependencies, coreComponent,
                    settingsProvider, preferencesProvider, analyticsProvider);
        }
    }

    /**
     * The provider fields are null until initialize assigns them. The seven final fields hold the
     * outer dependencies that the builder methods read again on each call.
     */
    private static final class VideoChatComponentImpl implements VideoChatComponent {
        private Provider<ShortTimeFormatter> shortTimeFormatterProvider;
        private Provider<Context> contextProvider;
        private Provider<AndroidMediaMetadataReader> mediaMetadataReaderProvider;
        private Provider<Retrofit> retrofitProvider;
        private Provider<VideoChatAuthApi> videoChatAuthApiProvider;
        private Provider<ColorResolver> colorResolverProvider;
        private Provider<HttpResultToDataWrapperConverter> converterProvider;
        private Provider<RoomResponseMapper> roomResponseMapperProvider;
        private Provider<StateStore> stateStoreProvider;
        private Provider<Gson> gsonProvider;
        private Provider<RoomEntityMapper> roomEntityMapperProvider;
        private Provider<RoomDateFormatter> roomDateFormatterProvider;
        private Provider<RoomUnreadStatusMapper> roomUnreadStatusMapperProvider;
        private Provider<ProfilePreferences> profilePreferencesProvider;
        private Provider<ReadReceiptUserIdsProvider> readReceiptUserIdsProviderProvider;
        private Provider<VideoChatParticipantMapper> videoChatParticipantMapperProvider;
        private Provider<CanonicalAliasTimestampProvider> canonicalAliasTimestampProviderProvider;
        private Provider<RoomLatestEventStateMapper> roomLatestEventStateMapperProvider;
        private Provider<VideoChatRoomUiMapper> videoChatRoomUiMapperProvider;
        private Provider<MemberNameMapper> memberNameMapperProvider;
        private Provider<MembershipStateMapper> membershipStateMapperProvider;
        private final VideoChatComponentImpl videoChatComponentImpl = this;
        private final CoreDependencies coreDependencies;
        private final PreferencesProvider preferencesProvider;
        private final CoreNetworkApi coreNetworkApi;
        private final CoreComponent coreComponent;
        private final SettingsProvider settingsProvider;
        private final CookieDependencies cookieDependencies;
        private final AnalyticsProvider analyticsProvider;

        /**
         * Builds a new screen interactor from a new VideoChatScreenApi and the theme provider.
         * getChatLocalCache returns it, so each call there gets its own instance.
         */
        private VideoChatScreenInteractorImpl videoChatScreenInteractorImpl() {
            return new VideoChatScreenInteractorImpl(videoChatScreenApi(),
                    Preconditions.checkNotNullFromComponent(coreDependencies.getThemeProvider()));
        }

        /**
         * Wraps a freshly built get-rooms interactor. getChatTokenProvider and the unread-messages
         * interactor each get their own chain.
         */
        private VideoChatGetInfoByCustomerIdInteractorImpl videoChatGetInfoByCustomerIdInteractorImpl() {
            return new VideoChatGetInfoByCustomerIdInteractorImpl(videoChatGetRoomsInteractorImpl());
        }

        /**
         * Pairs a new RoomItemMapper with the shared StateStore. Used by getRoomStateRepository
         * and by the create-or-join interactor.
         */
        private VideoChatGetInfoByRoomIdInteractorImpl videoChatGetInfoByRoomIdInteractorImpl() {
            return new VideoChatGetInfoByRoomIdInteractorImpl(roomItemMapper(), stateStoreProvider.get());
        }

        /**
         * Reads the memoized room UI mapper and StateStore, so every get-rooms interactor, however
         * many are built, works against the same store and mapper.
         */
        private VideoChatGetRoomsInteractorImpl videoChatGetRoomsInteractorImpl() {
            return new VideoChatGetRoomsInteractorImpl(videoChatRoomUiMapperProvider.get(), stateStoreProvider.get(),
                    Preconditions.checkNotNullFromComponent(coreDependencies.getThemeProvider()));
        }

        /**
         * A new screen API is made on each call from the context. checkNotNullFromComponent throws
         * NullPointerException if coreDependencies returns no context.
         */
        private VideoChatScreenApi videoChatScreenApi() {
            return new VideoChatScreenApi(Preconditions.checkNotNullFromComponent(coreDependencies.getContext()));
        }

        /**
         * Worked case: two calls to getChatMessageSender yield two distinct senders, each with its
         * own attachment creator, yet both hold the same StateStore and the same memoized media
         * metadata reader.
         */
        private VideoChatSendMessageInteractorImpl videoChatSendMessageInteractorImpl() {
            return new VideoChatSendMessageInteractorImpl(videoAttachmentDataCreator(), stateStoreProvider.get(),
                    Preconditions.checkNotNullFromComponent(coreDependencies.getThemeProvider()));
        }

        /**
         * Fetches Retrofit straight from coreNetworkApi on each build rather than through
         * retrofitProvider, and pairs it with a new CustomerIdMapper.
         */
        private VerificationUrlProvider verificationUrlProvider() {
            return new VerificationUrlProvider(
                    Preconditions.checkNotNullFromComponent(coreNetworkApi.provideRetrofitCoroutines()),
                    new CustomerIdMapper());
        }

        /**
         * Builds the whole timeline chain afresh: a new item mapper, event-read interactor and
         * read-marker calculator. Each one that needs them takes its own profile-preferences
         * lookup and its own CustomerIdMapper.
         */
        private VideoChatTimelineEventsInteractorImpl videoChatTimelineEventsInteractorImpl() {
            return new VideoChatTimelineEventsInteractorImpl(timelineItemMapper(), videoChatEventReadInteractorImpl(),
                    readMarkerCalculator(), Preconditions.checkNotNullFromComponent(coreDependencies.getThemeProvider()));
        }

        /**
         * Builds three levels per call: this interactor, a get-info-by-customer interactor, and
         * beneath that a get-rooms interactor. The StateStore is shared at both the top and the
         * bottom level.
         */
        private VideoChatHasUnreadMessagesInteractorImpl videoChatHasUnreadMessagesInteractorImpl() {
            return new VideoChatHasUnreadMessagesInteractorImpl(videoChatGetInfoByCustomerIdInteractorImpl(),
                    stateStoreProvider.get());
        }

        private VideoAttachmentDataCreator videoAttachmentDataCreator() {
            return new VideoAttachmentDataCreator(mediaMetadataReaderProvider.get());
        }

        /**
         * The member-name and membership-state mappers are memoized, so all timeline mappers share
         * them. The CustomerIdMapper, TextMessageExtractor and send-data mapper are new each time.
         */
        private TimelineItemMapper timelineItemMapper() {
            return new TimelineItemMapper(Preconditions.checkNotNullFromComponent(preferencesProvider.profilePreferences()),
                    new CustomerIdMapper(), memberNameMapperProvider.get(), membershipStateMapperProvider.get(),
                    new TextMessageExtractor(), messageSendDataMapper());
        }

        /**
         * Order matters because fields start null and several factories capture a field's current
         * value. stateStoreProvider must be set before the two factories that read it.
         * colorResolverProvider must be set before the membership and time-formatter mappers. The
         * date, entity, unread, participant and latest-event providers must be set before the room
         * UI mapper. Moving a statement above the one that assigns what it reads would pass null
         * into a factory.
         */
        private void initialize(VideoChatModule module, CoreNetworkApi coreNetworkApi, CoreDependencies coreDependencies,
                                CookieDependencies cookieDependencies, CoreComponent coreComponent,
                                SettingsProvider settingsProvider, PreferencesProvider preferencesProvider,
                                AnalyticsProvider analyticsProvider) {
            // The assignment inside the call stores the Retrofit provider in its field while
            // handing it to the auth API factory; the auth API built from it is memoized.
            videoChatAuthApiProvider = DoubleCheck.provider(
                    VideoChatAuthApiFactory.create(module, retrofitProvider = new RetrofitProvider(coreNetworkApi)))::get;
            converterProvider = DoubleCheck.provider(
                    ConverterFactory.create(module, colorResolverProvider = new ColorResolverProvider(coreDependencies)))::get;
            roomResponseMapperProvider = DoubleCheck.provider(DomainServiceFactory.create(module))::get;
            // Memoized here, which makes this the single store shared by everything in this
            // component that asks for a StateStore.
            stateStoreProvider = DoubleCheck.provider(CacheFactory.create(module))::get;
            gsonProvider = DoubleCheck.provider(GsonFactory.create(module))::get;
            roomEntityMapperProvider = DoubleCheck.provider(RoomEntityMapperFactory.create())::get;
            roomDateFormatterProvider = DoubleCheck.provider(RoomDateFormatterFactory.create())::get;
            roomUnreadStatusMapperProvider = DoubleCheck.provider(RoomUnreadStatusMapperFactory.create())::get;
            // Not memoized: each get asks preferencesProvider for the profile preferences again.
            profilePreferencesProvider = new ProfilePreferencesProvider(preferencesProvider);
            // This provider and the canonical-alias one below are left unmemoized and take
            // stateStoreProvider, so it must be assigned before them.
            readReceiptUserIdsProviderProvider = VideoChatEventInteractorFactory.create(stateStoreProvider);
            // raw casts bridge implementation-typed providers to interface-typed factory parameters
            videoChatParticipantMapperProvider = DoubleCheck.provider(VideoChatParticipantMapperFactory.create(
                    profilePreferencesProvider, (Provider) CustomerIdMapperFactory.create(),
                    (Provider) readReceiptUserIdsProviderProvider))::get;
            // Must be assigned before the latest-event mapper that receives it.
            canonicalAliasTimestampProviderProvider = VideoChatSignalInteractorFactory.create(stateStoreProvider);
            roomLatestEventStateMapperProvider = DoubleCheck.provider(RoomLatestEventStateMapperFactory.create(
                    (Provider) CustomerIdMapperFactory.create(), (Provider) canonicalAliasTimestampProviderProvider,
                    (Provider) ServiceFactory.getInstance()))::get;
            // Draws on six providers, so it must come after all of them are assigned. Its single
            // memoized instance is what every get-rooms interactor receives.
            videoChatRoomUiMapperProvider = DoubleCheck.provider(VideoChatRoomUiMapperFactory.create(
                    roomDateFormatterProvider, roomEntityMapperProvider, roomUnreadStatusMapperProvider,
                    (Provider) CustomerIdMapperFactory.create(), videoChatParticipantMapperProvider,
                    roomLatestEventStateMapperProvider))::get;
            memberNameMapperProvider = DoubleCheck.provider(MemberNameMapperFactory.create())::get;
            // colorResolverProvider, set earlier inside the converter wiring, is shared by this
            // mapper and the time formatter below.
            membershipStateMapperProvider = DoubleCheck.provider(MembershipStateMapperFactory.create(colorResolverProvider))::get;
            shortTimeFormatterProvider = DoubleCheck.provider(ShortTimeFormatterFactory.create(colorResolverProvider))::get;
            // contextProvider is assigned inside this call, last of all; no earlier statement
            // reads it.
            mediaMetadataReaderProvider = DoubleCheck.provider(
                    RoomStoreFactory.create(module, contextProvider = new ContextProvider(coreDependencies)))::get;
        }

        /**
         * Built from the theme provider alone. getChatRoomCloser returns it, and the
         * create-or-join interactor builds another.
         */
        private VideoChatAcceptInviteInteractorImpl videoChatAcceptInviteInteractorImpl() {
            return new VideoChatAcceptInviteInteractorImpl(
                    Preconditions.checkNotNullFromComponent(coreDependencies.getThemeProvider()));
        }

        private MessageSendDataMapper messageSendDataMapper() {
            return new MessageSendDataMapper(Preconditions.checkNotNullFromComponent(preferencesProvider.profilePreferences()),
                    new CustomerIdMapper());
        }

        /**
         * Builds the widest graph here. Besides its own push interactor, the logout interactor it
         * receives calls videoChatPushInteractorImpl again, so one auth interactor ends up with
         * two distinct push interactor objects: one held directly and one inside its logout
         * interactor. All of them share the memoized StateStore, Gson, auth API, converter and
         * room response mapper.
         */
        private VideoChatAuthInteractorImpl videoChatAuthInteractorImpl() {
            return new VideoChatAuthInteractorImpl(Preconditions.checkNotNullFromComponent(coreDependencies.getThemeProvider()),
                    videoChatAuthRepositoryImpl(),
                    Preconditions.checkNotNullFromComponent(preferencesProvider.profilePreferences()),
                    videoChatPushInteractorImpl(), new CustomerIdMapper(), new RoomStateMapper(),
                    videoChatLogoutInteractorImpl(),
                    Preconditions.checkNotNullFromComponent(cookieDependencies.getSession()),
                    Preconditions.checkNotNullFromComponent(coreComponent.getStorageApi()),
                    Preconditions.checkNotNullFromComponent(preferencesProvider.featurePreferences()),
                    gsonProvider.get());
        }

        /**
         * The repository is new on each call, but its API, converter and mapper come from memoized
         * providers, so every repository in this component uses the same three.
         */
        private VideoChatAuthRepositoryImpl videoChatAuthRepositoryImpl() {
            return new VideoChatAuthRepositoryImpl(videoChatAuthApiProvider.get(), converterProvider.get(),
                    roomResponseMapperProvider.get());
        }

        private VideoChatIgnoreUserInteractorImpl videoChatIgnoreUserInteractorImpl() {
            return new VideoChatIgnoreUserInteractorImpl(
                    Preconditions.checkNotNullFromComponent(coreDependencies.getThemeProvider()));
        }

        /**
         * Also takes the analytics tracker, which is read from analyticsProvider on each build and
         * must not be null.
         */
        private VideoChatCreateInteractorImpl videoChatCreateInteractorImpl() {
            return new VideoChatCreateInteractorImpl(Preconditions.checkNotNullFromComponent(coreDependencies.getThemeProvider()),
                    Preconditions.checkNotNullFromComponent(analyticsProvider.getTracker()));
        }

        /**
         * Builds its own push interactor on each call, separate from any other push interactor the
         * caller holds.
         */
        private VideoChatLogoutInteractorImpl videoChatLogoutInteractorImpl() {
            return new VideoChatLogoutInteractorImpl(videoChatPushInteractorImpl(),
                    Preconditions.checkNotNullFromComponent(coreDependencies.getThemeProvider()));
        }

        /**
         * Combines the shared StateStore with the theme provider; built anew for each timeline
         * interactor.
         */
        private VideoChatEventReadInteractorImpl videoChatEventReadInteractorImpl() {
            return new VideoChatEventReadInteractorImpl(stateStoreProvider.get(),
                    Preconditions.checkNotNullFromComponent(coreDependencies.getThemeProvider()));
        }

        /**
         * A new mapper on each call, combining the shared room entity mapper with a fresh avatar
         * URL provider.
         */
        private RoomItemMapper roomItemMapper() {
            return new RoomItemMapper(roomEntityMapperProvider.get(), customerAvatarUrlProvider());
        }

        /**
         * Draws five dependencies. All but the StateStore are fetched directly from the outer
         * dependencies on each build, and each throws NullPointerException if its source returns
         * null.
         */
        private VideoChatPushInteractorImpl videoChatPushInteractorImpl() {
            return new VideoChatPushInteractorImpl(
                    Preconditions.checkNotNullFromComponent(coreNetworkApi.provideRetrofitCoroutines()),
                    Preconditions.checkNotNullFromComponent(coreComponent.getStorageApi()), stateStoreProvider.get(),
                    Preconditions.checkNotNullFromComponent(preferencesProvider.profilePreferences()),
                    Preconditions.checkNotNullFromComponent(settingsProvider.getSettings()));
        }

        /**
         * Fetches Retrofit directly from coreNetworkApi on each build. Used both by the room item
         * mapper and by getRoomIdResolver.
         */
        private CustomerAvatarUrlProvider customerAvatarUrlProvider() {
            return new CustomerAvatarUrlProvider(
                    Preconditions.checkNotNullFromComponent(coreNetworkApi.provideRetrofitCoroutines()),
                    new CustomerIdMapper());
        }

        /**
         * Constructs four sub-interactors anew on each call: get-rooms, get-info-by-room,
         * accept-invite and create. Those that take a StateStore all reach the same one, and
         * getChatSummaryGenerator returns the result.
         */
        private VideoChatRoomCreateOrJoinInteractorImpl videoChatRoomCreateOrJoinInteractorImpl() {
            return new VideoChatRoomCreateOrJoinInteractorImpl(videoChatGetRoomsInteractorImpl(),
                    videoChatGetInfoByRoomIdInteractorImpl(), videoChatAcceptInviteInteractorImpl(),
                    videoChatCreateInteractorImpl(),
                    Preconditions.checkNotNullFromComponent(preferencesProvider.profilePreferences()),
                    Preconditions.checkNotNullFromComponent(coreDependencies.getThemeProvider()));
        }

        /**
         * Takes a new CustomerIdMapper and reads profile preferences from the outer dependency on
         * each build.
         */
        private ReadMarkerCalculator readMarkerCalculator() {
            return new ReadMarkerCalculator(Preconditions.checkNotNullFromComponent(preferencesProvider.profilePreferences()),
                    new CustomerIdMapper());
        }

        @Override
        public ChatRoomCloser getChatRoomCloser() {
            return videoChatAcceptInviteInteractorImpl();
        }

        @Override
        public ChatMessageSender getChatMessageSender() {
            return videoChatSendMessageInteractorImpl();
        }

        /**
         * Returns a new instance, with no dependencies from this component, on every call.
         */
        @Override
        public ReadReceiptSender getReadReceiptSender() {
            return new TimelineReadMarkerImpl();
        }

        @Override
        public ChatSession getChatSession() {
            // Each call builds a new auth interactor with the whole dependency chain built by
            // videoChatAuthInteractorImpl.
            return videoChatAuthInteractorImpl();
        }

        @Override
        public ChatUrlBuilder getChatUrlBuilder() {
            return verificationUrlProvider();
        }

        @Override
        public TimeFormatter getTimeFormatter() {
            // The only getter backed by a memoized provider, so repeated calls return the same
            // formatter.
            return shortTimeFormatterProvider.get();
        }

        @Override
        public ChatMessagesStore getChatMessagesStore() {
            // Returns a new get-rooms interactor, which still reads the shared room UI mapper and
            // StateStore.
            return videoChatGetRoomsInteractorImpl();
        }

        @Override
        public ChatTokenProvider getChatTokenProvider() {
            return videoChatGetInfoByCustomerIdInteractorImpl();
        }

        @Override
        public ChatCreator getChatCreator() {
            return videoChatCreateInteractorImpl();
        }

        @Override
        public RoomStateRepository getRoomStateRepository() {
            return videoChatGetInfoByRoomIdInteractorImpl();
        }

        @Override
        public ChatMessageStore getChatMessageStore() {
            return videoChatTimelineEventsInteractorImpl();
        }

        @Override
        public ChatAvailabilityObserver getChatAvailabilityObserver() {
            // Each call builds the three-level chain from
            // videoChatHasUnreadMessagesInteractorImpl.
            return videoChatHasUnreadMessagesInteractorImpl();
        }

        @Override
        public RoomIdResolver getRoomIdResolver() {
            // Returns a newly built CustomerAvatarUrlProvider on each call.
            return customerAvatarUrlProvider();
        }

        @Override
        public ChatSummaryGenerator getChatSummaryGenerator() {
            return videoChatRoomCreateOrJoinInteractorImpl();
        }

        @Override
        public SenderIdResolver getSenderIdResolver() {
            // Each call returns a new CustomerIdMapper, which needs nothing from the component.
            return new CustomerIdMapper();
        }

        @Override
        public UserBlockManager getUserBlockManager() {
            return videoChatIgnoreUserInteractorImpl();
        }

        @Override
        public ChatLocalCache getChatLocalCache() {
            return videoChatScreenInteractorImpl();
        }

        /**
         * Within the shown code only FactoryImpl.create calls this private constructor, so every
         * component has passed the null checks. The fields are stored for the builder methods, and
         * initialize then wires the providers.
         */
        private VideoChatComponentImpl(VideoChatModule module, CoreNetworkApi coreNetworkApi,
                                       CoreDependencies coreDependencies, CookieDependencies cookieDependencies,
                                       CoreComponent coreComponent, SettingsProvider settingsProvider,
                                       PreferencesProvider preferencesProvider, AnalyticsProvider analyticsProvider) {
            this.coreDependencies = coreDependencies;
            this.preferencesProvider = preferencesProvider;
            this.coreNetworkApi = coreNetworkApi;
            this.coreComponent = coreComponent;
            this.settingsProvider = settingsProvider;
            this.cookieDependencies = cookieDependencies;
            this.analyticsProvider = analyticsProvider;
            initialize(module, coreNetworkApi, coreDependencies, cookieDependencies, coreComponent, settingsProvider,
                    preferencesProvider, analyticsProvider);
        }

        /**
         * Reads Retrofit from the outer API on every get. Like the other nested providers below,
         * it caches nothing and throws NullPointerException when its source returns null.
         */
        private static final class RetrofitProvider implements Provider<Retrofit> {
            private final CoreNetworkApi coreNetworkApi;

            RetrofitProvider(CoreNetworkApi coreNetworkApi) {
                this.coreNetworkApi = coreNetworkApi;
            }

            @Override
            public Retrofit get() {
                return Preconditions.checkNotNullFromComponent(coreNetworkApi.provideRetrofitCoroutines());
            }
        }

        private static final class ColorResolverProvider implements Provider<ColorResolver> {
            private final CoreDependencies coreDependencies;

            ColorResolverProvider(CoreDependencies coreDependencies) {
                this.coreDependencies = coreDependencies;
            }

            @Override
            public ColorResolver get() {
                return Preconditions.checkNotNullFromComponent(coreDependencies.getResourceProvider());
            }
        }

        private static final class ProfilePreferencesProvider implements Provider<ProfilePreferences> {
            private final PreferencesProvider preferencesProvider;

            ProfilePreferencesProvider(PreferencesProvider preferencesProvider) {
                this.preferencesProvider = preferencesProvider;
            }

            @Override
            public ProfilePreferences get() {
                return Preconditions.checkNotNullFromComponent(preferencesProvider.profilePreferences());
            }
        }

        private static final class ContextProvider implements Provider<Context> {
            private final CoreDependencies coreDependencies;

            ContextProvider(CoreDependencies coreDependencies) {
                this.coreDependencies = coreDependencies;
            }

            @Override
            public Context get() {
                return Preconditions.checkNotNullFromComponent(coreDependencies.getContext());
            }
        }
    }
}
