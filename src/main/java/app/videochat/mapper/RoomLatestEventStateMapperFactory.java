/*
 * Supplies RoomLatestEventStateMapper to a Dagger graph. create or the constructor keeps the three
 * providers, and get asks each of them for a dependency and passes the results to newInstance.
 * newInstance calls the mapper's constructor, and code outside the graph can also call it directly
 * with ready dependencies.
 */
package app.videochat.mapper;

import app.chat.ReadTimeStore;
import app.factory2.TextMessageExtractor;
import dagger.internal.Factory;
import javax.inject.Provider;
import messaging.format.SenderIdResolver;

/** The video chat engine's factory of the RoomLatestEventStateMapper: a new one from the given providers on each get. */
public final class RoomLatestEventStateMapperFactory implements Factory<RoomLatestEventStateMapper> {
    /**
     * The wildcard types let a provider of any subtype of the dependency be passed. Each field is
     * read again on every get.
     */
    private final Provider<? extends SenderIdResolver> customerIdFromChatIdMapperProvider;
    private final Provider<? extends ReadTimeStore> roomCreationTimeProviderProvider;
    private final Provider<? extends TextMessageExtractor> textMessageExtractorProvider;

    public RoomLatestEventStateMapperFactory(Provider<? extends SenderIdResolver> customerIdFromChatIdMapperProvider, Provider<? extends ReadTimeStore> roomCreationTimeProviderProvider, Provider<? extends TextMessageExtractor> textMessageExtractorProvider) {
        this.customerIdFromChatIdMapperProvider = customerIdFromChatIdMapperProvider;
        this.roomCreationTimeProviderProvider = roomCreationTimeProviderProvider;
        this.textMessageExtractorProvider = textMessageExtractorProvider;
    }

    @Override
    public RoomLatestEventStateMapper get() {
        // The arguments follow the mapper constructor's order: resolver, read-time store, then
        // text extractor. Each provider's get runs anew on every call, so the mapper holds
        // whatever each provider returns at that moment.
        return newInstance(customerIdFromChatIdMapperProvider.get(), roomCreationTimeProviderProvider.get(), textMessageExtractorProvider.get());
    }

    public static RoomLatestEventStateMapperFactory create(Provider<? extends SenderIdResolver> customerIdFromChatIdMapperProvider, Provider<? extends ReadTimeStore> roomCreationTimeProviderProvider, Provider<? extends TextMessageExtractor> textMessageExtractorProvider) {
        return new RoomLatestEventStateMapperFactory(customerIdFromChatIdMapperProvider, roomCreationTimeProviderProvider, textMessageExtractorProvider);
    }

    public static RoomLatestEventStateMapper newInstance(SenderIdResolver customerIdFromChatIdMapper, ReadTimeStore roomCreationTimeProvider, TextMessageExtractor textMessageExtractor) {
        return new RoomLatestEventStateMapper(customerIdFromChatIdMapper, roomCreationTimeProvider, textMessageExtractor);
    }
}
