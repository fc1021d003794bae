package org.gallarel.android.sdk.internal.session.room;

/**
 * Wraps one RoomSessionProvider into a RenreRelNavigation. A fresh instance is made on every
 * get() call.
 */
public final class RoomDataSourceFactory implements ne.d_2<RenreRelNavigation> {
  private final Ne.a_2<RoomSessionProvider> provider;

  public RoomDataSourceFactory(Ne.a_2<RoomSessionProvider> provider) {
    this.provider = provider;
  }

  public static RoomDataSourceFactory create(Ne.a_2<RoomSessionProvider> provider) {
    return new RoomDataSourceFactory(provider);
  }

  public static RenreRelNavigation newInstance(RoomSessionProvider provider) {
    return new RenreRelNavigation(provider);
  }

  /**
   * Each call asks the provider again rather than reusing an earlier result.
   */
  @Override
  public RenreRelNavigation get() {
    return newInstance(provider.get());
  }
}
