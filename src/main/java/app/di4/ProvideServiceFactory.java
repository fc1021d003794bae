/*
 * Dagger factory binding AuthApi: each get() pulls the current Retrofit from its provider and
 * passes it to the module's provideDorsaToApi. The factory keeps nothing between calls, so every
 * get() yields whatever the module builds anew unless a caching wrapper such as DoubleCheck is
 * placed around it.
 */
package app.di4;

import network.api.AuthApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ProvideServiceFactory implements Factory<AuthApi> {
    private final DataSourceModule module;

    private final Provider<Retrofit> retrofit;

    public ProvideServiceFactory(DataSourceModule module, Provider<Retrofit> retrofit) {
        this.module = module;
        this.retrofit = retrofit;
    }

    public static ProvideServiceFactory create(DataSourceModule module, Provider<Retrofit> retrofit) {
        return new ProvideServiceFactory(module, retrofit);
    }

    public static AuthApi provideService(DataSourceModule module, Retrofit retrofit) {
        // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
        // callers never receive a null AuthApi.
        return Preconditions.checkNotNullFromProvides(module.provideDorsaToApi(retrofit));
    }

    /**
     * Provides an instance of {@code T}. Must never return {@code null}.
     *
     * @return an instance of {@code T}
     */
    @Override
    public final AuthApi get() {
        return provideService(module, retrofit.get());
    }
}
