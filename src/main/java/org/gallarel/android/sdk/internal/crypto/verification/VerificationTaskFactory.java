/*
 * Supplies VerificationTransaction instances to Dagger from providers for SendTask, two Strings,
 * RoomSender, H_2 and Settings2. The create method stores the six providers. Each get call
 * resolves them and passes the values positionally through newInstance to the
 * VerificationTransaction constructor. The resulting object matches the VerificationTransaction
 * dependency that DefaultVerificationServiceFactory requests.
 */
package org.gallarel.android.sdk.internal.crypto.verification;

import javax.inject.Provider;

import kotlinx.coroutines.H_2;

import dagger.internal.Factory;

import settings.Settings2;

import org.gallarel.android.sdk.internal.crypto.tasks.SendTask;
import org.gallarel.android.sdk.internal.session.room.send.RoomSender;

public final class VerificationTaskFactory implements Factory<VerificationTransaction> {
    private final Provider<String> deviceIdProvider;
    private final Provider<RoomSender> roomSenderProvider;
    private final Provider<SendTask> taskProvider;
    private final Provider<String> userIdProvider;
    private final Provider<Settings2> cryptoStoreProvider;
    private final Provider<H_2> coroutineDispatcherProvider;

    /**
     * The second and third parameters are both Provider<String>. The first of them is stored as
     * userIdProvider and the second as deviceIdProvider. Passing them in the other order would
     * compile but would swap the two strings the transaction receives.
     */
    public VerificationTaskFactory(Provider<SendTask> provider, Provider<String> provider2, Provider<String> provider3, Provider<RoomSender> provider4, Provider<H_2> provider5, Provider<Settings2> provider6) {
        this.taskProvider = provider;
        this.userIdProvider = provider2;
        this.deviceIdProvider = provider3;
        this.roomSenderProvider = provider4;
        this.coroutineDispatcherProvider = provider5;
        this.cryptoStoreProvider = provider6;
    }

    public static VerificationTaskFactory create(Provider<SendTask> provider, Provider<String> provider2, Provider<String> provider3, Provider<RoomSender> provider4, Provider<H_2> provider5, Provider<Settings2> provider6) {
        return new VerificationTaskFactory(provider, provider2, provider3, provider4, provider5, provider6);
    }

    /**
     * Builds the transaction from already-resolved values. The H_2 argument is the fifth
     * positional parameter, just before Settings2.
     */
    public static VerificationTransaction newInstance(SendTask sendTask, String str, String str2, RoomSender roomSender, H_2 coroutineScope, Settings2 settings2) {
        return new VerificationTransaction(sendTask, str, str2, roomSender, coroutineScope, settings2);
    }

    @Override
    public VerificationTransaction get() {
        // All six providers are resolved left to right on every call, and the factory caches
        // nothing, so each call yields a separate VerificationTransaction.
        return newInstance(this.taskProvider.get(), this.userIdProvider.get(), this.deviceIdProvider.get(), this.roomSenderProvider.get(), this.coroutineDispatcherProvider.get(), this.cryptoStoreProvider.get());
    }
}
