/*
 * Supplies the geolocation API service from NetworkModule: get() pulls a Retrofit from the
 * injected provider on every call and hands it to the static provideApiService, which asks the
 * module for the service. No instance is kept here; the geo component wraps this factory in
 * DoubleCheck to hold one per component.
 */
package app.feature.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import geolocation.GeolocationApi;
import javax.inject.Provider;
import retrofit2.Retrofit;

/** Provides a {@link GeolocationApi}. */
public final class GeoApiServiceFactory implements Factory<GeolocationApi> {
    private final NetworkModule networkModule;
    private final Provider<Retrofit> retrofitProvider;

    public GeoApiServiceFactory(NetworkModule networkModule, Provider<Retrofit> retrofitProvider) {
        this.networkModule = networkModule;
        this.retrofitProvider = retrofitProvider;
    }

    public static GeoApiServiceFactory create(NetworkModule networkModule, Provider<Retrofit> retrofitProvider) {
        return new GeoApiServiceFactory(networkModule, retrofitProvider);
    }

    /**
     * Throws NullPointerException when the module returns null, so callers never receive a null
     * service.
     */
    public static GeolocationApi provideApiService(NetworkModule networkModule, Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(networkModule.provideSearchApi(retrofit));
    }

    @Override
    public GeolocationApi get() {
        return provideApiService(networkModule, retrofitProvider.get());
    }
}
