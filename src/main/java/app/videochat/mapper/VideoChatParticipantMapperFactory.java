package app.videochat.mapper;

import app.chat.EventLinkResolver;
import messaging.format.SenderIdResolver;
import ru.meltenex.sunlight.prefs.ProfilePreferences;
import inject.InjectProvider;
import di.Factory;

/** The video chat engine's factory of the VideoChatParticipantMapper: a new one from the given providers on each get. */
public final class VideoChatParticipantMapperFactory implements Factory<VideoChatParticipantMapper> {
    private final InjectProvider<? extends ProfilePreferences> profilePreferencesProvider;
    private final InjectProvider<? extends SenderIdResolver> customerIdFromChatIdMapperProvider;
    private final InjectProvider<? extends EventLinkResolver> readReceiptUserIdsProviderProvider;

    public VideoChatParticipantMapperFactory(InjectProvider<? extends ProfilePreferences> profilePreferencesProvider, InjectProvider<? extends SenderIdResolver> customerIdFromChatIdMapperProvider, InjectProvider<? extends EventLinkResolver> readReceiptUserIdsProviderProvider) {
        this.profilePreferencesProvider = profilePreferencesProvider;
        this.customerIdFromChatIdMapperProvider = customerIdFromChatIdMapperProvider;
        this.readReceiptUserIdsProviderProvider = readReceiptUserIdsProviderProvider;
    }

    @Override
    public VideoChatParticipantMapper get() {
        return newInstance(profilePreferencesProvider.get(), customerIdFromChatIdMapperProvider.get(), readReceiptUserIdsProviderProvider.get());
    }

    public static VideoChatParticipantMapperFactory create(InjectProvider<? extends ProfilePreferences> profilePreferencesProvider, InjectProvider<? extends SenderIdResolver> customerIdFromChatIdMapperProvider, InjectProvider<? extends EventLinkResolver> readReceiptUserIdsProviderProvider) {
        return new VideoChatParticipantMapperFactory(profilePreferencesProvider, customerIdFromChatIdMapperProvider, readReceiptUserIdsProviderProvider);
    }

    public static VideoChatParticipantMapper newInstance(ProfilePreferences profilePreferences, SenderIdResolver customerIdFromChatIdMapper, EventLinkResolver readReceiptUserIdsProvider) {
        return new VideoChatParticipantMapper(profilePreferences, customerIdFromChatIdMapper, readReceiptUserIdsProvider);
    }
}
