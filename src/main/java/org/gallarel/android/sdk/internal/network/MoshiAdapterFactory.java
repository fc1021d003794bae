/*
 * Wraps the com.squareup.moshi.s_2 value from the injected provider in a new JsonAdapterProvider
 * on each get call; the static provide method does the same for a caller that already holds that
 * value, and neither checks for null.
 */
package org.gallarel.android.sdk.internal.network;

import dagger.internal.Factory;

/**
 * Class to create JsonAdapterProvider.
 */
public final class MoshiAdapterFactory implements Factory<JsonAdapterProvider> {
  private final javax.inject.Provider<com.squareup.moshi.s_2> moshiProvider;

  public MoshiAdapterFactory(javax.inject.Provider<com.squareup.moshi.s_2> moshiProvider) {
    this.moshiProvider = moshiProvider;
  }

  public static MoshiAdapterFactory create(javax.inject.Provider<com.squareup.moshi.s_2> moshiProvider) {
    return new MoshiAdapterFactory( moshiProvider);
  }

  public static JsonAdapterProvider provideMoshiAdapter(com.squareup.moshi.s_2 moshi) {
    return new JsonAdapterProvider( moshi);
  }

  @Override
  public JsonAdapterProvider get() {
    return provideMoshiAdapter(moshiProvider.get());
  }
}
