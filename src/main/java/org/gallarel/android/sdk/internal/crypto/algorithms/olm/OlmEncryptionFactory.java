/*
 * Dagger factory that assembles OlmEncryption from six providers. The constructor and create only
 * store the providers, and nothing is resolved until get(). get() pulls one value from each
 * provider and hands them to newInstance, which calls the OlmEncryption constructor with the same
 * six arguments in the same order. The factory keeps no other state, so get() may be called
 * repeatedly and each call yields a new OlmEncryption.
 */
package org.gallarel.android.sdk.internal.crypto.algorithms.olm;

import common.MatrixCoroutineDispatchers;

import cryptostore.CryptoStore;

import dagger.internal.Factory;
import javax.inject.Provider;
import org.gallarel.android.sdk.internal.crypto.DeviceListManager;
import org.gallarel.android.sdk.internal.crypto.MXOlmDevice;
import org.gallarel.android.sdk.internal.crypto.actions.MessageEncrypter;
import org.gallarel.android.sdk.internal.crypto.actions.OlmSessionAction;

public final class OlmEncryptionFactory implements Factory<OlmEncryption> {
  private final Provider<MXOlmDevice> olmDeviceProvider;

  private final Provider<CryptoStore> cryptoStoreProvider;

  private final Provider<MessageEncrypter> messageEncrypterProvider;

  private final Provider<DeviceListManager> deviceListManagerProvider;

  private final Provider<MatrixCoroutineDispatchers> taskExecutorProvider;

  /**
   * Supplies the OlmSessionAction that is passed as the sixth and last constructor argument.
   */
  private final Provider<OlmSessionAction> keyRequestManagerProvider;

  public OlmEncryptionFactory(Provider<MXOlmDevice> olmDeviceProvider,
      Provider<CryptoStore> cryptoStoreProvider, Provider<MessageEncrypter> messageEncrypterProvider,
      Provider<DeviceListManager> deviceListManagerProvider,
      Provider<MatrixCoroutineDispatchers> taskExecutorProvider,
      Provider<OlmSessionAction> keyRequestManagerProvider) {
    this.olmDeviceProvider = olmDeviceProvider;
    this.cryptoStoreProvider = cryptoStoreProvider;
    this.messageEncrypterProvider = messageEncrypterProvider;
    this.deviceListManagerProvider = deviceListManagerProvider;
    this.taskExecutorProvider = taskExecutorProvider;
    this.keyRequestManagerProvider = keyRequestManagerProvider;
  }

  @Override
  public OlmEncryption get() {
    // Provider lookups run in argument order, from the olm device first to the OlmSessionAction
    // last. If one lookup throws, the later providers are never asked and no OlmEncryption is
    // built.
    return newInstance(olmDeviceProvider.get(), cryptoStoreProvider.get(), messageEncrypterProvider.get(), deviceListManagerProvider.get(), taskExecutorProvider.get(), keyRequestManagerProvider.get());
  }

  public static OlmEncryptionFactory create(Provider<MXOlmDevice> olmDeviceProvider,
      Provider<CryptoStore> cryptoStoreProvider, Provider<MessageEncrypter> messageEncrypterProvider,
      Provider<DeviceListManager> deviceListManagerProvider,
      Provider<MatrixCoroutineDispatchers> taskExecutorProvider,
      Provider<OlmSessionAction> keyRequestManagerProvider) {
    return new OlmEncryptionFactory(olmDeviceProvider, cryptoStoreProvider, messageEncrypterProvider, deviceListManagerProvider, taskExecutorProvider, keyRequestManagerProvider);
  }

  /**
   * Keeps the parameter order of the OlmEncryption constructor. All six types differ, so a
   * misordered call here fails to compile rather than wiring in the wrong object.
   */
  public static OlmEncryption newInstance(MXOlmDevice olmDevice, CryptoStore cryptoStore,
      MessageEncrypter messageEncrypter, DeviceListManager deviceListManager,
      MatrixCoroutineDispatchers taskExecutor, OlmSessionAction keyRequestManager) {
    return new OlmEncryption(olmDevice, cryptoStore, messageEncrypter, deviceListManager, taskExecutor, keyRequestManager);
  }
}
