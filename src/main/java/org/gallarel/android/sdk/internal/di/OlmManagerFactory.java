/*
 * Supplies OlmManager from MatrixModule.provideOlmManager(); MatrixSdkComponent caches it through
 * DoubleCheck, so repeated getOlmManager() calls share one instance.
 */
package org.gallarel.android.sdk.internal.di;

import org.gallarel.olm.OlmManager;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class OlmManagerFactory implements Factory<OlmManager> {
  public static OlmManagerFactory create() {
    return OlmManagerHolder.getInstance();
  }

  public static OlmManager provide() {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(MatrixModule.provideOlmManager());
  }

  @Override
  public OlmManager get() {
    return provide();
  }

  private static final class OlmManagerHolder {
    private static final OlmManagerFactory instance = new OlmManagerFactory();

    static OlmManagerFactory getInstance() {
      return instance;
    }
  }
}
