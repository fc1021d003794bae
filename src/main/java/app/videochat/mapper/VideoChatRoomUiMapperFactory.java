/*
 * Supplies VideoChatRoomUiMapper to a Dagger graph. create or the constructor keeps six providers,
 * one per mapper dependency. get asks each of them for its value and passes the results to
 * newInstance, which calls the mapper's constructor and can also be used directly with ready
 * parts.
 */
package app.videochat.mapper;

import dagger.internal.Factory;
import javax.inject.Provider;
import messaging.format.SenderIdResolver;

/** The video chat engine's factory of the VideoChatRoomUiMapper: a new one from the given providers on each get. */
public final class VideoChatRoomUiMapperFactory implements Factory<VideoChatRoomUiMapper> {
    /**
     * Each field holds a provider rather than a value, so no dependency is built until get runs.
     * The wildcard lets a provider of any subtype be passed.
     */
    private final Provider<? extends RoomDateFormatter> roomDateFormatterProvider;
    private final Provider<? extends RoomEntityMapper> roomEntityMapperProvider;
    private final Provider<? extends RoomUnreadStatusMapper> roomUnreadStatusMapperProvider;
    /**
     * This resolver is also a dependency of RoomLatestEventStateMapper and
     * VideoChatParticipantMapper. Whether the same instance reaches all of them depends on how the
     * graph binds it.
     */
    private final Provider<? extends SenderIdResolver> customerIdFromChatIdMapperProvider;
    private final Provider<? extends VideoChatParticipantMapper> videoChatParticipantMapperProvider;
    private final Provider<? extends RoomLatestEventStateMapper> roomLatestEventStateMapperProvider;

    public VideoChatRoomUiMapperFactory(Provider<? extends RoomDateFormatter> roomDateFormatterProvider, Provider<? extends RoomEntityMapper> roomEntityMapperProvider, Provider<? extends RoomUnreadStatusMapper> roomUnreadStatusMapperProvider, Provider<? extends SenderIdResolver> customerIdFromChatIdMapperProvider, Provider<? extends VideoChatParticipantMapper> videoChatParticipantMapperProvider, Provider<? extends RoomLatestEventStateMapper> roomLatestEventStateMapperProvider) {
        this.roomDateFormatterProvider = roomDateFormatterProvider;
        this.roomEntityMapperProvider = roomEntityMapperProvider;
        this.roomUnreadStatusMapperProvider = roomUnreadStatusMapperProvider;
        this.customerIdFromChatIdMapperProvider = customerIdFromChatIdMapperProvider;
        this.videoChatParticipantMapperProvider = videoChatParticipantMapperProvider;
        this.roomLatestEventStateMapperProvider = roomLatestEventStateMapperProvider;
    }

    @Override
    public VideoChatRoomUiMapper get() {
        // The arguments follow the constructor's order. Each provider is asked anew on every call,
        // so two gets can hand their mappers different or shared parts depending on each provider.
        return newInstance(roomDateFormatterProvider.get(), roomEntityMapperProvider.get(), roomUnreadStatusMapperProvider.get(), customerIdFromChatIdMapperProvider.get(), videoChatParticipantMapperProvider.get(), roomLatestEventStateMapperProvider.get());
    }

    public static VideoChatRoomUiMapperFactory create(Provider<? extends RoomDateFormatter> roomDateFormatterProvider, Provider<? extends RoomEntityMapper> roomEntityMapperProvider, Provider<? extends RoomUnreadStatusMapper> roomUnreadStatusMapperProvider, Provider<? extends SenderIdResolver> customerIdFromChatIdMapperProvider, Provider<? extends VideoChatParticipantMapper> videoChatParticipantMapperProvider, Provider<? extends RoomLatestEventStateMapper> roomLatestEventStateMapperProvider) {
        return new VideoChatRoomUiMapperFactory(roomDateFormatterProvider, roomEntityMapperProvider, roomUnreadStatusMapperProvider, customerIdFromChatIdMapperProvider, videoChatParticipantMapperProvider, roomLatestEventStateMapperProvider);
    }

    /**
     * Passes the parts straight to the constructor with no checks, and the mapper keeps them for
     * all its later map calls.
     */
    public static VideoChatRoomUiMapper newInstance(RoomDateFormatter roomDateFormatter, RoomEntityMapper roomEntityMapper, RoomUnreadStatusMapper roomUnreadStatusMapper, SenderIdResolver customerIdFromChatIdMapper, VideoChatParticipantMapper videoChatParticipantMapper, RoomLatestEventStateMapper roomLatestEventStateMapper) {
        return new VideoChatRoomUiMapper(roomDateFormatter, roomEntityMapper, roomUnreadStatusMapper, customerIdFromChatIdMapper, videoChatParticipantMapper, roomLatestEventStateMapper);
    }
}
