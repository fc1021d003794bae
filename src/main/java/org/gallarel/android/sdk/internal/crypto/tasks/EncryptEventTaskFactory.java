/*
 * Supplies DefaultEncryptEventTask objects from a LocalEchoRepository provider and a
 * ContentUploader provider. get() resolves the repository at once but hands the uploader over as a
 * Dagger Lazy, so the uploader is obtained only when the task first asks for it.
 */
package org.gallarel.android.sdk.internal.crypto.tasks;

import content.ContentUploader;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.session.room.send.LocalEchoRepository;

public final class EncryptEventTaskFactory implements Factory<DefaultEncryptEventTask> {
    private final Provider<LocalEchoRepository> localEchoRepository;

    /**
     * Never read by get() itself. It is only passed on, wrapped, for the task to resolve later.
     */
    private final Provider<ContentUploader> cryptoService;

    public EncryptEventTaskFactory(Provider<LocalEchoRepository> localEchoRepository,
                                   Provider<ContentUploader> cryptoService) {
        this.localEchoRepository = localEchoRepository;
        this.cryptoService = cryptoService;
    }

    @Override
    public DefaultEncryptEventTask get() {
        // DoubleCheck.lazy wraps the provider so that the task's Lazy calls it at most once and
        // afterwards returns the cached ContentUploader.
        return newInstance(localEchoRepository.get(), DoubleCheck.lazy(cryptoService));
    }

    public static EncryptEventTaskFactory create(Provider<LocalEchoRepository> localEchoRepository,
                                                 Provider<ContentUploader> cryptoService) {
        return new EncryptEventTaskFactory(localEchoRepository, cryptoService);
    }

    public static DefaultEncryptEventTask newInstance(LocalEchoRepository localEchoRepository,
                                                      Lazy<ContentUploader> cryptoService) {
        return new DefaultEncryptEventTask(localEchoRepository, cryptoService);
    }
}
