/*
 * Builds a RoomDraftHandler for a room id, pairing the id with a DraftRepository and a
 * CoroutineDispatchers taken from two providers. The constructor only stores the providers, and
 * nothing is fetched from them until obtain runs.
 */
package app.draft;

import javax.inject.Provider;
import Ng.CoroutineDispatchers;

public final class SessionFactory {
    private final Provider<DraftRepository> sessionDataProvider;
    private final Provider<CoroutineDispatchers> clientProvider;

    public SessionFactory(Provider<DraftRepository> sessionDataProvider, Provider<CoroutineDispatchers> clientProvider) {
        this.sessionDataProvider = sessionDataProvider;
        this.clientProvider = clientProvider;
    }

    public static SessionFactory create(Provider<DraftRepository> sessionDataProvider, Provider<CoroutineDispatchers> clientProvider) {
        return new SessionFactory(sessionDataProvider, clientProvider);
    }

    public static RoomDraftHandler build(String roomId, DraftRepository sessionData, CoroutineDispatchers client) {
        return new RoomDraftHandler(roomId, sessionData, client);
    }

    public RoomDraftHandler obtain(String roomId) {
        // Each call asks both providers again and returns a new handler, so whether handlers share
        // a repository depends on what the providers hand out.
        return build(roomId, this.sessionDataProvider.get(), this.clientProvider.get());
    }
}
