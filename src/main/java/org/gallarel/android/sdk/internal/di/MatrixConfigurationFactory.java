/*
 * Supplies CoroutineDispatchers from MatrixModule.provideCoroutineDispatchers();
 * MatrixSdkComponent wraps create() in DoubleCheck, so only one set of dispatchers is built per
 * component there.
 */
package org.gallarel.android.sdk.internal.di;

import matrix.CoroutineDispatchers;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class MatrixConfigurationFactory implements Factory<CoroutineDispatchers> {
  public static MatrixConfigurationFactory create() {
    return MatrixConfigurationHolder.getInstance();
  }

  public static CoroutineDispatchers provide() {
    // A null result from the module method raises NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(MatrixModule.provideCoroutineDispatchers());
  }

  @Override
  public CoroutineDispatchers get() {
    return provide();
  }

  private static final class MatrixConfigurationHolder {
    private static final MatrixConfigurationFactory instance = new MatrixConfigurationFactory();

    static MatrixConfigurationFactory getInstance() {
      return instance;
    }
  }
}
