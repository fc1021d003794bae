package app.di8;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.meltenex.sunlight.sunlight_analytics.SunlightAnalyticsConfiguration;

/**
 * Supplies an Integer read from the SunlightAnalyticsConfiguration through AnalyticsConfigReader.
 */
public final class AnalyticsVersionFactory implements Factory<Integer> {
  private final AnalyticsConfigReader module;

  private final Provider<SunlightAnalyticsConfiguration> analyticsProvider;

  public AnalyticsVersionFactory(AnalyticsConfigReader module,
      Provider<SunlightAnalyticsConfiguration> analyticsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public Integer get() {
    // The int from provideAnalyticsVersion is autoboxed to Integer here.
    return provideAnalyticsVersion(module, analyticsProvider.get());
  }

  public static AnalyticsVersionFactory create(AnalyticsConfigReader module,
      Provider<SunlightAnalyticsConfiguration> analyticsProvider) {
    return new AnalyticsVersionFactory(module, analyticsProvider);
  }

  public static int provideAnalyticsVersion(AnalyticsConfigReader module,
      SunlightAnalyticsConfiguration analyticsProvider) {
    // Unlike the other provide methods, this result does not pass through Preconditions.checkNotNullFromProvides, because an int
    // cannot be null.
    return module.readIntConfig(analyticsProvider);
  }
}
