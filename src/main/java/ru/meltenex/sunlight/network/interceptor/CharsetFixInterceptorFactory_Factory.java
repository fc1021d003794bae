/*
 * Creates CharsetFixInterceptorFactory objects that need no dependencies. Because of that, this
 * Dagger factory has no state and is shared as one object held in a nested holder class.
 */
package ru.meltenex.sunlight.network.interceptor;

import dagger.internal.Factory;

public final class CharsetFixInterceptorFactory_Factory implements Factory<CharsetFixInterceptorFactory> {
    public static CharsetFixInterceptorFactory_Factory create() {
        return InstanceHolder.getInstance();
    }

    public static CharsetFixInterceptorFactory newInstance() {
        return new CharsetFixInterceptorFactory();
    }

    @Override
    public CharsetFixInterceptorFactory get() {
        // The factory object is shared, but each call still builds a new
        // CharsetFixInterceptorFactory.
        return newInstance();
    }

    /**
     * The JVM initializes InstanceHolder once, on first use, so every create call returns the same
     * INSTANCE.
     */
    private static final class InstanceHolder {
        private static final CharsetFixInterceptorFactory_Factory INSTANCE =
                new CharsetFixInterceptorFactory_Factory();

        static CharsetFixInterceptorFactory_Factory getInstance() {
            return INSTANCE;
        }
    }
}
