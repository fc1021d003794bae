/*
 * Scroller that multiplies every requested startScroll duration by an adjustable scale. The scale
 * starts at 1.0.
 */
package app.scroll;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

public class ScaledScroller extends Scroller {
  /**
   * Values above 1 slow scrolls down and values below 1 speed them up. The scroller does not check
   * for zero or negative values.
   */
  private double durationScale;

  public ScaledScroller(
      Context context, Interpolator interpolator) {
    super(context, interpolator);
    durationScale = 1.0;
  }

  public void setDurationScale(double scale) {
    this.durationScale = scale;
  }

  @Override
  public void startScroll(int startX, int startY, int dx, int dy, int duration) {
    // The scaled value is cast to int, which truncates it. With a duration of 250 and a scale of
    // 2.0 the scroll lasts 500; with 251 and 0.5, 125.5 becomes 125. Overloads that take no
    // duration are not overridden and so are not scaled.
    super.startScroll(startX, startY, dx, dy, (int) (duration * durationScale));
  }
}
