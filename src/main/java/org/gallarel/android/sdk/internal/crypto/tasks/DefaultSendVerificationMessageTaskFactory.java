/*
 * Supplies DefaultSendVerificationMessageTask instances to Dagger from five providers:
 * LocalEchoRepository, VerificationEventTask, RoomAPI, CryptoSessionInfoProvider and
 * NetworkClient. The create method and the constructor store the providers. Each get call resolves
 * every provider once and forwards the results, in a fixed order, through newInstance to the task
 * constructor.
 */
package org.gallarel.android.sdk.internal.crypto.tasks;

import javax.inject.Provider;

import dagger.internal.Factory;

import org.gallarel.android.sdk.internal.crypto.CryptoSessionInfoProvider;
import org.gallarel.android.sdk.internal.network.NetworkClient;
import org.gallarel.android.sdk.internal.session.room.RoomAPI;
import org.gallarel.android.sdk.internal.session.room.send.LocalEchoRepository;

public final class DefaultSendVerificationMessageTaskFactory implements Factory<DefaultSendVerificationMessageTask> {
    private final Provider<LocalEchoRepository> localEchoRepositoryProvider;
    private final Provider<NetworkClient> networkClientProvider;
    private final Provider<CryptoSessionInfoProvider> cryptoSessionInfoProvider;
    private final Provider<VerificationEventTask> verificationEventTaskProvider;
    private final Provider<RoomAPI> roomProvider;

    /**
     * The arguments are in the same order that newInstance expects, not the order the fields are
     * declared in. The field is chosen by parameter position, so a caller passing providers in
     * field order would fail to compile, because every provider has a distinct type.
     */
    public DefaultSendVerificationMessageTaskFactory(Provider<LocalEchoRepository> provider, Provider<VerificationEventTask> provider2, Provider<RoomAPI> provider3, Provider<CryptoSessionInfoProvider> provider4, Provider<NetworkClient> provider5) {
        this.localEchoRepositoryProvider = provider;
        this.verificationEventTaskProvider = provider2;
        this.roomProvider = provider3;
        this.cryptoSessionInfoProvider = provider4;
        this.networkClientProvider = provider5;
    }

    public static DefaultSendVerificationMessageTaskFactory create(Provider<LocalEchoRepository> provider, Provider<VerificationEventTask> provider2, Provider<RoomAPI> provider3, Provider<CryptoSessionInfoProvider> provider4, Provider<NetworkClient> provider5) {
        return new DefaultSendVerificationMessageTaskFactory(provider, provider2, provider3, provider4, provider5);
    }

    /**
     * A static entry point that builds the task from already-resolved values, bypassing the
     * providers entirely.
     */
    public static DefaultSendVerificationMessageTask newInstance(LocalEchoRepository localEchoRepository, VerificationEventTask verificationEventTask, RoomAPI roomAPI, CryptoSessionInfoProvider cryptoSessionInfoProvider, NetworkClient networkClient) {
        return new DefaultSendVerificationMessageTask(localEchoRepository, verificationEventTask, roomAPI, cryptoSessionInfoProvider, networkClient);
    }

    @Override
    public DefaultSendVerificationMessageTask get() {
        // Java evaluates these arguments left to right, so the providers are asked for values in
        // constructor order. No instance is kept, so each call yields a separate task.
        return newInstance(this.localEchoRepositoryProvider.get(), this.verificationEventTaskProvider.get(), this.roomProvider.get(), this.cryptoSessionInfoProvider.get(), this.networkClientProvider.get());
    }
}
