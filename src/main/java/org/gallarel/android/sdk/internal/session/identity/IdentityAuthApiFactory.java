/*
 * Supplies IdentityAuthApi from an OkHttpClient, a JsonAdapterProvider and a String. get()
 * resolves the adapter provider and the String immediately, but wraps the client provider in
 * DoubleCheck.lazy. The API therefore obtains the client only when it first calls get() on the
 * Lazy, and that Lazy reuses it afterwards.
 */
package org.gallarel.android.sdk.internal.session.identity;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import org.gallarel.android.sdk.internal.network.JsonAdapterProvider;

public final class IdentityAuthApiFactory implements Factory<IdentityAuthApi> {
  private final Provider<OkHttpClient> okHttpClient;

  private final Provider<JsonAdapterProvider> jsonAdapterProvider;

  private final Provider<String> serverUrl;

  public IdentityAuthApiFactory(Provider<OkHttpClient> okHttpClient,
      Provider<JsonAdapterProvider> jsonAdapterProvider, Provider<String> serverUrl) {
    this.okHttpClient = okHttpClient;
    this.jsonAdapterProvider = jsonAdapterProvider;
    this.serverUrl = serverUrl;
  }

  @Override
  public IdentityAuthApi get() {
    // A new Lazy is made per call, so each IdentityAuthApi caches its own reference to the client
    // obtained from the provider.
    return newInstance(DoubleCheck.lazy(okHttpClient), jsonAdapterProvider.get(), serverUrl.get());
  }

  public static IdentityAuthApiFactory create(Provider<OkHttpClient> okHttpClient,
      Provider<JsonAdapterProvider> jsonAdapterProvider, Provider<String> serverUrl) {
    return new IdentityAuthApiFactory(okHttpClient, jsonAdapterProvider, serverUrl);
  }

  public static IdentityAuthApi newInstance(Lazy<OkHttpClient> okHttpClient,
      JsonAdapterProvider jsonAdapterProvider, String serverUrl) {
    return new IdentityAuthApi(okHttpClient, jsonAdapterProvider, serverUrl);
  }
}
