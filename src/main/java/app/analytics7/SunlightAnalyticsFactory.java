/*
 * Derives the SunlightAnalyticsConfiguration from an AppUrlStore through the module's
 * provideAnalyticsConfiguration. get() resolves the store and calls the static
 * provideSunlightAnalytics, where Preconditions.checkNotNull rejects a null configuration.
 * HttpClientFactory takes a provider of this same configuration type as one of its inputs.
 */
package app.analytics7;

import app.url.AppUrlStore;
import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.meltenex.sunlight.sunlight_analytics.SunlightAnalyticsConfiguration;

public final class SunlightAnalyticsFactory implements Factory<SunlightAnalyticsConfiguration> {
    private final AnalyticsModule module;
    private final Provider<AppUrlStore> analyticsProvider;

    public SunlightAnalyticsFactory(AnalyticsModule analyticsModule, Provider<AppUrlStore> provider) {
        this.module = analyticsModule;
        // Holds the AppUrlStore source despite its name; the store is resolved only when get() is
        // called.
        this.analyticsProvider = provider;
    }

    public static SunlightAnalyticsFactory create(AnalyticsModule analyticsModule, Provider<AppUrlStore> provider) {
        return new SunlightAnalyticsFactory(analyticsModule, provider);
    }

    public static SunlightAnalyticsConfiguration provideSunlightAnalytics(AnalyticsModule analyticsModule, AppUrlStore appUrlStore) {
        // Preconditions.checkNotNullFromProvides is applied to the configuration returned by the module.
        return Preconditions.checkNotNull(analyticsModule.provideAnalyticsConfiguration(appUrlStore));
    }

    @Override
    public SunlightAnalyticsConfiguration get() {
        return provideSunlightAnalytics(this.module, this.analyticsProvider.get());
    }
}
