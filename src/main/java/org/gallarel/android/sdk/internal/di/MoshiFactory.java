/*
 * Supplies Moshi from NetworkModule.provideMoshi(); get() and the static provide() both call the
 * module each time, and MatrixSdkComponent calls provide() directly for its mappers.
 */
package org.gallarel.android.sdk.internal.di;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class MoshiFactory implements Factory<Moshi> {
  public static MoshiFactory create() {
    return MoshiHolder.getInstance();
  }

  public static Moshi provide() {
    // A null result from the module becomes a NullPointerException instead of a null Moshi.
    return Preconditions.checkNotNullFromProvides(NetworkModule.provideMoshi());
  }

  @Override
  public Moshi get() {
    return provide();
  }

  private static final class MoshiHolder {
    private static final MoshiFactory instance = new MoshiFactory();

    static MoshiFactory getInstance() {
      return instance;
    }
  }
}
