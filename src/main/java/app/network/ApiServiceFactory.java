/*
 * Dagger factory that produces the BradaTroApi by handing a Retrofit taken from its provider to
 * NetworkModule.provideApi. get() repeats that lookup and call each time and stores nothing, so
 * any single-instance behaviour has to come from whatever wraps this factory.
 */
package app.network;

import dagger.internal.Factory;
import dating.banner.BradaTroApi;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ApiServiceFactory implements Factory<BradaTroApi> {

  private final NetworkModule networkModule;
  private final Provider<Retrofit> retrofitProvider;

  public ApiServiceFactory(NetworkModule networkModule, Provider<Retrofit> retrofitProvider) {
    this.networkModule = networkModule;
    this.retrofitProvider = retrofitProvider;
  }

  public static ApiServiceFactory create(NetworkModule networkModule, Provider<Retrofit> retrofitProvider) {
    return new ApiServiceFactory(networkModule, retrofitProvider);
  }

  public static BradaTroApi provideApi(NetworkModule networkModule, Retrofit retrofit) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(networkModule.provideApi(retrofit));
  }

  @Override
  public BradaTroApi get() {
    return provideApi(networkModule, retrofitProvider.get());
  }

}
