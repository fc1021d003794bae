/*
 * Builds a new RoomSyncEphemeralTemporaryStoreFile on each get() from a cache directory File and a
 * Moshi instance. Both are resolved at call time and passed to the constructor in that order.
 */
package org.gallarel.android.sdk.internal.session.sync;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import java.io.File;

import javax.inject.Provider;

public final class RoomSyncEphemeralTemporaryStoreFileFactory implements Factory<RoomSyncEphemeralTemporaryStoreFile> {
  /**
   * The File is passed on without any check here that it exists or is writable.
   */
  private final Provider<File> cacheDirectoryProvider;

  private final Provider<Moshi> moshiProvider;

  /**
   * Stores both providers without calling them, so no File or Moshi is created with the factory.
   */
  public RoomSyncEphemeralTemporaryStoreFileFactory(Provider<File> cacheDirectoryProvider,
      Provider<Moshi> moshiProvider) {
    this.cacheDirectoryProvider = cacheDirectoryProvider;
    this.moshiProvider = moshiProvider;
  }

  public static RoomSyncEphemeralTemporaryStoreFileFactory create(
      Provider<File> cacheDirectoryProvider, Provider<Moshi> moshiProvider) {
    return new RoomSyncEphemeralTemporaryStoreFileFactory(cacheDirectoryProvider, moshiProvider);
  }

  public static RoomSyncEphemeralTemporaryStoreFile newInstance(File cacheDirectory,
      Moshi moshi) {
    return new RoomSyncEphemeralTemporaryStoreFile(cacheDirectory, moshi);
  }

  @Override
  public RoomSyncEphemeralTemporaryStoreFile get() {
    // The cache directory is resolved before Moshi. An exception from the first provider means
    // Moshi is never requested.
    return newInstance(cacheDirectoryProvider.get(), moshiProvider.get());
  }
}
