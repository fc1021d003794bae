/*
 * Supplies the VideoReviewValidationApi binding as a Dagger Factory. get() takes a Retrofit
 * instance from the stored provider and lets provideApi ask
 * NetworkProvidersModule.provideApiService for the API, failing with a NullPointerException if the
 * module returns null. Storing happens at construction, resolving at get().
 */
package app.alvinex.di;

import app.privofen.validation.VideoReviewValidationApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class RepositoryFactory implements Factory<VideoReviewValidationApi> {
    private final NetworkProvidersModule module;
    private final Provider<Retrofit> retrofitProvider;

    public RepositoryFactory(NetworkProvidersModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    public static RepositoryFactory create(NetworkProvidersModule module, Provider<Retrofit> retrofitProvider) {
        return new RepositoryFactory(module, retrofitProvider);
    }

    /**
     * Asks the module again each time it runs; the record component wraps this factory in
     * DoubleCheck so the API is built once there.
     */
    public static VideoReviewValidationApi provideApi(NetworkProvidersModule module, Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(module.provideApiService(retrofit));
    }

    @Override
    public VideoReviewValidationApi get() {
        // Pulls Retrofit anew per call, so without outside memoization each call asks the module
        // for a new API object.
        return provideApi(this.module, this.retrofitProvider.get());
    }
}
