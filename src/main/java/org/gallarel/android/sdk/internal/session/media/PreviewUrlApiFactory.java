package org.gallarel.android.sdk.internal.session.media;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.y_2;

/**
 * Builds the preview API object by handing the retrofit instance to PushersWorker.provideApi.
 */
public final class PreviewUrlApiFactory implements Factory<ProfileAvatarStateProvider> {
  private final Provider<y_2> retrofitProvider;

  public PreviewUrlApiFactory(Provider<y_2> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ProfileAvatarStateProvider get() {
    return newInstance(retrofitProvider.get());
  }

  public static PreviewUrlApiFactory create(Provider<y_2> retrofitProvider) {
    return new PreviewUrlApiFactory(retrofitProvider);
  }

  public static ProfileAvatarStateProvider newInstance(y_2 retrofit) {
    // Preconditions.e wraps the result, so a null from provideApi fails at this point rather than
    // later in a consumer.
    return Preconditions.e(PushersWorker.provideApi(retrofit));
  }
}
