/*
 * Supplies DefaultInitializeCrossSigningTask objects from five providers: a user id String, an
 * MXOlmDevice, a CryptoComponent, an OperatorEvaluator and a RecyclerExtensionsKt. get() resolves
 * four of them immediately but wraps the CryptoComponent provider in a Dagger Lazy, so that
 * dependency is obtained only when the task first uses it. create() builds the factory, and
 * newInstance calls the task constructor.
 */
package org.gallarel.android.sdk.internal.crypto.tasks;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.crypto.CryptoComponent;
import org.gallarel.android.sdk.internal.crypto.MXOlmDevice;

public final class InitializeCrossSigningTaskFactory implements Factory<DefaultInitializeCrossSigningTask> {
    private final Provider<String> userId;

    private final Provider<MXOlmDevice> olmDevice;

    /**
     * Never resolved by this factory. get() passes it on only inside a Lazy.
     */
    private final Provider<CryptoComponent> cryptoStore;

    private final Provider<OperatorEvaluator> crossSigningHelper;

    private final Provider<RecyclerExtensionsKt> secretStorageHelper;

    public InitializeCrossSigningTaskFactory(Provider<String> userId, Provider<MXOlmDevice> olmDevice,
                                             Provider<CryptoComponent> cryptoStore,
                                             Provider<OperatorEvaluator> crossSigningHelper,
                                             Provider<RecyclerExtensionsKt> secretStorageHelper) {
        this.userId = userId;
        this.olmDevice = olmDevice;
        this.cryptoStore = cryptoStore;
        this.crossSigningHelper = crossSigningHelper;
        this.secretStorageHelper = secretStorageHelper;
    }

    @Override
    public DefaultInitializeCrossSigningTask get() {
        // DoubleCheck.lazy lets the task call the CryptoComponent provider at most once and reuse
        // the cached result afterwards. The other four providers are read here, left to right, on
        // every call.
        return newInstance(userId.get(), olmDevice.get(), DoubleCheck.lazy(cryptoStore), crossSigningHelper.get(), secretStorageHelper.get());
    }

    public static InitializeCrossSigningTaskFactory create(Provider<String> userId,
                                                           Provider<MXOlmDevice> olmDevice,
                                                           Provider<CryptoComponent> cryptoStore,
                                                           Provider<OperatorEvaluator> crossSigningHelper,
                                                           Provider<RecyclerExtensionsKt> secretStorageHelper) {
        return new InitializeCrossSigningTaskFactory(userId, olmDevice, cryptoStore, crossSigningHelper, secretStorageHelper);
    }

    /**
     * Expects the CryptoComponent as a Lazy, so direct callers must wrap it themselves, for
     * instance with DoubleCheck.lazy on a provider.
     */
    public static DefaultInitializeCrossSigningTask newInstance(String userId,
                                                                MXOlmDevice olmDevice,
                                                                Lazy<CryptoComponent> cryptoStore,
                                                                OperatorEvaluator crossSigningHelper,
                                                                RecyclerExtensionsKt secretStorageHelper) {
        return new DefaultInitializeCrossSigningTask(userId, olmDevice, cryptoStore, crossSigningHelper, secretStorageHelper);
    }
}
