/*
 * Supplies AnalyticsPushTracker instances for injection by taking an Analytics from the held
 * provider on each get call and handing it to newInstance, which constructs the tracker.
 */
package app.di.factory;

import javax.inject.Provider;
import dagger.internal.Factory;
import ru.meltenex.analytic.Analytics;

public final class AnalyticsTrackerFactory implements Factory<AnalyticsPushTracker> {

  private final Provider<Analytics> analyticsProvider;

  public AnalyticsTrackerFactory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static AnalyticsTrackerFactory create(Provider<Analytics> analyticsProvider) {
    return new AnalyticsTrackerFactory(analyticsProvider);
  }

  /**
   * Static entry usable without a provider; get delegates here, so both paths build the tracker
   * the same way.
   */
  public static AnalyticsPushTracker newInstance(Analytics analytics) {
    return new AnalyticsPushTracker(analytics);
  }

  @Override
  public AnalyticsPushTracker get() {
    return newInstance(analyticsProvider.get());
  }
}
