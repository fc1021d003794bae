package org.gallarel.android.sdk.internal.session.room;

/**
 * Stateless, so one shared factory is handed out. Each provided value still comes from
 * IntentExtensions.provideRoom().
 */
public final class RoomProvider implements ne.d_2<Gg.d_2> {
  public static RoomProvider create() {
    return RoomProviderHolder.getInstance();
  }

  /**
   * Goes through ne.f_2.e before the value is returned.
   */
  public static Gg.d_2 provide() {
    return ne.f_2.e(IntentExtensions.provideRoom());
  }

  @Override
  public Gg.d_2 get() {
    return provide();
  }

  // Holds the shared instance, created on first access.
  private static final class RoomProviderHolder {
    private static final RoomProvider instance = new RoomProvider();

    static RoomProvider getInstance() {
      return instance;
    }
  }
}
