package org.gallarel.android.sdk.internal.session.openid;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.y_2;

/**
 * Builds the OpenID API from retrofit via OpenIdModule.provideApi.
 */
public final class OpenIdApiFactory implements Factory<OpenIdApi> {
  private final Provider<y_2> retrofitProvider;

  public OpenIdApiFactory(Provider<y_2> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OpenIdApi get() {
    return newInstance(retrofitProvider.get());
  }

  public static OpenIdApiFactory create(Provider<y_2> retrofitProvider) {
    return new OpenIdApiFactory(retrofitProvider);
  }

  public static OpenIdApi newInstance(y_2 retrofit) {
    // Preconditions.e wraps the module result, so a null API fails here instead of being injected.
    return Preconditions.e(OpenIdModule.provideApi(retrofit));
  }
}
