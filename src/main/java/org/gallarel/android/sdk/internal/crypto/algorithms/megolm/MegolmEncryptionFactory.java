/*
 * Supplies MegolmEncryption instances to the injection graph from eight providers. Seven
 * dependencies are resolved eagerly on each get(). The StreamEventsManager is instead wrapped in a
 * Dagger Lazy, so MegolmEncryption receives a handle it can resolve later rather than an instance.
 * For this reason newInstance takes a Lazy<StreamEventsManager> where create takes a plain
 * provider.
 */
package org.gallarel.android.sdk.internal.crypto.algorithms.megolm;

import org.gallarel.android.sdk.internal.crypto.MXOlmDevice;
import org.gallarel.android.sdk.internal.crypto.OutgoingKeyRequestManager;
import org.gallarel.android.sdk.internal.session.StreamEventsManager;

import javax.inject.Provider;

import cryptoconfig.CryptoConfig;
import cryptostore.CryptoStore;
import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import settings.Settings2;

public final class MegolmEncryptionFactory implements Factory<MegolmEncryption> {
  private final Provider<MXOlmDevice> deviceProvider;

  /**
   * The room id is the only string dependency here, so each MegolmEncryption is bound to whatever
   * room id the graph supplies at construction.
   */
  private final Provider<String> roomIdProvider;

  private final Provider<OutgoingKeyRequestManager> requestManagerProvider;

  private final Provider<CryptoStore> cryptoStoreProvider;

  /**
   * Kept as a raw Provider and not resolved in get(). It is only wrapped into a Lazy when an
   * instance is built.
   */
  private final Provider<StreamEventsManager> streamEventsManagerProvider;

  private final Provider<UnRequestedForwardManager> forwardManagerProvider;

  private final Provider<CryptoConfig> cryptoConfigProvider;

  private final Provider<Settings2> settingsProvider;

  public MegolmEncryptionFactory(Provider<MXOlmDevice> deviceProvider,
      Provider<String> roomIdProvider, Provider<OutgoingKeyRequestManager> requestManagerProvider,
      Provider<CryptoStore> cryptoStoreProvider,
      Provider<StreamEventsManager> streamEventsManagerProvider,
      Provider<UnRequestedForwardManager> forwardManagerProvider,
      Provider<CryptoConfig> cryptoConfigProvider, Provider<Settings2> settingsProvider) {
    this.deviceProvider = deviceProvider;
    this.roomIdProvider = roomIdProvider;
    this.requestManagerProvider = requestManagerProvider;
    this.cryptoStoreProvider = cryptoStoreProvider;
    this.streamEventsManagerProvider = streamEventsManagerProvider;
    this.forwardManagerProvider = forwardManagerProvider;
    this.cryptoConfigProvider = cryptoConfigProvider;
    this.settingsProvider = settingsProvider;
  }

  public static MegolmEncryptionFactory create(Provider<MXOlmDevice> deviceProvider,
      Provider<String> roomIdProvider, Provider<OutgoingKeyRequestManager> requestManagerProvider,
      Provider<CryptoStore> cryptoStoreProvider, Provider<StreamEventsManager> streamEventsManagerProvider,
      Provider<UnRequestedForwardManager> forwardManagerProvider,
      Provider<CryptoConfig> cryptoConfigProvider, Provider<Settings2> settingsProvider) {
    return new MegolmEncryptionFactory(deviceProvider, roomIdProvider, requestManagerProvider, cryptoStoreProvider,
        streamEventsManagerProvider, forwardManagerProvider, cryptoConfigProvider, settingsProvider);
  }

  /**
   * Callers who build MegolmEncryption directly must supply the Lazy themselves, for example
   * through DoubleCheck.lazy over their own provider.
   */
  public static MegolmEncryption newInstance(MXOlmDevice device, String roomId,
      OutgoingKeyRequestManager requestManager, CryptoStore cryptoStore,
      Lazy<StreamEventsManager> streamEventsManager, UnRequestedForwardManager forwardManager,
      CryptoConfig cryptoConfig, Settings2 settings) {
    return new MegolmEncryption(device, roomId, requestManager, cryptoStore, streamEventsManager, forwardManager, cryptoConfig, settings);
  }

  @Override
  public MegolmEncryption get() {
    // DoubleCheck.lazy wraps the provider without calling it, so building a MegolmEncryption does
    // not request a StreamEventsManager. The Lazy calls the provider on its first get() and
    // returns that same object on later calls.
    return newInstance(deviceProvider.get(), roomIdProvider.get(),
        requestManagerProvider.get(), cryptoStoreProvider.get(),
        DoubleCheck.<StreamEventsManager>lazy(streamEventsManagerProvider), forwardManagerProvider.get(),
        cryptoConfigProvider.get(), settingsProvider.get());
  }
}
