/*
 * Turns a Retrofit instance into a ThirdPartyApi service: get() takes the Retrofit from its
 * provider, and newInstance hands it to ThirdPartyServiceCreator.create.
 */
package org.gallarel.android.sdk.internal.session.thirdparty;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ThirdPartyApiFactory implements Factory<ThirdPartyApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ThirdPartyApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static ThirdPartyApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ThirdPartyApiFactory(retrofitProvider);
  }

  /**
   * The service is created through Retrofit, and Preconditions.checkNotNullFromProvides is applied to the result before
   * it is returned.
   */
  public static ThirdPartyApi newInstance(Retrofit retrofit) {
    // checkNotNull throws NullPointerException when the creator returns null, so get() never
    // returns a null ThirdPartyApi.
    return Preconditions.checkNotNull(ThirdPartyServiceCreator.create(retrofit));
  }

  @Override
  public ThirdPartyApi get() {
    return newInstance(retrofitProvider.get());
  }
}
