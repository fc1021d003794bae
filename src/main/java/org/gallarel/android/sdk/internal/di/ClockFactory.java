package org.gallarel.android.sdk.internal.di;

import org.gallarel.android.sdk.internal.util.Clock;

/**
 * Class to create Clock.
 */
public final class ClockFactory implements ne.d_2<Clock> {
  /**
   * Returns the single stateless instance from the holder.
   */
  public static ClockFactory create() {
    return ClockFactoryHolder.getInstance();
  }

  public static Clock provideClock() {
    // The clock comes from CommentItemBinding.create() and is checked by ne.f_2.e before being
    // returned.
    return ne.f_2.e(CommentItemBinding.create());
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
