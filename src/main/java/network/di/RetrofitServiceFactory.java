package network.di;

import javax.inject.Provider;

import ne.d_2;
import ne.f_2;

import retrofit2.Retrofit;

import cyranex.CyraNexApi;

public final class RetrofitServiceFactory implements d_2<CyraNexApi> {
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
    return f_2.e(instance.provideApiService(retrofit));
  }

  @Override
  public CyraNexApi get() {
    // A Retrofit is requested from the provider on every call and passed to the module, so nothing is
    // cached in this factory.
    return provideApiService(module, retrofitProvider.get());
  }
}
