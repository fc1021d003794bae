/*
 * Builds CryptoSyncHandler instances for Dagger from a DefaultCryptoService and a
 * DefaultVerificationService. The factory holds one provider for each and resolves both on every
 * get(), while the static create and newInstance methods let the component build the factory or
 * the handler directly.
 */
package org.gallarel.android.sdk.internal.session.sync.handler;

import dagger.internal.Factory;
import org.gallarel.android.sdk.internal.crypto.DefaultCryptoService;
import org.gallarel.android.sdk.internal.crypto.verification.DefaultVerificationService;

public final class CryptoSyncHandlerFactory implements Factory<CryptoSyncHandler> {
  private final javax.inject.Provider<DefaultCryptoService> cryptoService;

  private final javax.inject.Provider<DefaultVerificationService> verificationService;

  public CryptoSyncHandlerFactory(javax.inject.Provider<DefaultCryptoService> cryptoService,
      javax.inject.Provider<DefaultVerificationService> verificationService) {
    this.cryptoService = cryptoService;
    this.verificationService = verificationService;
  }

  @Override
  public CryptoSyncHandler get() {
    // Both providers are queried in constructor argument order on each call, so each get() returns
    // a new handler.
    return newInstance(cryptoService.get(), verificationService.get());
  }

  public static CryptoSyncHandlerFactory create(javax.inject.Provider<DefaultCryptoService> cryptoService,
      javax.inject.Provider<DefaultVerificationService> verificationService) {
    return new CryptoSyncHandlerFactory(cryptoService, verificationService);
  }

  public static CryptoSyncHandler newInstance(DefaultCryptoService cryptoService,
      DefaultVerificationService verificationService) {
    return new CryptoSyncHandler(cryptoService, verificationService);
  }
}
