/*
 * Wires OlmSessionAction for injection from an MXOlmDevice, a CryptoStore and an
 * EnsureOlmSessionsForDevicesAction, resolving all three from providers each time get() is called.
 * The action also arrives through a provider, so one get() here also runs whatever that provider
 * does to build it.
 */
package org.gallarel.android.sdk.internal.crypto.actions;

import org.gallarel.android.sdk.internal.crypto.MXOlmDevice;

import javax.inject.Provider;

import cryptostore.CryptoStore;
import dagger.internal.Factory;

public final class OlmSessionActionFactory implements Factory<OlmSessionAction> {
  private final Provider<MXOlmDevice> deviceProvider;

  private final Provider<CryptoStore> cryptoStoreProvider;

  /**
   * Resolved again on each get(), so each OlmSessionAction receives whatever instance this
   * provider returns at that moment.
   */
  private final Provider<EnsureOlmSessionsForDevicesAction> ensureSessionActionProvider;

  public OlmSessionActionFactory(Provider<MXOlmDevice> deviceProvider,
      Provider<CryptoStore> cryptoStoreProvider,
      Provider<EnsureOlmSessionsForDevicesAction> ensureSessionActionProvider) {
    this.deviceProvider = deviceProvider;
    this.cryptoStoreProvider = cryptoStoreProvider;
    this.ensureSessionActionProvider = ensureSessionActionProvider;
  }

  public static OlmSessionActionFactory create(Provider<MXOlmDevice> deviceProvider,
      Provider<CryptoStore> cryptoStoreProvider,
      Provider<EnsureOlmSessionsForDevicesAction> ensureSessionActionProvider) {
    return new OlmSessionActionFactory(deviceProvider, cryptoStoreProvider, ensureSessionActionProvider);
  }

  public static OlmSessionAction newInstance(MXOlmDevice device, CryptoStore cryptoStore,
      EnsureOlmSessionsForDevicesAction action) {
    return new OlmSessionAction(device, cryptoStore, action);
  }

  @Override
  public OlmSessionAction get() {
    // Arguments are evaluated left to right: device first, then store, then the ensure-sessions
    // action.
    return newInstance(deviceProvider.get(), cryptoStoreProvider.get(),
        ensureSessionActionProvider.get());
  }
}
