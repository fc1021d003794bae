/*
 * Supplies the DatingApi service from SympathyModule. get() asks the Retrofit provider for an
 * instance on every call and passes it to the static provideApiService, which throws
 * NullPointerException on a null result. No instance is kept here; the sympathy component wraps
 * this factory in Ref.once to hold one per graph.
 */
package renrerel.sympathy.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dating.api.DatingApi;
import javax.inject.Provider;
import retrofit2.Retrofit;

/** Provides a {@link DatingApi}. */
public final class SympathyApiServiceFactory implements Factory<DatingApi> {
    private final SympathyModule sympathyModule;
    private final Provider<Retrofit> retrofitProvider;

    public SympathyApiServiceFactory(SympathyModule sympathyModule, Provider<Retrofit> retrofitProvider) {
        this.sympathyModule = sympathyModule;
        this.retrofitProvider = retrofitProvider;
    }

    public static SympathyApiServiceFactory create(SympathyModule sympathyModule, Provider<Retrofit> retrofitProvider) {
        return new SympathyApiServiceFactory(sympathyModule, retrofitProvider);
    }

    public static DatingApi provideApiService(SympathyModule sympathyModule, Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(sympathyModule.provideSympathyApi(retrofit));
    }

    @Override
    public DatingApi get() {
        return provideApiService(sympathyModule, retrofitProvider.get());
    }
}
