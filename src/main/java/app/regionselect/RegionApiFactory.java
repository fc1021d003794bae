/*
 * Supplies the CityApi by asking RegionSelectModule.provideRegionSelectApi for it, using a
 * Retrofit taken from the provider at get() time. The static provideRegionApi wraps the module's
 * result in Preconditions.checkNotNull, so a null from the module fails here instead of in a
 * caller.
 */
package app.regionselect;

import app.city.api.CityApi;
import retrofit2.Retrofit;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegionApiFactory implements Factory<CityApi> {
    private final RegionSelectModule regionModule;

    private final Provider<Retrofit> retrofitProvider;

    public RegionApiFactory(RegionSelectModule regionModule,
                            Provider<Retrofit> retrofitProvider) {
        this.regionModule = regionModule;
        this.retrofitProvider = retrofitProvider;
    }

    public static RegionApiFactory create(RegionSelectModule regionModule,
                                          Provider<Retrofit> retrofitProvider) {
        return new RegionApiFactory(regionModule, retrofitProvider);
    }

    public static CityApi provideRegionApi(RegionSelectModule regionModule,
                                           Retrofit retrofit) {
        return Preconditions.checkNotNull(regionModule.provideRegionSelectApi(retrofit));
    }

    @Override
    public CityApi get() {
        // Nothing is cached, so every get() queries the module again; the component builder adds
        // caching by wrapping this factory in DoubleCheck.
        return provideRegionApi(regionModule, retrofitProvider.get());
    }
}
