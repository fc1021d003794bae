/*
 * Dagger factory for Base64NotificationMapper that calls
 * CrashlyticsModule.provideNotificationMapper() on each get(), with no other inputs and no
 * caching.
 */
package app.di.factories;

import app.notifications.mapping.Base64NotificationMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceProviderFactory implements Factory<Base64NotificationMapper> {
    private final CrashlyticsModule provider;

    public ServiceProviderFactory(CrashlyticsModule crashlyticsModule) {
        this.provider = crashlyticsModule;
    }

    public static ServiceProviderFactory create(CrashlyticsModule crashlyticsModule) {
        return new ServiceProviderFactory(crashlyticsModule);
    }

    public static Base64NotificationMapper provideService(CrashlyticsModule crashlyticsModule) {
        // A null mapper from the module becomes a NullPointerException through
        // checkNotNullFromProvides.
        return Preconditions.checkNotNullFromProvides(crashlyticsModule.provideNotificationMapper());
    }

    @Override
    public Base64NotificationMapper get() {
        return provideService(this.provider);
    }
}
