package ru.meltenex.sunlight.video_chat_engine_impl.domain.interactor.push;

import app.chat.RoomEventStore;
import app.chat.ChatLocalCache;

import ne.d_2;

import Ne.a_2;

import ru.meltenex.sunlight.network.model.mapper.ViewDataVideoChatMapper;

/**
 * Builds one interactor per get() call from three held suppliers; it keeps no instance of its own.
 */
public final class VideoChatPushNotificationLimitInteractorFactory implements d_2<VideoChatPushNotificationLimitInteractor> {
    private final a_2<ViewDataVideoChatMapper> mapperProvider;

    private final a_2<RoomEventStore> handlerProvider;

    private final a_2<ChatLocalCache> limitProvider;

    /**
     * Only stores the suppliers. Nothing is fetched here, so building the factory does not build
     * any dependency.
     */
    public VideoChatPushNotificationLimitInteractorFactory(a_2<ViewDataVideoChatMapper> mapperProvider,
                                                           a_2<RoomEventStore> handlerProvider, a_2<ChatLocalCache> limitProvider) {
        this.mapperProvider = mapperProvider;
        this.handlerProvider = handlerProvider;
        this.limitProvider = limitProvider;
    }

    /**
     * Static entry point that does the same as the constructor.
     */
    public static VideoChatPushNotificationLimitInteractorFactory create(
            a_2<ViewDataVideoChatMapper> mapperProvider, a_2<RoomEventStore> handlerProvider,
            a_2<ChatLocalCache> limitProvider) {
        return new VideoChatPushNotificationLimitInteractorFactory(mapperProvider, handlerProvider, limitProvider);
    }

    /**
     * Takes ready objects rather than suppliers, so a caller can build the interactor without this
     * factory. The argument order must match the interactor's constructor.
     */
    public static VideoChatPushNotificationLimitInteractor newInstance(
            ViewDataVideoChatMapper mapper, RoomEventStore roomEventStore, ChatLocalCache chatLocalCache) {
        return new VideoChatPushNotificationLimitInteractor(mapper, roomEventStore, chatLocalCache);
    }

    @Override
    public VideoChatPushNotificationLimitInteractor get() {
        // Each call reads all three suppliers again. Whether they hand back shared or new objects
        // is up to the suppliers.
        return newInstance(mapperProvider.get(), handlerProvider.get(), limitProvider.get());
    }
}
