/*
 * Supplies the Android LocationManager through NetworkModule.provideLocationManager, resolving a
 * Context on each get(). Unlike the sibling factories, provideLocationManager does no null check,
 * so a null returned by the module passes straight to the caller.
 */
package app.feature.network;

import android.content.Context;
import android.location.LocationManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/** Provides a {@link LocationManager}. */
public final class LocationManagerFactory implements Factory<LocationManager> {
    private final NetworkModule networkModule;
    private final Provider<Context> contextProvider;

    public LocationManagerFactory(NetworkModule networkModule, Provider<Context> contextProvider) {
        this.networkModule = networkModule;
        this.contextProvider = contextProvider;
    }

    public static LocationManagerFactory create(NetworkModule networkModule, Provider<Context> contextProvider) {
        return new LocationManagerFactory(networkModule, contextProvider);
    }

    public static LocationManager provideLocationManager(NetworkModule networkModule, Context context) {
        return networkModule.provideLocationManager(context);
    }

    @Override
    public LocationManager get() {
        return provideLocationManager(networkModule, contextProvider.get());
    }
}
