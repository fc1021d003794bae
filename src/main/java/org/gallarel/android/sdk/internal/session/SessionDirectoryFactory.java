/*
 * Produces a session directory File by passing a session id String and a File, both read from
 * providers on each get(), to PusherConfig.provideSessionDirectory and null-checking the result.
 */
package org.gallarel.android.sdk.internal.session;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.io.File;

public final class SessionDirectoryFactory implements Factory<File> {
  private final javax.inject.Provider<String> sessionIdProvider;

  private final javax.inject.Provider<File> directoryProvider;

  public SessionDirectoryFactory(javax.inject.Provider<String> paramProvider, javax.inject.Provider<File> paramProvider2) {
    this.sessionIdProvider = paramProvider;
    this.directoryProvider = paramProvider2;
  }

  public static SessionDirectoryFactory create(javax.inject.Provider<String> paramProvider, javax.inject.Provider<File> paramProvider2) {
    return new SessionDirectoryFactory(paramProvider, paramProvider2);
  }

  public static File provideSessionDirectory(String paramString, File paramFile) {
    // A null from PusherConfig raises a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(PusherConfig.provideSessionDirectory(paramString, paramFile));
  }

  @Override
  public File get() {
    // Both providers are queried on every call, and the returned File is not cached.
    return provideSessionDirectory(this.sessionIdProvider.get(), this.directoryProvider.get());
  }
}
