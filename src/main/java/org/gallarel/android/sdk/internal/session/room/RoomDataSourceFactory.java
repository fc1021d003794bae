/*
 * Supplies RenreRelNavigation objects to dependency injection, each built around the
 * RoomSessionProvider that the stored provider returns when get() runs.
 */
package org.gallarel.android.sdk.internal.session.room;

import dagger.internal.Factory;

/**
 * Wraps one RoomSessionProvider into a RenreRelNavigation. A fresh instance is made on every
 * get() call.
 */
public final class RoomDataSourceFactory implements Factory<RenreRelNavigation> {
  private final javax.inject.Provider<RoomSessionProvider> provider;

  public RoomDataSourceFactory(javax.inject.Provider<RoomSessionProvider> provider) {
    this.provider = provider;
  }

  public static RoomDataSourceFactory create(javax.inject.Provider<RoomSessionProvider> provider) {
    return new RoomDataSourceFactory(provider);
  }

  public static RenreRelNavigation newInstance(RoomSessionProvider provider) {
    return new RenreRelNavigation(provider);
  }

  @Override
  public RenreRelNavigation get() {
    // The RoomSessionProvider is fetched anew on each call; if provider.get() throws, no
    // navigation is built.
    return newInstance(provider.get());
  }
}
