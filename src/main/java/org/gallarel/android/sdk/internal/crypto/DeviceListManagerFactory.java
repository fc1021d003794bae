/*
 * Builds a DeviceListManager from ten providers that the constructor stores and get() resolves, in
 * parameter order, on every call. Each get() returns a new manager, since newInstance calls its
 * constructor directly. Its inputs include an MXOlmDevice, the type MXOlmDeviceFactory builds. The
 * DeviceListManager it yields is in turn taken by EventDecryptor and DefaultCryptoService.
 * create() builds the factory from providers, and newInstance() builds the manager from plain
 * values.
 */
package org.gallarel.android.sdk.internal.crypto;

import common.CoroutineDispatchers;
import common.SettingsRepository;
import dagger.internal.Factory;
import org.gallarel.android.sdk.api.auth.data.Credentials;
import org.gallarel.android.sdk.internal.task.TaskExecutor;
import settings.Settings2;
import store.CryptoStore;

public final class DeviceListManagerFactory implements Factory<DeviceListManager> {
    private final javax.inject.Provider<CryptoStore> storeProvider;

    private final javax.inject.Provider<MXOlmDevice> olmDeviceProvider;

    /**
     * SyncStateStore, argument 3. newInstance receives the resolved store in this slot, not a
     * provider, even though its parameter keeps the name syncTokenProvider.
     */
    private final javax.inject.Provider<org.gallarel.android.sdk.internal.session.sync.SyncStateStore> syncTokenProvider;

    private final javax.inject.Provider<Credentials> credentialsProvider;

    /**
     * Holds a KeysDownloadTask, which is a separate type from the DownloadKeysTask that
     * DefaultCryptoService takes.
     */
    private final javax.inject.Provider<org.gallarel.android.sdk.internal.crypto.tasks.KeysDownloadTask> downloadKeysTaskProvider;

    private final javax.inject.Provider<CryptoSessionInfoProvider> sessionInfoProvider;

    private final javax.inject.Provider<CoroutineDispatchers> dispatcherProvider;

    private final javax.inject.Provider<TaskExecutor> taskExecutorProvider;

    /**
     * Settings2 at argument 9 and SettingsRepository at argument 10 are separate types, so
     * swapping these two providers is rejected by the compiler. The same holds for
     * CoroutineDispatchers at argument 7.
     */
    private final javax.inject.Provider<Settings2> cryptoConfigProvider;

    private final javax.inject.Provider<SettingsRepository> coroutineDispatchersProvider;

    public DeviceListManagerFactory(javax.inject.Provider<CryptoStore> storeProvider,
                                    javax.inject.Provider<MXOlmDevice> olmDeviceProvider,
                                    javax.inject.Provider<org.gallarel.android.sdk.internal.session.sync.SyncStateStore> syncTokenProvider,
                                    javax.inject.Provider<Credentials> credentialsProvider,
                                    javax.inject.Provider<org.gallarel.android.sdk.internal.crypto.tasks.KeysDownloadTask> downloadKeysTaskProvider,
                                    javax.inject.Provider<CryptoSessionInfoProvider> sessionInfoProvider,
                                    javax.inject.Provider<CoroutineDispatchers> dispatcherProvider,
                                    javax.inject.Provider<TaskExecutor> taskExecutorProvider,
                                    javax.inject.Provider<Settings2> cryptoConfigProvider,
                                    javax.inject.Provider<SettingsRepository> coroutineDispatchersProvider) {
        this.storeProvider = storeProvider;
        this.olmDeviceProvider = olmDeviceProvider;
        this.syncTokenProvider = syncTokenProvider;
        this.credentialsProvider = credentialsProvider;
        this.downloadKeysTaskProvider = downloadKeysTaskProvider;
        this.sessionInfoProvider = sessionInfoProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.taskExecutorProvider = taskExecutorProvider;
        this.cryptoConfigProvider = cryptoConfigProvider;
        this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    }

    /**
     * Resolves all ten providers eagerly, left to right. None is wrapped lazily, so a provider
     * that throws stops the build before DeviceListManager's constructor runs, and the providers
     * after it are not called.
     */
    @Override
    public DeviceListManager get() {
        return newInstance(storeProvider.get(), olmDeviceProvider.get(), syncTokenProvider.get(), credentialsProvider.get(), downloadKeysTaskProvider.get(), sessionInfoProvider.get(), dispatcherProvider.get(), taskExecutorProvider.get(), cryptoConfigProvider.get(), coroutineDispatchersProvider.get());
    }

    public static DeviceListManagerFactory create(javax.inject.Provider<CryptoStore> storeProvider,
                                                  javax.inject.Provider<MXOlmDevice> olmDeviceProvider,
                                                  javax.inject.Provider<org.gallarel.android.sdk.internal.session.sync.SyncStateStore> syncTokenProvider,
                                                  javax.inject.Provider<Credentials> credentialsProvider,
                                                  javax.inject.Provider<org.gallarel.android.sdk.internal.crypto.tasks.KeysDownloadTask> downloadKeysTaskProvider,
                                                  javax.inject.Provider<CryptoSessionInfoProvider> sessionInfoProvider,
                                                  javax.inject.Provider<CoroutineDispatchers> dispatcherProvider,
                                                  javax.inject.Provider<TaskExecutor> taskExecutorProvider,
                                                  javax.inject.Provider<Settings2> cryptoConfigProvider,
                                                  javax.inject.Provider<SettingsRepository> coroutineDispatchersProvider) {
        return new DeviceListManagerFactory(storeProvider, olmDeviceProvider, syncTokenProvider, credentialsProvider, downloadKeysTaskProvider, sessionInfoProvider, dispatcherProvider, taskExecutorProvider, cryptoConfigProvider, coroutineDispatchersProvider);
    }

    /**
     * Hands the values to DeviceListManager's constructor in field order. The order here and in
     * get() must match that constructor's parameter order.
     */
    public static DeviceListManager newInstance(CryptoStore store, MXOlmDevice olmDevice,
                                                org.gallarel.android.sdk.internal.session.sync.SyncStateStore syncTokenProvider,
                                                Credentials credentials,
                                                org.gallarel.android.sdk.internal.crypto.tasks.KeysDownloadTask downloadKeysTask,
                                                CryptoSessionInfoProvider sessionInfoProvider,
                                                CoroutineDispatchers dispatcher,
                                                TaskExecutor taskExecutor,
                                                Settings2 cryptoConfig,
                                                SettingsRepository coroutineDispatchers) {
        return new DeviceListManager(store, olmDevice, syncTokenProvider, credentials, downloadKeysTask, sessionInfoProvider, dispatcher, taskExecutor, cryptoConfig, coroutineDispatchers);
    }
}
