package org.gallarel.android.sdk.internal.session.call;

import retrofit2.Retrofit;

/**
 * Supplies TurnServerApi from Retrofit through the call module.
 */
public final class CallApiFactory implements ne.d_2<TurnServerApi> {
  private final javax.inject.Provider<Retrofit> retrofitProvider;

  public CallApiFactory(javax.inject.Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static CallApiFactory create(javax.inject.Provider<Retrofit> retrofitProvider) {
    return new CallApiFactory(retrofitProvider);
  }

  public static TurnServerApi provideTurnServerApi(Retrofit retrofit) {
    // The module output passes through ne.f_2.e before it is returned.
    return ne.f_2.e(CallModule.providesTurnServerApi(retrofit));
  }

  @Override
  public TurnServerApi get() {
    return provideTurnServerApi(retrofitProvider.get());
  }
}
