package app.videochat.mapper;

import messaging.format.SenderIdResolver;
import inject.InjectProvider;
import di.Factory;

/** The video chat engine's factory of the VideoChatRoomUiMapper: a new one from the given providers on each get. */
public final class VideoChatRoomUiMapperFactory implements Factory<VideoChatRoomUiMapper> {
    private final InjectProvider<? extends RoomDateFormatter> roomDateFormatterProvider;
    private final InjectProvider<? extends RoomEntityMapper> roomEntityMapperProvider;
    private final InjectProvider<? extends RoomUnreadStatusMapper> roomUnreadStatusMapperProvider;
    private final InjectProvider<? extends SenderIdResolver> customerIdFromChatIdMapperProvider;
    private final InjectProvider<? extends VideoChatParticipantMapper> videoChatParticipantMapperProvider;
    private final InjectProvider<? extends RoomLatestEventStateMapper> roomLatestEventStateMapperProvider;

    public VideoChatRoomUiMapperFactory(InjectProvider<? extends RoomDateFormatter> roomDateFormatterProvider, InjectProvider<? extends RoomEntityMapper> roomEntityMapperProvider, InjectProvider<? extends RoomUnreadStatusMapper> roomUnreadStatusMapperProvider, InjectProvider<? extends SenderIdResolver> customerIdFromChatIdMapperProvider, InjectProvider<? extends VideoChatParticipantMapper> videoChatParticipantMapperProvider, InjectProvider<? extends RoomLatestEventStateMapper> roomLatestEventStateMapperProvider) {
        this.roomDateFormatterProvider = roomDateFormatterProvider;
        this.roomEntityMapperProvider = roomEntityMapperProvider;
        this.roomUnreadStatusMapperProvider = roomUnreadStatusMapperProvider;
        this.customerIdFromChatIdMapperProvider = customerIdFromChatIdMapperProvider;
        this.videoChatParticipantMapperProvider = videoChatParticipantMapperProvider;
        this.roomLatestEventStateMapperProvider = roomLatestEventStateMapperProvider;
    }

    @Override
    public VideoChatRoomUiMapper get() {
        return newInstance(roomDateFormatterProvider.get(), roomEntityMapperProvider.get(), roomUnreadStatusMapperProvider.get(), customerIdFromChatIdMapperProvider.get(), videoChatParticipantMapperProvider.get(), roomLatestEventStateMapperProvider.get());
    }

    public static VideoChatRoomUiMapperFactory create(InjectProvider<? extends RoomDateFormatter> roomDateFormatterProvider, InjectProvider<? extends RoomEntityMapper> roomEntityMapperProvider, InjectProvider<? extends RoomUnreadStatusMapper> roomUnreadStatusMapperProvider, InjectProvider<? extends SenderIdResolver> customerIdFromChatIdMapperProvider, InjectProvider<? extends VideoChatParticipantMapper> videoChatParticipantMapperProvider, InjectProvider<? extends RoomLatestEventStateMapper> roomLatestEventStateMapperProvider) {
        return new VideoChatRoomUiMapperFactory(roomDateFormatterProvider, roomEntityMapperProvider, roomUnreadStatusMapperProvider, customerIdFromChatIdMapperProvider, videoChatParticipantMapperProvider, roomLatestEventStateMapperProvider);
    }

    public static VideoChatRoomUiMapper newInstance(RoomDateFormatter roomDateFormatter, RoomEntityMapper roomEntityMapper, RoomUnreadStatusMapper roomUnreadStatusMapper, SenderIdResolver customerIdFromChatIdMapper, VideoChatParticipantMapper videoChatParticipantMapper, RoomLatestEventStateMapper roomLatestEventStateMapper) {
        return new VideoChatRoomUiMapper(roomDateFormatter, roomEntityMapper, roomUnreadStatusMapper, customerIdFromChatIdMapper, videoChatParticipantMapper, roomLatestEventStateMapper);
    }
}
