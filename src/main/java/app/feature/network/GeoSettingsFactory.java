/*
 * Supplies LocationRequestConfig by handing a Context to NetworkModule.provideLocationUpdates.
 * Each get() resolves the Context afresh and calls the static provideSettings, which rejects a
 * null result with NullPointerException. Nothing is cached here; the geo component wraps this
 * factory in DoubleCheck, so its Context is read only on the first get().
 */
package app.feature.network;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.location.LocationRequestConfig;

/** Provides {@link LocationRequestConfig}. */
public final class GeoSettingsFactory implements Factory<LocationRequestConfig> {
    private final NetworkModule networkModule;
    private final Provider<Context> contextProvider;

    public GeoSettingsFactory(NetworkModule networkModule, Provider<Context> contextProvider) {
        this.networkModule = networkModule;
        this.contextProvider = contextProvider;
    }

    public static GeoSettingsFactory create(NetworkModule networkModule, Provider<Context> contextProvider) {
        return new GeoSettingsFactory(networkModule, contextProvider);
    }

    public static LocationRequestConfig provideSettings(NetworkModule networkModule, Context context) {
        return Preconditions.checkNotNullFromProvides(networkModule.provideLocationUpdates(context));
    }

    @Override
    public LocationRequestConfig get() {
        return provideSettings(networkModule, contextProvider.get());
    }
}
