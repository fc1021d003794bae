/*
 * Creates CurlLoggingInterceptorFactory objects, which take no constructor arguments. The factory
 * has no fields, so create hands out one shared object held in InstanceHolder.
 */
package ru.meltenex.sunlight.network.interceptor;

import dagger.internal.Factory;

public final class CurlLoggingInterceptorFactory_Factory implements Factory<CurlLoggingInterceptorFactory> {
    public static CurlLoggingInterceptorFactory_Factory create() {
        return InstanceHolder.getInstance();
    }

    public static CurlLoggingInterceptorFactory newInstance() {
        return new CurlLoggingInterceptorFactory();
    }

    @Override
    public CurlLoggingInterceptorFactory get() {
        // Returns a new CurlLoggingInterceptorFactory on every call.
        return newInstance();
    }

    /**
     * INSTANCE is built when InstanceHolder is first touched, which happens in the first create
     * call.
     */
    private static final class InstanceHolder {
        private static final CurlLoggingInterceptorFactory_Factory INSTANCE =
                new CurlLoggingInterceptorFactory_Factory();

        static CurlLoggingInterceptorFactory_Factory getInstance() {
            return INSTANCE;
        }
    }
}
