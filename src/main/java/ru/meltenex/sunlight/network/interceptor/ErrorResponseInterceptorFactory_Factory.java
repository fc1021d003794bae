/*
 * Creates ErrorResponseInterceptorFactory objects with no constructor arguments. The stateless
 * Dagger factory is shared through InstanceHolder, and get builds a new product each time.
 */
package ru.meltenex.sunlight.network.interceptor;

import dagger.internal.Factory;

public final class ErrorResponseInterceptorFactory_Factory implements Factory<ErrorResponseInterceptorFactory> {
    public static ErrorResponseInterceptorFactory_Factory create() {
        return InstanceHolder.getInstance();
    }

    public static ErrorResponseInterceptorFactory newInstance() {
        return new ErrorResponseInterceptorFactory();
    }

    @Override
    public ErrorResponseInterceptorFactory get() {
        // No caching: each call makes a new ErrorResponseInterceptorFactory.
        return newInstance();
    }

    /**
     * INSTANCE is set up by the JVM once, the first time create reaches InstanceHolder.
     */
    private static final class InstanceHolder {
        private static final ErrorResponseInterceptorFactory_Factory INSTANCE =
                new ErrorResponseInterceptorFactory_Factory();

        static ErrorResponseInterceptorFactory_Factory getInstance() {
            return INSTANCE;
        }
    }
}
