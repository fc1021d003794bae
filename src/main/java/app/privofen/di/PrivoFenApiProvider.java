/*
 * Factory that turns a Retrofit instance into the VideoApiService by calling
 * VideoNetworkModule.provideVideoApi. get() pulls Retrofit from the given provider on every call.
 * A null service from the module makes Preconditions throw NullPointerException.
 * DaggerPrivoFenComponent wraps this factory in DoubleCheck, so the service is built once.
 */
package app.privofen.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import video.reviews.api.VideoApiService;

import retrofit2.Retrofit;

public final class PrivoFenApiProvider implements Factory<VideoApiService> {
  private final VideoNetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public PrivoFenApiProvider(VideoNetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static PrivoFenApiProvider create(VideoNetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new PrivoFenApiProvider(module, retrofitProvider);
  }

  public static VideoApiService provideApi(VideoNetworkModule module, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(module.provideVideoApi(retrofit));
  }

  @Override
  public VideoApiService get() {
    return provideApi(module, retrofitProvider.get());
  }
}
