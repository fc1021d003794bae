package org.gallarel.android.sdk.internal.di;

import android.content.Context;

import java.io.File;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

/**
 * Declares Factory<File> but exposes only the static provide method.
 */
public final class SdkFilesDirFactory implements Factory<File> {
  public static File provide(Context context) {
    // checkNotNullFromProvides throws if the module returns null, so callers never receive a null
    // directory.
    return Preconditions.checkNotNullFromProvides(MatrixModule.provideFilesDir(context));
  }
}
