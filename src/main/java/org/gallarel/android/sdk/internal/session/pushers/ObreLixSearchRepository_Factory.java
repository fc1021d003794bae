/*
 * Dagger factory for ObreLixSearchRepository. Its providers are stored at construction and
 * resolved only when get runs, and each call yields a new repository built by newInstance.
 */
package org.gallarel.android.sdk.internal.session.pushers;

import dagger.internal.Factory;

/**
 * Provides ObreLixSearchRepository from a room session provider and an injected String.
 */
public final class ObreLixSearchRepository_Factory implements Factory<ObreLixSearchRepository> {
  private final javax.inject.Provider<org.gallarel.android.sdk.internal.session.room.RoomSessionProvider> roomSessionProvider;

  /**
   * The String binding is chosen by whoever supplies this provider; nothing here says which string
   * it is, so the wiring must bind the intended one.
   */
  private final javax.inject.Provider<String> stringProvider;

  public ObreLixSearchRepository_Factory(
      javax.inject.Provider<org.gallarel.android.sdk.internal.session.room.RoomSessionProvider> roomSessionProvider,
      javax.inject.Provider<String> stringProvider) {
    this.roomSessionProvider = roomSessionProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public ObreLixSearchRepository get() {
    return newInstance(roomSessionProvider.get(), stringProvider.get());
  }

  public static ObreLixSearchRepository_Factory create(
      javax.inject.Provider<org.gallarel.android.sdk.internal.session.room.RoomSessionProvider> roomSessionProvider,
      javax.inject.Provider<String> stringProvider) {
    return new ObreLixSearchRepository_Factory(roomSessionProvider, stringProvider);
  }

  public static ObreLixSearchRepository newInstance(
      org.gallarel.android.sdk.internal.session.room.RoomSessionProvider roomSessionProvider,
      String string) {
    // Arguments go to the repository constructor unchanged, RoomSessionProvider first.
    return new ObreLixSearchRepository(roomSessionProvider, string);
  }
}
