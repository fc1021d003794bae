/*
 * Stateless factory reached through a singleton holder; each get() or createSessionState() call
 * constructs a new SessionState.
 */
package org.gallarel.android.sdk.internal.session;

import dagger.internal.Factory;

public final class SessionStateProvider implements Factory<SessionState>
{
    @Override
    public SessionState get() {
        return createSessionState();
    }

    public static  SessionStateProvider getInstance()
    {
        return SessionStateProvider.SingletonHolder.getInstance();
    }

    public static SessionState createSessionState() {
        return new SessionState();
    }

    /**
     * JVM class initialization creates this instance once, on the first getInstance call.
     */
    private static final class SingletonHolder {
        private static final SessionStateProvider instance = new SessionStateProvider();

        static SessionStateProvider getInstance() {
            return instance;
        }
    }
}
