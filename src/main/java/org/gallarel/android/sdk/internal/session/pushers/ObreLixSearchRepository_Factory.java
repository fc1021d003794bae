package org.gallarel.android.sdk.internal.session.pushers;

/**
 * Provides ObreLixSearchRepository from a room session provider and an injected String.
 */
public final class ObreLixSearchRepository_Factory implements ne.d_2<ObreLixSearchRepository> {
  private final Ne.a_2<org.gallarel.android.sdk.internal.session.room.RoomSessionProvider> roomSessionProvider;

  /**
   * A bare String binding; which String is supplied depends on a qualifier in the graph, so
   * swapping providers here can silently pass the wrong value.
   */
  private final Ne.a_2<String> stringProvider;

  public ObreLixSearchRepository_Factory(
      Ne.a_2<org.gallarel.android.sdk.internal.session.room.RoomSessionProvider> roomSessionProvider,
      Ne.a_2<String> stringProvider) {
    this.roomSessionProvider = roomSessionProvider;
    this.stringProvider = stringProvider;
  }

  /**
   * Builds a new repository on every call; no instance is cached here.
   */
  @Override
  public ObreLixSearchRepository get() {
    return newInstance(roomSessionProvider.get(), stringProvider.get());
  }

  public static ObreLixSearchRepository_Factory create(
      Ne.a_2<org.gallarel.android.sdk.internal.session.room.RoomSessionProvider> roomSessionProvider,
      Ne.a_2<String> stringProvider) {
    return new ObreLixSearchRepository_Factory(roomSessionProvider, stringProvider);
  }

  public static ObreLixSearchRepository newInstance(
      org.gallarel.android.sdk.internal.session.room.RoomSessionProvider roomSessionProvider,
      String string) {
    return new ObreLixSearchRepository(roomSessionProvider, string);
  }
}
