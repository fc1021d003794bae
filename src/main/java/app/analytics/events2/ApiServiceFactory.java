/*
 * Supplies TimestampedEventFactory instances for injection: get pulls a Clock from the stored
 * provider and passes it through newInstance, so every call constructs a fresh
 * TimestampedEventFactory.
 */
package app.analytics.events2;

import javax.inject.Provider;
import dagger.internal.Factory;
import app.util2.Clock;

public final class ApiServiceFactory implements Factory<TimestampedEventFactory> {

  private final Provider<Clock> apiClientProvider;

  public ApiServiceFactory(Provider<Clock> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  public static ApiServiceFactory create(Provider<Clock> apiClientProvider) {
    return new ApiServiceFactory(apiClientProvider);
  }

  public static TimestampedEventFactory newInstance(Clock clock) {
    return new TimestampedEventFactory(clock);
  }

  @Override
  public TimestampedEventFactory get() {
    // Nothing is cached here; the Clock is fetched from the provider anew on each call.
    return newInstance(apiClientProvider.get());
  }
}
