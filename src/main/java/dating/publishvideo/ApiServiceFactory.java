/*
 * Dagger factory that builds a VideoReviewApi from the module's provideDatingApi. It pulls a
 * Retrofit from the injected provider on each get and passes it through provideInstance, which
 * rejects a null result.
 */
package dating.publishvideo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

import video2.VideoReviewApi;

public final class ApiServiceFactory implements Factory<VideoReviewApi> {
    private final DatingPublishVideoModule module;
    private final javax.inject.Provider<Retrofit> retrofitProvider;

    public ApiServiceFactory(DatingPublishVideoModule module, javax.inject.Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    public static ApiServiceFactory create(DatingPublishVideoModule module, javax.inject.Provider<Retrofit> retrofitProvider) {
        return new ApiServiceFactory(module, retrofitProvider);
    }

    public static VideoReviewApi provideInstance(DatingPublishVideoModule module, Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(module.provideDatingApi(retrofit));
    }

    @Override
    public VideoReviewApi get() {
        // No caching happens here: every get asks retrofitProvider again and calls the module
        // again. The component wraps this factory in DoubleCheck to keep one instance.
        return provideInstance(module, retrofitProvider.get());
    }
}
