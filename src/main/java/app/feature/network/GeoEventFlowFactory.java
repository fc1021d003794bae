/*
 * Supplies the MutableStateFlow of LatLng values from NetworkModule. get() and the static
 * provideEventFlow both delegate to the module's provideStateFlow and reject a null result with
 * NullPointerException. Nothing is cached, so each call asks the module again; the geo component
 * uses both the provider form and the static form.
 */
package app.feature.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import geo.model.LatLng;

/** Provides the flow of {@link LatLng} values. */
public final class GeoEventFlowFactory implements Factory<kotlinx.coroutines.flow.MutableStateFlow<LatLng>> {
    private final NetworkModule networkModule;

    public GeoEventFlowFactory(NetworkModule networkModule) {
        this.networkModule = networkModule;
    }

    public static GeoEventFlowFactory create(NetworkModule networkModule) {
        return new GeoEventFlowFactory(networkModule);
    }

    public static kotlinx.coroutines.flow.MutableStateFlow<LatLng> provideEventFlow(NetworkModule networkModule) {
        return Preconditions.checkNotNullFromProvides(networkModule.provideStateFlow());
    }

    @Override
    public kotlinx.coroutines.flow.MutableStateFlow<LatLng> get() {
        return provideEventFlow(networkModule);
    }
}
