/*
 * Builds a cache directory File from a user id, a home server string and an Android Context. All
 * three are read from their providers on every get() and passed to
 * PusherConfig.provideCacheDirectory. The result is null-checked before it is returned, and
 * nothing is cached, so each call asks all three providers again.
 */
package org.gallarel.android.sdk.internal.session;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

public final class CacheDirectoryFactory implements Factory<File> {
  private final javax.inject.Provider<String> userIdProvider;

  private final javax.inject.Provider<String> homeServerProvider;

  private final javax.inject.Provider<Context> contextProvider;

  /**
   * userIdProvider and homeServerProvider are both javax.inject.Provider<String>, so swapping them still
   * compiles. Callers must keep the first as the user id and the second as the home server value.
   */
  public CacheDirectoryFactory(javax.inject.Provider<String> paramProvider, javax.inject.Provider<String> paramProvider2, javax.inject.Provider<Context> paramProvider3) {
    this.userIdProvider = paramProvider;
    this.homeServerProvider = paramProvider2;
    this.contextProvider = paramProvider3;
  }

  public static CacheDirectoryFactory create(javax.inject.Provider<String> paramProvider, javax.inject.Provider<String> paramProvider2, javax.inject.Provider<Context> paramProvider3) {
    return new CacheDirectoryFactory(paramProvider, paramProvider2, paramProvider3);
  }

  public static File provideCacheDirectory(String paramString1, String paramString2, Context paramContext) {
    // checkNotNullFromProvides throws a NullPointerException if PusherConfig returns null, so
    // callers never receive a null File.
    return Preconditions.checkNotNullFromProvides(PusherConfig.provideCacheDirectory(paramString1, paramString2, paramContext));
  }

  @Override
  public File get() {
    // Arguments follow field order: user id, then home server, then Context.
    return provideCacheDirectory(this.userIdProvider.get(), this.homeServerProvider.get(), this.contextProvider.get());
  }
}
