/*
 * Dagger factory that builds a RenreRelIntentProvider from a Context and a SessionInfoProvider,
 * both taken from injected providers. Callers either go through create() and then get(), or call
 * newInstance directly when they already hold both dependencies.
 */
package app.launcher;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.meltenex.sunlight.session.SessionInfoProvider;

public final class SessionProvider implements Factory<RenreRelIntentProvider> {
    private final Provider<Context> contextProvider;
    private final Provider<SessionInfoProvider> sessionProvider;

    public SessionProvider(Provider<Context> contextProvider, Provider<SessionInfoProvider> sessionProvider) {
        this.contextProvider = contextProvider;
        this.sessionProvider = sessionProvider;
    }

    /**
     * Only stores the two providers; neither is queried until get() runs.
     */
    public static SessionProvider create(Provider<Context> contextProvider, Provider<SessionInfoProvider> sessionProvider) {
        return new SessionProvider(contextProvider, sessionProvider);
    }

    /**
     * Skips the providers entirely, so the caller chooses the exact instances passed to the
     * constructor.
     */
    public static RenreRelIntentProvider newInstance(Context context, SessionInfoProvider sessionInfoProvider) {
        return new RenreRelIntentProvider(context, sessionInfoProvider);
    }

    @Override
    public RenreRelIntentProvider get() {
        // Both providers are queried on every call, so each get() builds a fresh
        // RenreRelIntentProvider; nothing is cached here.
        return newInstance(contextProvider.get(), sessionProvider.get());
    }
}
