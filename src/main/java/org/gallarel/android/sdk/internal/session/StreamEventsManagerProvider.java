/*
 * Stateless factory reached through a singleton holder; every get() or createStreamEventsManager()
 * call returns a newly constructed StreamEventsManager.
 */
package org.gallarel.android.sdk.internal.session;

import dagger.internal.Factory;

public final class StreamEventsManagerProvider implements Factory<StreamEventsManager>
{
    @Override
    public StreamEventsManager get() {
        return createStreamEventsManager();
    }

    public static StreamEventsManagerProvider getInstance() {
        return SingletonHolder.getInstance();
    }

    public static StreamEventsManager createStreamEventsManager() {
        return new StreamEventsManager();
    }

    /**
     * JVM class initialization creates this instance once, the first time getInstance runs.
     */
    private static final class SingletonHolder {
        private static final StreamEventsManagerProvider instance = new StreamEventsManagerProvider();

        static StreamEventsManagerProvider getInstance() {
            return instance;
        }
    }
}
