/*
 * Supplies the ProfileAvatarStateProvider used as the preview URL api. get() takes a Retrofit
 * instance from its provider, and newInstance() passes it to PushersWorker.provideApi, so the api
 * object comes from that static method rather than from a constructor.
 */
package org.gallarel.android.sdk.internal.session.media;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PreviewUrlApiFactory implements Factory<ProfileAvatarStateProvider> {
  private final Provider<Retrofit> retrofitProvider;

  public PreviewUrlApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ProfileAvatarStateProvider get() {
    return newInstance(retrofitProvider.get());
  }

  /**
   * create() builds a new factory on each call, unlike the factories without dependencies that
   * share one instance.
   */
  public static PreviewUrlApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new PreviewUrlApiFactory(retrofitProvider);
  }

  public static ProfileAvatarStateProvider newInstance(Retrofit retrofit) {
    // Preconditions.checkNotNull wraps the result, so a null from provideApi fails at this point rather than
    // later in a consumer.
    return Preconditions.checkNotNull(PushersWorker.provideApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
