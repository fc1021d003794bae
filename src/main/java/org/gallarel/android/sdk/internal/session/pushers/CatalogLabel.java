/*
 * Dagger factory for PushersApi: get takes the Retrofit instance from its provider, and
 * newInstance has IntentExtensions build the API from it.
 */
package org.gallarel.android.sdk.internal.session.pushers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

public final class CatalogLabel implements Factory<PushersApi> {
  private final javax.inject.Provider<Retrofit> retrofitProvider;

  public CatalogLabel(javax.inject.Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PushersApi get() {
    // Retrofit is read from the provider on every call, so IntentExtensions is asked for the API
    // again each time get runs.
    return newInstance(retrofitProvider.get());
  }

  public static CatalogLabel create(javax.inject.Provider<Retrofit> retrofitProvider) {
    return new CatalogLabel(retrofitProvider);
  }

  /**
   * The API from IntentExtensions is passed through Preconditions.checkNotNullFromProvides, as PushRulesApi_Factory does.
   */
  public static PushersApi newInstance(Retrofit retrofit) {
    // A null API ends in a NullPointerException here rather than reaching callers.
    return Preconditions.checkNotNullFromProvides(IntentExtensions.createPushersApi(retrofit));
  }
}
