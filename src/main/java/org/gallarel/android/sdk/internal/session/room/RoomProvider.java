package org.gallarel.android.sdk.internal.session.room;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Stateless, so one shared factory is handed out. Each provided value still comes from
 * IntentExtensions.provideRoom().
 */
public final class RoomProvider implements Factory<Gg.d_2> {
  public static RoomProvider create() {
    return RoomProviderHolder.getInstance();
  }

  /**
   * Goes through Preconditions.checkNotNullFromProvides before the value is returned.
   */
  public static Gg.d_2 provide() {
    return Preconditions.checkNotNullFromProvides(IntentExtensions.provideRoom());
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
