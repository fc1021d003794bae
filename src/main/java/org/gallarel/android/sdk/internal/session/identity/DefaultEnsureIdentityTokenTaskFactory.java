/*
 * Supplies DefaultEnsureIdentityTokenTask instances from five providers. get() resolves four of
 * them eagerly but wraps the OkHttpClient provider in DoubleCheck.lazy. As a result, the client is
 * obtained only when the task first calls get() on that Lazy, and the Lazy then keeps returning
 * the same client. create() builds the factory from providers, and newInstance accepts already
 * resolved values together with the Lazy client.
 */
package org.gallarel.android.sdk.internal.session.identity;

import client.IdentityClient;
import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import org.gallarel.android.sdk.internal.network.JsonAdapterProvider;
import org.gallarel.android.sdk.internal.session.openid.OpenIdTokenProvider;

public final class DefaultEnsureIdentityTokenTaskFactory implements Factory<DefaultEnsureIdentityTokenTask> {
  private final Provider<IdentityClient> identityClient;

  private final Provider<JsonAdapterProvider> jsonAdapterProvider;

  /**
   * Kept as a Provider and never resolved in get() itself; it is handed over wrapped so that
   * client creation waits until the task needs it.
   */
  private final Provider<OkHttpClient> okHttpClient;

  private final Provider<OpenIdTokenProvider> openIdTokenProvider;

  private final Provider<CatalogLabel> catalogLabel;

  public DefaultEnsureIdentityTokenTaskFactory(Provider<IdentityClient> identityClient,
      Provider<JsonAdapterProvider> jsonAdapterProvider, Provider<OkHttpClient> okHttpClient,
      Provider<OpenIdTokenProvider> openIdTokenProvider, Provider<CatalogLabel> catalogLabel) {
    this.identityClient = identityClient;
    this.jsonAdapterProvider = jsonAdapterProvider;
    this.okHttpClient = okHttpClient;
    this.openIdTokenProvider = openIdTokenProvider;
    this.catalogLabel = catalogLabel;
  }

  @Override
  public DefaultEnsureIdentityTokenTask get() {
    // A new Lazy is made per get(), so two tasks share a client only if the underlying provider
    // itself returns the same instance.
    return newInstance(identityClient.get(), jsonAdapterProvider.get(), DoubleCheck.lazy(okHttpClient), openIdTokenProvider.get(), catalogLabel.get());
  }

  public static DefaultEnsureIdentityTokenTaskFactory create(
      Provider<IdentityClient> identityClient, Provider<JsonAdapterProvider> jsonAdapterProvider,
      Provider<OkHttpClient> okHttpClient, Provider<OpenIdTokenProvider> openIdTokenProvider,
      Provider<CatalogLabel> catalogLabel) {
    return new DefaultEnsureIdentityTokenTaskFactory(identityClient, jsonAdapterProvider, okHttpClient, openIdTokenProvider, catalogLabel);
  }

  public static DefaultEnsureIdentityTokenTask newInstance(IdentityClient identityClient,
      JsonAdapterProvider jsonAdapterProvider, Lazy<OkHttpClient> okHttpClient,
      OpenIdTokenProvider openIdTokenProvider, CatalogLabel catalogLabel) {
    return new DefaultEnsureIdentityTokenTask(identityClient, jsonAdapterProvider, okHttpClient, openIdTokenProvider, catalogLabel);
  }
}
