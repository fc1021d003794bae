/*
 * Dagger factory for Base64ViewDataMapper. get() takes FirebaseCrashlytics from its provider and
 * passes it to CrashlyticsModule.provideViewMapper, so the mapper is built on whatever Crashlytics
 * instance the graph supplies; each get() repeats both steps.
 */
package app.di.factories;

import app.notifications.mapping.Base64ViewDataMapper;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CrashlyticsServiceFactory implements Factory<Base64ViewDataMapper> {
    private final Provider<FirebaseCrashlytics> crashlyticsProvider;
    private final CrashlyticsModule serviceProvider;

    public CrashlyticsServiceFactory(CrashlyticsModule crashlyticsModule, Provider<FirebaseCrashlytics> provider) {
        this.serviceProvider = crashlyticsModule;
        this.crashlyticsProvider = provider;
    }

    public static CrashlyticsServiceFactory create(CrashlyticsModule crashlyticsModule, Provider<FirebaseCrashlytics> provider) {
        return new CrashlyticsServiceFactory(crashlyticsModule, provider);
    }

    public static Base64ViewDataMapper provideCrashlyticsService(CrashlyticsModule crashlyticsModule, FirebaseCrashlytics crashlytics) {
        // checkNotNullFromProvides throws a NullPointerException when provideViewMapper returns
        // null, so a call either returns a mapper or fails.
        return Preconditions.checkNotNullFromProvides(crashlyticsModule.provideViewMapper(crashlytics));
    }

    @Override
    public Base64ViewDataMapper get() {
        return provideCrashlyticsService(this.serviceProvider, this.crashlyticsProvider.get());
    }
}
