package app.videochat.mapper;

import app.chat.ReadTimeStore;
import app.factory2.TextMessageExtractor;
import messaging.format.SenderIdResolver;
import inject.InjectProvider;
import di.Factory;

/** The video chat engine's factory of the RoomLatestEventStateMapper: a new one from the given providers on each get. */
public final class RoomLatestEventStateMapperFactory implements Factory<RoomLatestEventStateMapper> {
    private final InjectProvider<? extends SenderIdResolver> customerIdFromChatIdMapperProvider;
    private final InjectProvider<? extends ReadTimeStore> roomCreationTimeProviderProvider;
    private final InjectProvider<? extends TextMessageExtractor> textMessageExtractorProvider;

    public RoomLatestEventStateMapperFactory(InjectProvider<? extends SenderIdResolver> customerIdFromChatIdMapperProvider, InjectProvider<? extends ReadTimeStore> roomCreationTimeProviderProvider, InjectProvider<? extends TextMessageExtractor> textMessageExtractorProvider) {
        this.customerIdFromChatIdMapperProvider = customerIdFromChatIdMapperProvider;
        this.roomCreationTimeProviderProvider = roomCreationTimeProviderProvider;
        this.textMessageExtractorProvider = textMessageExtractorProvider;
    }

    @Override
    public RoomLatestEventStateMapper get() {
        return newInstance(customerIdFromChatIdMapperProvider.get(), roomCreationTimeProviderProvider.get(), textMessageExtractorProvider.get());
    }

    public static RoomLatestEventStateMapperFactory create(InjectProvider<? extends SenderIdResolver> customerIdFromChatIdMapperProvider, InjectProvider<? extends ReadTimeStore> roomCreationTimeProviderProvider, InjectProvider<? extends TextMessageExtractor> textMessageExtractorProvider) {
        return new RoomLatestEventStateMapperFactory(customerIdFromChatIdMapperProvider, roomCreationTimeProviderProvider, textMessageExtractorProvider);
    }

    public static RoomLatestEventStateMapper newInstance(SenderIdResolver customerIdFromChatIdMapper, ReadTimeStore roomCreationTimeProvider, TextMessageExtractor textMessageExtractor) {
        return new RoomLatestEventStateMapper(customerIdFromChatIdMapper, roomCreationTimeProvider, textMessageExtractor);
    }
}
