/*
 * Supplies the TurnServerApi by passing a Retrofit instance from its provider to
 * CallModule.providesTurnServerApi. That module method builds the API object; this class calls no
 * constructor for it.
 */
package org.gallarel.android.sdk.internal.session.call;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

public final class CallApiFactory implements Factory<TurnServerApi> {
  private final javax.inject.Provider<Retrofit> retrofitProvider;

  public CallApiFactory(javax.inject.Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static CallApiFactory create(javax.inject.Provider<Retrofit> retrofitProvider) {
    return new CallApiFactory(retrofitProvider);
  }

  /**
   * A null module result makes checkNotNullFromProvides throw a NullPointerException.
   */
  public static TurnServerApi provideTurnServerApi(Retrofit retrofit) {
    // The module output passes through Preconditions.checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(CallModule.providesTurnServerApi(retrofit));
  }

  @Override
  public TurnServerApi get() {
    return provideTurnServerApi(retrofitProvider.get());
  }
}
