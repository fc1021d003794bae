/*
 * Each get takes a Retrofit from the provider and passes it with the module to the static
 * provideVideoChatAuthApi, which has the module create the api. Code that already holds a Retrofit
 * can call that static method directly.
 */
package videochat.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import retrofit2.Retrofit;

import videochat.network.VideoChatAuthApi;

/**
 * The video chat engine's factory of the backend's video chat api, made by the module from the app's Retrofit.
 */
public final class VideoChatAuthApiFactory implements Factory<VideoChatAuthApi> {
    private final VideoChatModule module;
    private final Provider<Retrofit> retrofitProvider;

    public VideoChatAuthApiFactory(VideoChatModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    public static VideoChatAuthApiFactory create(VideoChatModule module, Provider<Retrofit> retrofitProvider) {
        return new VideoChatAuthApiFactory(module, retrofitProvider);
    }

    public static VideoChatAuthApi provideVideoChatAuthApi(VideoChatModule module, Retrofit retrofit) {
        // If the module returns null, Dagger's check throws here, so no null api is handed out.
        return Preconditions.checkNotNullFromProvides(module.provideVideoChatAuthApi(retrofit));
    }

    @Override
    public VideoChatAuthApi get() {
        return provideVideoChatAuthApi(this.module, this.retrofitProvider.get());
    }
}
