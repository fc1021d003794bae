/*
 * Builds MegolmDecryption objects for injection from thirteen dependencies, each held as a
 * provider and resolved when get() runs. The generated graph obtains the factory through create,
 * which forwards to the constructor. get() then calls every provider in declaration order and
 * passes the results to newInstance, which forwards them unchanged to the MegolmDecryption
 * constructor. create, the constructor, newInstance and get() must list the dependencies in the
 * same order, since two of them share the type String and would swap silently.
 */
package org.gallarel.android.sdk.internal.crypto.algorithms.megolm;

import kotlinx.coroutines.H_2;

import org.gallarel.android.sdk.internal.crypto.DeviceListManager;
import org.gallarel.android.sdk.internal.crypto.MXOlmDevice;
import org.gallarel.android.sdk.internal.crypto.actions.EnsureOlmSessionsForDevicesAction;
import org.gallarel.android.sdk.internal.crypto.actions.MessageEncrypter;
import org.gallarel.android.sdk.internal.crypto.renvario.DefaultRenvaRioService;
import org.gallarel.android.sdk.internal.crypto.tasks.OlmSessionTask;

import javax.inject.Provider;

import cryptostore.CryptoStore;
import dagger.internal.Factory;
import dispatchers.CoroutineDispatchers;
import app.factory.FeatureToggle;
import settings.Settings2;

public final class MegolmDecryptionFactory implements Factory<MegolmDecryption> {
  private final Provider<MXOlmDevice> deviceProvider;

  private final Provider<DefaultRenvaRioService> backupServiceProvider;

  private final Provider<CryptoStore> cryptoStoreProvider;

  private final Provider<DeviceListManager> deviceListManagerProvider;

  private final Provider<EnsureOlmSessionsForDevicesAction> ensureSessionActionProvider;

  /**
   * userIdProvider and deviceIdProvider are both Provider<String>, so only position separates
   * them. The user id must stay sixth and the device id seventh in create, the constructor,
   * newInstance and get().
   */
  private final Provider<String> userIdProvider;

  private final Provider<String> deviceIdProvider;

  /**
   * Yields an OlmSessionTask, which newInstance receives as its task argument.
   */
  private final Provider<OlmSessionTask> taskExecutorProvider;

  private final Provider<MessageEncrypter> messageEncrypterProvider;

  /**
   * Yields a FeatureToggle, which newInstance and the MegolmDecryption constructor take as their
   * tenth argument.
   */
  private final Provider<FeatureToggle> sessionStoreProvider;

  /**
   * Supplies the CoroutineDispatchers, passed eleventh.
   */
  private final Provider<CoroutineDispatchers> sessionConfigProvider;

  /**
   * Provider of H_2, passed twelfth, just before Settings2.
   */
  private final Provider<H_2> keyStoreProvider;

  private final Provider<Settings2> settingsProvider;

  public MegolmDecryptionFactory(Provider<MXOlmDevice> deviceProvider,
      Provider<DefaultRenvaRioService> backupServiceProvider,
      Provider<CryptoStore> cryptoStoreProvider, Provider<DeviceListManager> deviceListManagerProvider,
      Provider<EnsureOlmSessionsForDevicesAction> ensureSessionActionProvider,
      Provider<String> userIdProvider, Provider<String> deviceIdProvider,
      Provider<OlmSessionTask> taskExecutorProvider, Provider<MessageEncrypter> messageEncrypterProvider,
      Provider<FeatureToggle> sessionStoreProvider, Provider<CoroutineDispatchers> sessionConfigProvider,
      Provider<H_2> keyStoreProvider, Provider<Settings2> settingsProvider) {
    this.deviceProvider = deviceProvider;
    this.backupServiceProvider = backupServiceProvider;
    this.cryptoStoreProvider = cryptoStoreProvider;
    this.deviceListManagerProvider = deviceListManagerProvider;
    this.ensureSessionActionProvider = ensureSessionActionProvider;
    this.userIdProvider = userIdProvider;
    this.deviceIdProvider = deviceIdProvider;
    this.taskExecutorProvider = taskExecutorProvider;
    this.messageEncrypterProvider = messageEncrypterProvider;
    this.sessionStoreProvider = sessionStoreProvider;
    this.sessionConfigProvider = sessionConfigProvider;
    this.keyStoreProvider = keyStoreProvider;
    this.settingsProvider = settingsProvider;
  }

  public static MegolmDecryptionFactory create(Provider<MXOlmDevice> deviceProvider,
      Provider<DefaultRenvaRioService> backupServiceProvider,
      Provider<CryptoStore> cryptoStoreProvider, Provider<DeviceListManager> deviceListManagerProvider,
      Provider<EnsureOlmSessionsForDevicesAction> ensureSessionActionProvider,
      Provider<String> userIdProvider, Provider<String> deviceIdProvider,
      Provider<OlmSessionTask> taskExecutorProvider, Provider<MessageEncrypter> messageEncrypterProvider,
      Provider<FeatureToggle> sessionStoreProvider, Provider<CoroutineDispatchers> sessionConfigProvider,
      Provider<H_2> keyStoreProvider, Provider<Settings2> settingsProvider) {
    // Arguments follow the constructor's parameter order exactly. Reordering the two string
    // providers here would still compile and would assign the ids to the wrong fields.
    return new MegolmDecryptionFactory(deviceProvider, backupServiceProvider, cryptoStoreProvider, deviceListManagerProvider,
        ensureSessionActionProvider, userIdProvider, deviceIdProvider, taskExecutorProvider, messageEncrypterProvider,
        sessionStoreProvider, sessionConfigProvider, keyStoreProvider, settingsProvider);
  }

  public static MegolmDecryption newInstance(MXOlmDevice device, DefaultRenvaRioService service,
      CryptoStore cryptoStore, DeviceListManager listManager,
      EnsureOlmSessionsForDevicesAction action, String userId, String deviceId, OlmSessionTask task,
      MessageEncrypter messageEncrypter, FeatureToggle sessionStore,
      CoroutineDispatchers sessionConfig, H_2 keyStore, Settings2 settings) {
    // newInstance does no checks of its own, so null arguments reach the MegolmDecryption
    // constructor as given.
    return new MegolmDecryption(device, service, cryptoStore, listManager, action, userId, deviceId, task, messageEncrypter,
        sessionStore, sessionConfig, keyStore, settings);
  }

  @Override
  public MegolmDecryption get() {
    // Every provider is called once per get(), and Java evaluates these arguments left to right.
    // The device is therefore resolved first and Settings2 last, and a provider that throws stops
    // the call after the earlier providers have already run.
    return newInstance(deviceProvider.get(), backupServiceProvider.get(),
        cryptoStoreProvider.get(), deviceListManagerProvider.get(),
        ensureSessionActionProvider.get(), userIdProvider.get(), deviceIdProvider.get(),
        taskExecutorProvider.get(), messageEncrypterProvider.get(), sessionStoreProvider.get(),
        sessionConfigProvider.get(), keyStoreProvider.get(), settingsProvider.get());
  }
}
