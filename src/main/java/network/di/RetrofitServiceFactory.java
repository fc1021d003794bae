package network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import retrofit2.Retrofit;

import cyranex.CyraNexApi;

public final class RetrofitServiceFactory implements Factory<CyraNexApi> {
  private final NetworkModule module;
  private final Provider<Retrofit> retrofitProvider;

  public RetrofitServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static RetrofitServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RetrofitServiceFactory(module, retrofitProvider);
  }

  public static CyraNexApi provideApiService(NetworkModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideApiService(retrofit));
  }

  @Override
  public CyraNexApi get() {
    // A Retrofit is requested from the provider on every call and passed to the module, so nothing is
    // cached in this factory.
    return provideApiService(module, retrofitProvider.get());
  }
}
