/*
 * Supplies CryptoComponent instances to the injection graph. create stores three providers, and
 * get() resolves credentials, store and device from them in that order before passing them to
 * newInstance, which calls the constructor. Code that already holds the three objects can call
 * newInstance directly and skip the providers.
 */
package org.gallarel.android.sdk.internal.crypto;

import org.gallarel.android.sdk.api.auth.data.Credentials;

import javax.inject.Provider;

import cryptostore.CryptoStore;
import dagger.internal.Factory;

public final class CryptoComponentFactory implements Factory<CryptoComponent> {
  private final Provider<Credentials> credentialsProvider;

  private final Provider<CryptoStore> cryptoStoreProvider;

  private final Provider<MXOlmDevice> deviceProvider;

  public CryptoComponentFactory(Provider<Credentials> credentialsProvider,
      Provider<CryptoStore> cryptoStoreProvider, Provider<MXOlmDevice> deviceProvider) {
    this.credentialsProvider = credentialsProvider;
    this.cryptoStoreProvider = cryptoStoreProvider;
    this.deviceProvider = deviceProvider;
  }

  public static CryptoComponentFactory create(Provider<Credentials> credentialsProvider,
      Provider<CryptoStore> cryptoStoreProvider, Provider<MXOlmDevice> deviceProvider) {
    return new CryptoComponentFactory(credentialsProvider, cryptoStoreProvider, deviceProvider);
  }

  public static CryptoComponent newInstance(Credentials credentials, CryptoStore cryptoStore,
      MXOlmDevice device) {
    return new CryptoComponent(credentials, cryptoStore, device);
  }

  @Override
  public CryptoComponent get() {
    // Nothing is cached here, so every get() constructs a new CryptoComponent even when the
    // providers return the same objects each time.
    return newInstance(credentialsProvider.get(), cryptoStoreProvider.get(),
        deviceProvider.get());
  }
}
