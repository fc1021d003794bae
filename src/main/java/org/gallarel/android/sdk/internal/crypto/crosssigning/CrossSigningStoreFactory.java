/*
 * Dagger factory that builds a CrossSigningStore from a File supplied by its single provider.
 */
package org.gallarel.android.sdk.internal.crypto.crosssigning;

import dagger.internal.Factory;
import java.io.File;
import javax.inject.Provider;

public final class CrossSigningStoreFactory implements Factory<CrossSigningStore> {
  private final Provider<File> fileProvider;

  public CrossSigningStoreFactory(Provider<File> fileProvider) {
    this.fileProvider = fileProvider;
  }

  @Override
  public CrossSigningStore get() {
    // The File is requested on each call, so two get() calls build two separate stores on whatever
    // files the provider returns.
    return newInstance(fileProvider.get());
  }

  public static CrossSigningStoreFactory create(Provider<File> fileProvider) {
    return new CrossSigningStoreFactory(fileProvider);
  }

  public static CrossSigningStore newInstance(File file) {
    return new CrossSigningStore(file);
  }
}
