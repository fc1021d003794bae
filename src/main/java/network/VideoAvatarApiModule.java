/*
 * get() resolves the Retrofit instance and passes it, together with the stored module, to
 * provideApiService. That method returns the module's API service after a null check.
 */
package network;

import cyranex.CyraNexApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import network.di.NetworkModule;
import retrofit2.Retrofit;

/**
 * Provides the video avatar API through {@link NetworkModule#provideApiService} (as Dagger
 * generates it for a module's provide method).
 */
public final class VideoAvatarApiModule implements Factory<CyraNexApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public VideoAvatarApiModule(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CyraNexApi get() {
    // Retrofit is resolved on every get(); whether the same instance comes back depends on the
    // provider's scope.
    return provideApiService(module, retrofitProvider.get());
  }

  public static VideoAvatarApiModule create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new VideoAvatarApiModule(module, retrofitProvider);
  }

  public static CyraNexApi provideApiService(NetworkModule instance, Retrofit retrofit) {
    // A null from the module's method fails here with a NullPointerException rather than later
    // where the API is used.
    return Preconditions.checkNotNullFromProvides(instance.provideApiService(retrofit));
  }
}
