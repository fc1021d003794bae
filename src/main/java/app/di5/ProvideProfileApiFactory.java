/*
 * Dagger factory binding ProfileApi: get() reads a Retrofit from its provider and has the
 * ProfileApiProvider module build the API, rejecting a null result through
 * checkNotNullFromProvides. Nothing is cached here; DaggerPushTokenComponent wraps it in
 * DoubleCheck and feeds it the default Retrofit, so there the API is built once per component.
 */
package app.di5;

import ru.meltenex.sunlight.network.rest.profile.ProfileApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ProvideProfileApiFactory implements Factory<ProfileApi> {
    private final ProfileApiProvider module;

    private final Provider<Retrofit> retrofit;

    public ProvideProfileApiFactory(ProfileApiProvider module, Provider<Retrofit> retrofit) {
        this.module = module;
        this.retrofit = retrofit;
    }

    public static ProvideProfileApiFactory create(
            ProfileApiProvider module, Provider<Retrofit> retrofit) {
        return new ProvideProfileApiFactory(module, retrofit);
    }

    public static ProfileApi provideProfileApi(ProfileApiProvider module, Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(
                module.provideProfileApi(retrofit));
    }

    /**
     * Provides an instance of {@code T}. Must never return {@code null}.
     *
     * @return an instance of {@code T}
     */
    @Override
    public final ProfileApi get() {
        return provideProfileApi(module, retrofit.get());
    }
}
