/*
 * Factory that gets BelveViaApi from NetworkModule.provideApi, passing it the Retrofit instance
 * that its provider yields.
 */
package app.network.provision;

import app.belvevia.BelveViaApi;
import dagger.internal.Factory;
import retrofit2.Retrofit;

/** Dagger-style factory of NetworkModule for the deactivate-account component. */
public final class ApiServiceFactory implements Factory<BelveViaApi> {
    private final NetworkModule module;
    private final javax.inject.Provider<Retrofit> retrofit;
    /**
     * The constructor is private, so instances come only from create().
     */
    private ApiServiceFactory(NetworkModule module, javax.inject.Provider<Retrofit> retrofit) {
        this.module = module;
        this.retrofit = retrofit;
    }

    public static ApiServiceFactory create(NetworkModule module, javax.inject.Provider<Retrofit> retrofit) {
        return new ApiServiceFactory(module, retrofit);
    }

    @Override
    public BelveViaApi get() {
        // Retrofit is fetched on each call. Whether every call gets a new API object depends on
        // provideApi.
        return module.provideApi(retrofit.get());
    }
}
