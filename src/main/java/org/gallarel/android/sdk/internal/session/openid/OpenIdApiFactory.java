/*
 * Supplies OpenIdApi objects for Dagger: get() takes a Retrofit from its provider, and
 * newInstance() obtains the API from the static OpenIdModule.provideApi method, so that method
 * decides how the API is built.
 */
package org.gallarel.android.sdk.internal.session.openid;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class OpenIdApiFactory implements Factory<OpenIdApi> {
  private final Provider<Retrofit> retrofitProvider;

  public OpenIdApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OpenIdApi get() {
    return newInstance(retrofitProvider.get());
  }

  public static OpenIdApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new OpenIdApiFactory(retrofitProvider);
  }

  public static OpenIdApi newInstance(Retrofit retrofit) {
    // Preconditions.checkNotNullFromProvides wraps the module result, so a null API fails here instead of being injected.
    return Preconditions.checkNotNullFromProvides(OpenIdModule.provideApi(retrofit));
  }
}
