/*
 * Supplies VideoChatParticipantMapper to a Dagger graph. create or the constructor keeps the
 * providers of profile preferences, the sender id resolver and the event link resolver. get asks
 * each of them for a dependency and passes the results to newInstance, which calls the mapper's
 * constructor and can also be called directly with ready dependencies.
 */
package app.videochat.mapper;

import app.chat.EventLinkResolver;
import dagger.internal.Factory;
import javax.inject.Provider;
import messaging.format.SenderIdResolver;
import ru.meltenex.sunlight.prefs.ProfilePreferences;

/** The video chat engine's factory of the VideoChatParticipantMapper: a new one from the given providers on each get. */
public final class VideoChatParticipantMapperFactory implements Factory<VideoChatParticipantMapper> {
    /**
     * The wildcards accept providers of subtypes, and none of the three providers is asked for a
     * value until get runs.
     */
    private final Provider<? extends ProfilePreferences> profilePreferencesProvider;
    private final Provider<? extends SenderIdResolver> customerIdFromChatIdMapperProvider;
    private final Provider<? extends EventLinkResolver> readReceiptUserIdsProviderProvider;

    public VideoChatParticipantMapperFactory(Provider<? extends ProfilePreferences> profilePreferencesProvider, Provider<? extends SenderIdResolver> customerIdFromChatIdMapperProvider, Provider<? extends EventLinkResolver> readReceiptUserIdsProviderProvider) {
        this.profilePreferencesProvider = profilePreferencesProvider;
        this.customerIdFromChatIdMapperProvider = customerIdFromChatIdMapperProvider;
        this.readReceiptUserIdsProviderProvider = readReceiptUserIdsProviderProvider;
    }

    @Override
    public VideoChatParticipantMapper get() {
        // The arguments follow the mapper constructor's order. Every provider is queried anew on
        // each call, so the mapper takes whatever each one returns at that moment.
        return newInstance(profilePreferencesProvider.get(), customerIdFromChatIdMapperProvider.get(), readReceiptUserIdsProviderProvider.get());
    }

    public static VideoChatParticipantMapperFactory create(Provider<? extends ProfilePreferences> profilePreferencesProvider, Provider<? extends SenderIdResolver> customerIdFromChatIdMapperProvider, Provider<? extends EventLinkResolver> readReceiptUserIdsProviderProvider) {
        return new VideoChatParticipantMapperFactory(profilePreferencesProvider, customerIdFromChatIdMapperProvider, readReceiptUserIdsProviderProvider);
    }

    public static VideoChatParticipantMapper newInstance(ProfilePreferences profilePreferences, SenderIdResolver customerIdFromChatIdMapper, EventLinkResolver readReceiptUserIdsProvider) {
        return new VideoChatParticipantMapper(profilePreferences, customerIdFromChatIdMapper, readReceiptUserIdsProvider);
    }
}
