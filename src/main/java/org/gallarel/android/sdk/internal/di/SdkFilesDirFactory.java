/*
 * Resolves the SDK files directory from an Android context through MatrixModule.provideFilesDir();
 * MatrixSdkComponent calls the static provide() for getCacheDirectory().
 */
package org.gallarel.android.sdk.internal.di;

import android.content.Context;

import java.io.File;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory<File> backed by a context provider, also exposing the static provide method.
 */
public final class SdkFilesDirFactory implements Factory<File> {
  private final Provider<Context> contextProvider;

  public SdkFilesDirFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public File get() {
    // The context is fetched on each call, and a null result from the module becomes a
    // NullPointerException.
    return provide(contextProvider.get());
  }
  public static File provide(Context context) {
    return Preconditions.checkNotNullFromProvides(MatrixModule.provideFilesDir(context));
  }
}
