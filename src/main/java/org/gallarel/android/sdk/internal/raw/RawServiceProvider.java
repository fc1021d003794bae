/*
 * Stateless factory shared through a singleton holder; every get() or createRawService() call
 * constructs a new RawService.
 */
package org.gallarel.android.sdk.internal.raw;

import dagger.internal.Factory;

public final class RawServiceProvider implements Factory<RawService> {

    public static RawServiceProvider getInstance() {
        return SingletonHolder.getInstance();
    }

    @Override
    public RawService get() {
        return createRawService();
    }

    public static RawService createRawService() {
        return new RawService();
    }

    /**
     * JVM class initialization creates the instance once, on the first getInstance call, so all
     * callers share it.
     */
    private static final class SingletonHolder {
        private static final RawServiceProvider instance = new RawServiceProvider();

        static RawServiceProvider getInstance() {
            return instance;
        }
    }
}
