/*
 * Builds an AppIdInterceptorFactory for Dagger from a DeviceInfoProvider. The provider is held
 * unresolved and read inside get, and every get constructs a new AppIdInterceptorFactory through
 * newInstance.
 */
package ru.meltenex.sunlight.network.interceptor;

import dagger.internal.Factory;
import device.info.DeviceInfoProvider;
import javax.inject.Provider;

public final class AppIdInterceptorFactory_Factory implements Factory<AppIdInterceptorFactory> {
    private final Provider<DeviceInfoProvider> deviceInfoProvider;

    public AppIdInterceptorFactory_Factory(Provider<DeviceInfoProvider> deviceInfoProvider) {
        this.deviceInfoProvider = deviceInfoProvider;
    }

    public static AppIdInterceptorFactory_Factory create(Provider<DeviceInfoProvider> deviceInfoProvider) {
        return new AppIdInterceptorFactory_Factory(deviceInfoProvider);
    }

    public static AppIdInterceptorFactory newInstance(DeviceInfoProvider deviceInfoProvider) {
        return new AppIdInterceptorFactory(deviceInfoProvider);
    }

    @Override
    public AppIdInterceptorFactory get() {
        // The DeviceInfoProvider is resolved on each call rather than once at construction.
        return newInstance(deviceInfoProvider.get());
    }
}
