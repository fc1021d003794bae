package org.gallarel.android.sdk.internal.session.sync;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Dagger factory that creates the SyncApi from Retrofit.
 */
public final class SyncApiFactory implements Factory<SyncApi> {
  private final Provider<Retrofit> retrofitProvider;

  public SyncApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static SyncApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new SyncApiFactory(retrofitProvider);
  }

  public static SyncApi newInstance(Retrofit retrofit) {
    // Preconditions.checkNotNullFromProvides guards the created API, so a null return fails at injection time instead of
    // being handed on.
    return Preconditions.checkNotNullFromProvides(ProfileAvatarStateProvider.createSyncApi(retrofit));
  }

  @Override
  public SyncApi get() {
    return newInstance(retrofitProvider.get());
  }
}
