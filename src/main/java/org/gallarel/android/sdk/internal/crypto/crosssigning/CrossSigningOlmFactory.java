/*
 * Dagger factory whose get() turns the crypto store from its single provider into a new
 * CrossSigningOlm.
 */
package org.gallarel.android.sdk.internal.crypto.crosssigning;

import cryptostore.CryptoStore;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CrossSigningOlmFactory implements Factory<CrossSigningOlm> {
  private final Provider<CryptoStore> cryptoStoreProvider;

  public CrossSigningOlmFactory(Provider<CryptoStore> cryptoStoreProvider) {
    this.cryptoStoreProvider = cryptoStoreProvider;
  }

  @Override
  public CrossSigningOlm get() {
    // The store is fetched on every call, so each CrossSigningOlm gets whatever instance the
    // provider yields at that moment.
    return newInstance(cryptoStoreProvider.get());
  }

  public static CrossSigningOlmFactory create(Provider<CryptoStore> cryptoStoreProvider) {
    return new CrossSigningOlmFactory(cryptoStoreProvider);
  }

  public static CrossSigningOlm newInstance(CryptoStore cryptoStore) {
    return new CrossSigningOlm(cryptoStore);
  }
}
