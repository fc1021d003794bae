/*
 * Dagger Factory that builds a VideoChatPushNotificationLimitInteractor from three Providers: a
 * ViewDataVideoChatMapper, a RoomEventStore and a ChatLocalCache. The Providers are stored at
 * construction and only read when get() runs, so each get() constructs a new interactor from
 * whatever the three Providers return at that moment.
 */
package ru.meltenex.sunlight.video_chat_engine_impl.domain.interactor.push;

import app.chat.RoomEventStore;
import app.chat.ChatLocalCache;

import dagger.internal.Factory;
import javax.inject.Provider;

import ru.meltenex.sunlight.network.model.mapper.ViewDataVideoChatMapper;

public final class VideoChatPushNotificationLimitInteractorFactory implements Factory<VideoChatPushNotificationLimitInteractor> {
    private final Provider<ViewDataVideoChatMapper> mapperProvider;

    private final Provider<RoomEventStore> handlerProvider;

    private final Provider<ChatLocalCache> limitProvider;

    public VideoChatPushNotificationLimitInteractorFactory(Provider<ViewDataVideoChatMapper> mapperProvider,
                                                           Provider<RoomEventStore> handlerProvider, Provider<ChatLocalCache> limitProvider) {
        this.mapperProvider = mapperProvider;
        this.handlerProvider = handlerProvider;
        this.limitProvider = limitProvider;
    }

    public static VideoChatPushNotificationLimitInteractorFactory create(
            Provider<ViewDataVideoChatMapper> mapperProvider, Provider<RoomEventStore> handlerProvider,
            Provider<ChatLocalCache> limitProvider) {
        return new VideoChatPushNotificationLimitInteractorFactory(mapperProvider, handlerProvider, limitProvider);
    }

    /**
     * Lets a caller that already holds the three objects skip the Providers; the argument order
     * (mapper, RoomEventStore, ChatLocalCache) is the interactor constructor's order.
     */
    public static VideoChatPushNotificationLimitInteractor newInstance(
            ViewDataVideoChatMapper mapper, RoomEventStore roomEventStore, ChatLocalCache chatLocalCache) {
        return new VideoChatPushNotificationLimitInteractor(mapper, roomEventStore, chatLocalCache);
    }

    @Override
    public VideoChatPushNotificationLimitInteractor get() {
        // Providers are read left to right: mapper first, then RoomEventStore, then
        // ChatLocalCache.
        return newInstance(mapperProvider.get(), handlerProvider.get(), limitProvider.get());
    }
}
