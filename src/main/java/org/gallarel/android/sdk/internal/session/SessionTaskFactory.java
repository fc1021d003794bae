/*
 * Assembles an EncryptTask from an OlmSessionTask, a MessageEncrypter and a CryptoStore. get()
 * pulls one value from each provider in field order and passes them to newInstance, which calls
 * the EncryptTask constructor. Each call builds a new EncryptTask, and nothing is cached.
 */
package org.gallarel.android.sdk.internal.session;

import dagger.internal.Factory;
import org.gallarel.android.sdk.internal.crypto.actions.MessageEncrypter;
import org.gallarel.android.sdk.internal.crypto.tasks.OlmSessionTask;

import cryptostore.CryptoStore;

public final class SessionTaskFactory implements Factory<EncryptTask> {
  private final javax.inject.Provider<OlmSessionTask> encryptTaskProvider;

  private final javax.inject.Provider<MessageEncrypter> encrypterProvider;

  private final javax.inject.Provider<CryptoStore> cryptoStoreProvider;

  /**
   * The three providers have distinct types, so misordered arguments fail to compile rather than
   * wiring the wrong value.
   */
  public SessionTaskFactory(javax.inject.Provider<OlmSessionTask> paramProvider,
      javax.inject.Provider<MessageEncrypter> paramProvider2, javax.inject.Provider<CryptoStore> paramProvider3) {
    this.encryptTaskProvider = paramProvider;
    this.encrypterProvider = paramProvider2;
    this.cryptoStoreProvider = paramProvider3;
  }

  public static SessionTaskFactory create(javax.inject.Provider<OlmSessionTask> paramProvider,
      javax.inject.Provider<MessageEncrypter> paramProvider2, javax.inject.Provider<CryptoStore> paramProvider3) {
    return new SessionTaskFactory(paramProvider, paramProvider2, paramProvider3);
  }

  public static EncryptTask newInstance(OlmSessionTask paramOlmSessionTask,
      MessageEncrypter paramMessageEncrypter, CryptoStore paramCryptoStore) {
    return new EncryptTask(paramOlmSessionTask, paramMessageEncrypter, paramCryptoStore);
  }

  @Override
  public EncryptTask get() {
    // Providers are called left to right: the task, then the encrypter, then the store.
    return newInstance(this.encryptTaskProvider.get(), this.encrypterProvider.get(), this.cryptoStoreProvider.get());
  }
}
