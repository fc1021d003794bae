/*
 * Supplies a ProfileApi for Dagger by passing a Retrofit instance to the module's
 * provideProfileRestApi method. The Retrofit instance is taken from its provider on every get
 * call.
 */
package ru.meltenex.sunlight.network.rest.profile;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class ProfileApiModule_ProvideProfileRestApiFactory implements Factory<ProfileApi> {
    private final ProfileApiModule module;

    private final Provider<Retrofit> retrofitProvider;

    public ProfileApiModule_ProvideProfileRestApiFactory(ProfileApiModule module,
            Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    public static ProfileApiModule_ProvideProfileRestApiFactory create(ProfileApiModule module,
            Provider<Retrofit> retrofitProvider) {
        return new ProfileApiModule_ProvideProfileRestApiFactory(module, retrofitProvider);
    }

    /**
     * checkNotNullFromProvides throws if the module returns null, so injection never hands out a
     * null ProfileApi.
     */
    public static ProfileApi provideProfileRestApi(ProfileApiModule module, Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(module.provideProfileRestApi(retrofit));
    }

    @Override
    public ProfileApi get() {
        // Asks the provider for Retrofit on each call. Whether that is a shared instance depends
        // on how that provider is scoped.
        return provideProfileRestApi(module, retrofitProvider.get());
    }
}
