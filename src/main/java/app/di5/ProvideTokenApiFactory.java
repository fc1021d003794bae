/*
 * Dagger factory binding AppInfoApi through PushTokenModule.providePushTokenCreateApi, called with
 * a Retrofit fetched on each get() and null-checked. No caching happens here;
 * DaggerPushTokenComponent wraps it in DoubleCheck and supplies the coroutine Retrofit, so the API
 * is created once per component on first use.
 */
package app.di5;

import app.appinfo.AppInfoApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ProvideTokenApiFactory implements Factory<AppInfoApi> {
    private final PushTokenModule module;

    private final Provider<Retrofit> retrofit;

    public ProvideTokenApiFactory(PushTokenModule module, Provider<Retrofit> retrofit) {
        this.module = module;
        this.retrofit = retrofit;
    }

    public static ProvideTokenApiFactory create(PushTokenModule module, Provider<Retrofit> retrofit) {
        return new ProvideTokenApiFactory(module, retrofit);
    }

    public static AppInfoApi provideTokenApi(PushTokenModule module, Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(
                module.providePushTokenCreateApi(retrofit));
    }

    /**
     * Provides an instance of {@code T}. Must never return {@code null}.
     *
     * @return an instance of {@code T}
     */
    @Override
    public final AppInfoApi get() {
        return provideTokenApi(module, retrofit.get());
    }
}
