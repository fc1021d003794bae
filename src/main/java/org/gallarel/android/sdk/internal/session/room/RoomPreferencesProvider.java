package org.gallarel.android.sdk.internal.session.room;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Stateless, so a single shared factory is returned. The preference value itself is made fresh on
 * each get() call.
 */
public final class RoomPreferencesProvider implements Factory<Kg.g_2> {
  public static RoomPreferencesProvider create() {
    return RoomPreferencesProviderHolder.getInstance();
  }

  /**
   * The value from IntentExtensions.provideRoomPreferences goes through Preconditions.checkNotNullFromProvides before it is
   * returned.
   */
  public static Kg.g_2 provide() {
    return Preconditions.checkNotNullFromProvides(IntentExtensions.provideRoomPreferences());
  }

  @Override
  public Kg.g_2 get() {
    return provide();
  }

  // Holds the shared instance, created on first access.
  private static final class RoomPreferencesProviderHolder {
    private static final RoomPreferencesProvider instance = new RoomPreferencesProvider();

    static RoomPreferencesProvider getInstance() {
      return instance;
    }
  }
}
