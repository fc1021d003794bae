/*
 * Dagger factory that gets a PushRulesApi by having IntentExtensions build it from the Retrofit
 * instance supplied by its provider.
 */
package org.gallarel.android.sdk.internal.session.pushers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

public final class PushRulesApi_Factory implements Factory<PushRulesApi> {
  private final javax.inject.Provider<Retrofit> retrofitProvider;

  public PushRulesApi_Factory(javax.inject.Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PushRulesApi get() {
    // Retrofit is taken from the provider on each call, so IntentExtensions is asked again every
    // time get runs.
    return newInstance(retrofitProvider.get());
  }

  public static PushRulesApi_Factory create(javax.inject.Provider<Retrofit> retrofitProvider) {
    return new PushRulesApi_Factory(retrofitProvider);
  }

  /**
   * The created API is passed through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static PushRulesApi newInstance(Retrofit retrofit) {
    // A null API ends in a NullPointerException here rather than reaching callers.
    return Preconditions.checkNotNullFromProvides(IntentExtensions.createPushRulesApi(retrofit));
  }
}
