package org.gallarel.android.sdk.internal.session.thirdparty;

import inject.Provider;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class ThirdPartyApiFactory implements internal.Factory<ThirdPartyApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ThirdPartyApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static ThirdPartyApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ThirdPartyApiFactory(retrofitProvider);
  }

  /**
   * The service is created through Retrofit, and Preconditions.e is applied to the result before
   * it is returned.
   */
  public static ThirdPartyApi newInstance(Retrofit retrofit) {
    return Preconditions.checkNotNull(ThirdPartyServiceCreator.create(retrofit));
  }

  @Override
  public ThirdPartyApi get() {
    return newInstance(retrofitProvider.get());
  }
}
