/*
 * Makes OpenIdTokenProvider instances for Dagger. Each get() takes one OpenIdSession from the
 * stored provider, and newInstance() wraps it in a new OpenIdTokenProvider; callers that already
 * have a session can call newInstance() directly.
 */
package org.gallarel.android.sdk.internal.session.openid;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OpenIdTokenProviderFactory implements Factory<OpenIdTokenProvider> {
  private final Provider<OpenIdSession> openIdSessionProvider;

  public OpenIdTokenProviderFactory(Provider<OpenIdSession> openIdSessionProvider) {
    this.openIdSessionProvider = openIdSessionProvider;
  }

  @Override
  public OpenIdTokenProvider get() {
    return newInstance(openIdSessionProvider.get());
  }

  public static OpenIdTokenProviderFactory create(Provider<OpenIdSession> openIdSessionProvider) {
    return new OpenIdTokenProviderFactory(openIdSessionProvider);
  }

  public static OpenIdTokenProvider newInstance(OpenIdSession openIdSession) {
    return new OpenIdTokenProvider(openIdSession);
  }
}
