/*
 * Supplies DraftRepository instances as a dagger Factory. get reads a Monarchy and a
 * RealmSessionProvider from their providers and passes them to the static build method, which
 * calls the DraftRepository constructor.
 */
package app.draft;

import dagger.internal.Factory;
import ke.Monarchy;
import org.gallarel.android.sdk.internal.database.RealmSessionProvider;
import javax.inject.Provider;

public final class SessionProvider implements Factory<DraftRepository> {
    private final Provider<Monarchy> clientProvider;
    private final Provider<RealmSessionProvider> databaseProvider;

    public SessionProvider(Provider<Monarchy> clientProvider, Provider<RealmSessionProvider> databaseProvider) {
        this.clientProvider = clientProvider;
        this.databaseProvider = databaseProvider;
    }

    public static SessionProvider create(Provider<Monarchy> clientProvider, Provider<RealmSessionProvider> databaseProvider) {
        return new SessionProvider(clientProvider, databaseProvider);
    }

    public static DraftRepository build(Monarchy client, RealmSessionProvider database) {
        return new DraftRepository(client, database);
    }

    @Override
    public DraftRepository get() {
        // Nothing is kept between calls, so every get builds a new DraftRepository from whatever
        // the two providers return at that moment.
        return build(this.clientProvider.get(), this.databaseProvider.get());
    }
}
