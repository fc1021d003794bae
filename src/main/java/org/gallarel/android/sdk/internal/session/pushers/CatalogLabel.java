package org.gallarel.android.sdk.internal.session.pushers;

import retrofit2.Retrofit;

/**
 * Despite its name, this class is the provider of the Retrofit-backed PushersApi.
 */
public final class CatalogLabel implements ne.d_2<PushersApi> {
  private final javax.inject.Provider<Retrofit> retrofitProvider;

  public CatalogLabel(javax.inject.Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PushersApi get() {
    return newInstance(retrofitProvider.get());
  }

  public static CatalogLabel create(javax.inject.Provider<Retrofit> retrofitProvider) {
    return new CatalogLabel(retrofitProvider);
  }

  /**
   * The API from IntentExtensions is passed through ne.f_2.e, as PushRulesApi_Factory does.
   */
  public static PushersApi newInstance(Retrofit retrofit) {
    return ne.f_2.e(IntentExtensions.createPushersApi(retrofit));
  }
}
