/*
 * Supplies RoomKeyRequestAction instances to the injection graph from five providers: the olm
 * device, a KeyRequestStore, an OutgoingKeyRequestManager, the CryptoStore and Settings2. create
 * captures the providers once. get() then resolves all five in parameter order on every call and
 * forwards them to newInstance, whose argument order must match the RoomKeyRequestAction
 * constructor.
 */
package org.gallarel.android.sdk.internal.crypto.actions;

import org.gallarel.android.sdk.internal.crypto.KeyRequestStore;
import org.gallarel.android.sdk.internal.crypto.MXOlmDevice;
import org.gallarel.android.sdk.internal.crypto.OutgoingKeyRequestManager;

import javax.inject.Provider;

import cryptostore.CryptoStore;
import dagger.internal.Factory;
import settings.Settings2;

public final class RoomKeyRequestActionFactory implements Factory<RoomKeyRequestAction> {
  private final Provider<MXOlmDevice> deviceProvider;

  private final Provider<KeyRequestStore> keyStoreProvider;

  private final Provider<OutgoingKeyRequestManager> requestManagerProvider;

  private final Provider<CryptoStore> cryptoStoreProvider;

  private final Provider<Settings2> settingsProvider;

  public RoomKeyRequestActionFactory(Provider<MXOlmDevice> deviceProvider,
      Provider<KeyRequestStore> keyStoreProvider,
      Provider<OutgoingKeyRequestManager> requestManagerProvider,
      Provider<CryptoStore> cryptoStoreProvider, Provider<Settings2> settingsProvider) {
    this.deviceProvider = deviceProvider;
    this.keyStoreProvider = keyStoreProvider;
    this.requestManagerProvider = requestManagerProvider;
    this.cryptoStoreProvider = cryptoStoreProvider;
    this.settingsProvider = settingsProvider;
  }

  public static RoomKeyRequestActionFactory create(Provider<MXOlmDevice> deviceProvider,
      Provider<KeyRequestStore> keyStoreProvider,
      Provider<OutgoingKeyRequestManager> requestManagerProvider,
      Provider<CryptoStore> cryptoStoreProvider, Provider<Settings2> settingsProvider) {
    // Provider order mirrors the constructor's parameter order. Because each dependency has a
    // distinct type, a misordering here fails to compile rather than passing the wrong object.
    return new RoomKeyRequestActionFactory(deviceProvider, keyStoreProvider, requestManagerProvider, cryptoStoreProvider, settingsProvider);
  }

  public static RoomKeyRequestAction newInstance(MXOlmDevice device, KeyRequestStore keyStore,
      OutgoingKeyRequestManager manager, CryptoStore cryptoStore, Settings2 settings) {
    return new RoomKeyRequestAction(device, keyStore, manager, cryptoStore, settings);
  }

  @Override
  public RoomKeyRequestAction get() {
    // Each call yields a new RoomKeyRequestAction. Any reuse of the five dependencies comes only
    // from how their providers are scoped.
    return newInstance(deviceProvider.get(), keyStoreProvider.get(),
        requestManagerProvider.get(), cryptoStoreProvider.get(), settingsProvider.get());
  }
}
