package org.gallarel.android.sdk.internal.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import org.gallarel.android.sdk.internal.util.Clock;

/**
 * Class to create Clock.
 */
public final class ClockFactory implements Factory<Clock> {
  /**
   * Returns the single stateless instance from the holder.
   */
  public static ClockFactory create() {
    return ClockFactoryHolder.getInstance();
  }

  public static Clock provideClock() {
    // The clock comes from CommentItemBinding.create() and is checked by Preconditions.checkNotNullFromProvides before being
    // returned.
    return Preconditions.checkNotNullFromProvides(CommentItemBinding.create());
  }

  @Override
  public Clock get() {
    return provideClock();
  }

  private static final class ClockFactoryHolder {
    private static final ClockFactory INSTANCE = new ClockFactory();

    static ClockFactory getInstance() {
      return INSTANCE;
    }
  }
}
