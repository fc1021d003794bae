/*
 * Supplies the LocationClient by passing a Context to NetworkModule.provideLocationTracker. get()
 * resolves the Context from its provider on every call and delegates to the static
 * providePreferences, which throws NullPointerException if the module returns null. It keeps no
 * instance; the geo component wraps it in DoubleCheck to hold one client per component.
 */
package app.feature.network;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.location.LocationClient;

/** Provides a {@link LocationClient}. */
public final class GeoPreferencesFactory implements Factory<LocationClient> {
    private final NetworkModule networkModule;
    private final Provider<Context> contextProvider;

    public GeoPreferencesFactory(NetworkModule networkModule, Provider<Context> contextProvider) {
        this.networkModule = networkModule;
        this.contextProvider = contextProvider;
    }

    public static GeoPreferencesFactory create(NetworkModule networkModule, Provider<Context> contextProvider) {
        return new GeoPreferencesFactory(networkModule, contextProvider);
    }

    public static LocationClient providePreferences(NetworkModule networkModule, Context context) {
        return Preconditions.checkNotNullFromProvides(networkModule.provideLocationTracker(context));
    }

    @Override
    public LocationClient get() {
        return providePreferences(networkModule, contextProvider.get());
    }
}
