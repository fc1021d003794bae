/*
 * Turns a ProfileUserIdTracker into an AnalyticsParamsEnricher by calling the module's
 * provideUserMiddleware. get() resolves the tracker from its provider and passes it to the static
 * provideTracker, which applies Preconditions.checkNotNull so a null module result fails with a
 * NullPointerException.
 */
package app.analytics7;

import analytics.profile.ProfileUserIdTracker;

import app.analytics.params2.AnalyticsParamsEnricher;
import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrackerFactory implements Factory<AnalyticsParamsEnricher> {
    private final AnalyticsModule module;
    private final Provider<ProfileUserIdTracker> trackerProvider;

    public TrackerFactory(AnalyticsModule analyticsModule, Provider<ProfileUserIdTracker> provider) {
        this.module = analyticsModule;
        this.trackerProvider = provider;
    }

    public static AnalyticsParamsEnricher provideTracker(AnalyticsModule analyticsModule, ProfileUserIdTracker userIdTracker) {
        // The result is checked through Preconditions.checkNotNullFromProvides before it is returned to the caller.
        return Preconditions.checkNotNull(analyticsModule.provideUserMiddleware(userIdTracker));
    }

    public static TrackerFactory create(AnalyticsModule analyticsModule, Provider<ProfileUserIdTracker> provider) {
        return new TrackerFactory(analyticsModule, provider);
    }

    @Override
    public AnalyticsParamsEnricher get() {
        // The tracker provider is consulted on every call; no instance is kept in this factory.
        return provideTracker(this.module, this.trackerProvider.get());
    }
}
