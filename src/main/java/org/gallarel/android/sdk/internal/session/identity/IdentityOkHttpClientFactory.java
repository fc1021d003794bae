/*
 * Produces an OkHttpClient by handing a base OkHttpClient, an AccessTokenProvider and a
 * SettingsRepository to PushRulesApi.provideOkHttpClient. get() resolves all three providers on
 * each call and defers to newInstance, which rejects a null result.
 */
package org.gallarel.android.sdk.internal.session.identity;

import app.auth.session.AccessTokenProvider;
import core.SettingsRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

public final class IdentityOkHttpClientFactory implements Factory<OkHttpClient> {
  /**
   * The input client has the same type as this factory's output. If this provider resolved back to
   * this factory, get() would call itself without end, so it has to come from a separate binding.
   */
  private final Provider<OkHttpClient> okHttpClient;

  private final Provider<AccessTokenProvider> accessTokenProvider;

  private final Provider<SettingsRepository> settingsRepository;

  public IdentityOkHttpClientFactory(Provider<OkHttpClient> okHttpClient,
      Provider<AccessTokenProvider> accessTokenProvider,
      Provider<SettingsRepository> settingsRepository) {
    this.okHttpClient = okHttpClient;
    this.accessTokenProvider = accessTokenProvider;
    this.settingsRepository = settingsRepository;
  }

  @Override
  public OkHttpClient get() {
    return newInstance(okHttpClient.get(), accessTokenProvider.get(), settingsRepository.get());
  }

  public static IdentityOkHttpClientFactory create(Provider<OkHttpClient> okHttpClient,
      Provider<AccessTokenProvider> accessTokenProvider,
      Provider<SettingsRepository> settingsRepository) {
    return new IdentityOkHttpClientFactory(okHttpClient, accessTokenProvider, settingsRepository);
  }

  public static OkHttpClient newInstance(OkHttpClient okHttpClient,
      AccessTokenProvider accessTokenProvider, SettingsRepository settingsRepository) {
    // checkNotNull throws NullPointerException when provideOkHttpClient returns null, so callers
    // never receive null from this method.
    return Preconditions.checkNotNull(PushRulesApi.provideOkHttpClient(okHttpClient, accessTokenProvider, settingsRepository));
  }
}
