package app.di.factory;

import Ne.a_2;
import dagger.internal.Factory;
import ru.meltenex.analytic.Analytics;

/**
 * Dagger factory that builds a new AnalyticsPushTracker per get(); the Analytics dependency is
 * fetched from its provider at that moment.
 */
public final class AnalyticsTrackerFactory implements Factory<AnalyticsPushTracker> {

  private final a_2<Analytics> analyticsProvider;

  public AnalyticsTrackerFactory(a_2<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static AnalyticsTrackerFactory create(a_2<Analytics> analyticsProvider) {
    return new AnalyticsTrackerFactory(analyticsProvider);
  }

  /**
   * Static constructor hook used by generated code; it does no scoping or caching.
   */
  public static AnalyticsPushTracker newInstance(Analytics analytics) {
    return new AnalyticsPushTracker(analytics);
  }

  @Override
  public AnalyticsPushTracker get() {
    return newInstance(analyticsProvider.get());
  }
}
