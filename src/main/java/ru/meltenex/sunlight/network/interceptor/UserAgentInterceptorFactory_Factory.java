/*
 * Builds a UserAgentInterceptorFactory for Dagger, giving its constructor a Settings2 taken from a
 * provider. The Settings2 is read only inside get, and every get call constructs a new
 * UserAgentInterceptorFactory through newInstance.
 */
package ru.meltenex.sunlight.network.interceptor;

import appinfo.Settings2;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class UserAgentInterceptorFactory_Factory implements Factory<UserAgentInterceptorFactory> {
    private final Provider<Settings2> appInfoProvider;

    public UserAgentInterceptorFactory_Factory(Provider<Settings2> appInfoProvider) {
        this.appInfoProvider = appInfoProvider;
    }

    public static UserAgentInterceptorFactory_Factory create(Provider<Settings2> appInfoProvider) {
        return new UserAgentInterceptorFactory_Factory(appInfoProvider);
    }

    public static UserAgentInterceptorFactory newInstance(Settings2 appInfo) {
        return new UserAgentInterceptorFactory(appInfo);
    }

    @Override
    public UserAgentInterceptorFactory get() {
        // Each call asks the provider again and returns a new object.
        return newInstance(appInfoProvider.get());
    }
}
