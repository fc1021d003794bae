/*
 * Creates CustomerLocalTimeInterceptorFactory objects, which have no dependencies. The Dagger
 * factory itself carries no state, so create returns one instance shared through a nested holder
 * class.
 */
package ru.meltenex.sunlight.network.interceptor;

import dagger.internal.Factory;

public final class CustomerLocalTimeInterceptorFactory_Factory implements Factory<CustomerLocalTimeInterceptorFactory> {
    public static CustomerLocalTimeInterceptorFactory_Factory create() {
        return InstanceHolder.getInstance();
    }

    public static CustomerLocalTimeInterceptorFactory newInstance() {
        return new CustomerLocalTimeInterceptorFactory();
    }

    @Override
    public CustomerLocalTimeInterceptorFactory get() {
        // The shared factory still produces a separate CustomerLocalTimeInterceptorFactory per
        // call.
        return newInstance();
    }

    /**
     * JVM class initialization runs once, so INSTANCE is created a single time.
     */
    private static final class InstanceHolder {
        private static final CustomerLocalTimeInterceptorFactory_Factory INSTANCE =
                new CustomerLocalTimeInterceptorFactory_Factory();

        static CustomerLocalTimeInterceptorFactory_Factory getInstance() {
            return INSTANCE;
        }
    }
}
