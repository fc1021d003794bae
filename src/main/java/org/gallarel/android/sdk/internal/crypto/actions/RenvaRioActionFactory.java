/*
 * Adapts RenvaRioAction construction to Dagger. Generated code obtains the factory through create,
 * keeps it as a Provider, and calls get() whenever it needs an action. newInstance serves callers
 * that already hold the three dependencies. The factory keeps no state beyond the three providers
 * set once in the constructor.
 */
package org.gallarel.android.sdk.internal.crypto.actions;

import org.gallarel.android.sdk.internal.crypto.renvario.DefaultRenvaRioService;

import javax.inject.Provider;

import cryptostore.CryptoStore;
import dagger.internal.Factory;

/**
 * Builds a new RenvaRioAction on each get() from the store, a String version and the backup
 * service.
 */
public final class RenvaRioActionFactory implements Factory<RenvaRioAction> {
  private final Provider<CryptoStore> cryptoStoreProvider;

  /**
   * Whichever Provider<String> the graph hands in here becomes the action's version. No check is
   * made on the string it returns.
   */
  private final Provider<String> versionProvider;

  private final Provider<DefaultRenvaRioService> backupServiceProvider;

  public RenvaRioActionFactory(Provider<CryptoStore> cryptoStoreProvider,
      Provider<String> versionProvider, Provider<DefaultRenvaRioService> backupServiceProvider) {
    this.cryptoStoreProvider = cryptoStoreProvider;
    this.versionProvider = versionProvider;
    this.backupServiceProvider = backupServiceProvider;
  }

  public static RenvaRioActionFactory create(Provider<CryptoStore> cryptoStoreProvider,
      Provider<String> versionProvider, Provider<DefaultRenvaRioService> backupServiceProvider) {
    return new RenvaRioActionFactory(cryptoStoreProvider, versionProvider, backupServiceProvider);
  }

  /**
   * Order is store, version, service, matching the RenvaRioAction constructor.
   */
  public static RenvaRioAction newInstance(CryptoStore cryptoStore, String version,
      DefaultRenvaRioService service) {
    return new RenvaRioAction(cryptoStore, version, service);
  }

  @Override
  public RenvaRioAction get() {
    // The providers are asked again on each call, so this factory does not share an action between
    // callers.
    return newInstance(cryptoStoreProvider.get(), versionProvider.get(),
        backupServiceProvider.get());
  }
}
