/*
 * Dagger factory that returns the FirebaseCrashlytics from CrashlyticsModule.provideCrashlytics(),
 * asking the module again on each get() with no caching here.
 */
package app.di.factories;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CrashlyticsFactory implements Factory<FirebaseCrashlytics> {
    private final CrashlyticsModule provider;

    public CrashlyticsFactory(CrashlyticsModule crashlyticsModule) {
        this.provider = crashlyticsModule;
    }

    public static CrashlyticsFactory create(CrashlyticsModule crashlyticsModule) {
        return new CrashlyticsFactory(crashlyticsModule);
    }

    public static FirebaseCrashlytics provideCrashlytics(CrashlyticsModule crashlyticsModule) {
        // A null from the module is turned into a NullPointerException by checkNotNullFromProvides
        // instead of being returned.
        return Preconditions.checkNotNullFromProvides(crashlyticsModule.provideCrashlytics());
    }

    @Override
    public FirebaseCrashlytics get() {
        return provideCrashlytics(this.provider);
    }
}
