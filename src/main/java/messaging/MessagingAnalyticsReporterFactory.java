/*
 * Dagger-style factory for MessagingAnalyticsReporter. create() stores the analytics provider, and
 * each get() resolves it and builds a new reporter, so this factory never hands out the same
 * reporter twice.
 */
package messaging;

import dagger.internal.Factory;
import javax.inject.Provider;

import ru.meltenex.analytic.Analytics;
import ru.meltenex.sunlight.notifications.push.handlers.analytic.MessagingAnalyticsReporter;

public final class MessagingAnalyticsReporterFactory implements Factory<MessagingAnalyticsReporter> {
  private final Provider<Analytics> analyticsProvider;

  public MessagingAnalyticsReporterFactory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MessagingAnalyticsReporterFactory create(Provider<Analytics> analyticsProvider) {
    return new MessagingAnalyticsReporterFactory(analyticsProvider);
  }

  @Override
  public MessagingAnalyticsReporter get() {
    // The analytics instance is taken from the provider at this call.
    return new MessagingAnalyticsReporter(analyticsProvider.get());
  }
}
