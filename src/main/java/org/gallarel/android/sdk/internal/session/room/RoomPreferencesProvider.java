package org.gallarel.android.sdk.internal.session.room;

/**
 * Stateless, so a single shared factory is returned. The preference value itself is made fresh on
 * each get() call.
 */
public final class RoomPreferencesProvider implements ne.d_2<Kg.g_2> {
  public static RoomPreferencesProvider create() {
    return RoomPreferencesProviderHolder.getInstance();
  }

  /**
   * The value from IntentExtensions.provideRoomPreferences goes through ne.f_2.e before it is
   * returned.
   */
  public static Kg.g_2 provide() {
    return ne.f_2.e(IntentExtensions.provideRoomPreferences());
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
