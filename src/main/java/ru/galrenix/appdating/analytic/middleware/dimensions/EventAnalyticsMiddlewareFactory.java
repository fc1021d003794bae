/*
 * Dagger factory for EventAnalyticsMiddleware, whose only dependency is SessionCredentials. get()
 * resolves the credentials from the stored provider on every call and passes them to newInstance,
 * so each call returns a new middleware instance.
 */
package ru.galrenix.appdating.analytic.middleware.dimensions;

import dagger.internal.Factory;
import javax.inject.Provider;
import session.SessionCredentials;

public final class EventAnalyticsMiddlewareFactory implements Factory<EventAnalyticsMiddleware> {
  private final Provider<SessionCredentials> provider;

  public EventAnalyticsMiddlewareFactory(Provider<SessionCredentials> provider) {
    this.provider = provider;
  }

  @Override
  public EventAnalyticsMiddleware get() {
    return newInstance(provider.get());
  }

  public static EventAnalyticsMiddlewareFactory create(Provider<SessionCredentials> provider) {
    return new EventAnalyticsMiddlewareFactory(provider);
  }

  /**
   * Static construction path for callers that already have resolved SessionCredentials.
   */
  public static EventAnalyticsMiddleware newInstance(SessionCredentials sessionCredentials) {
    return new EventAnalyticsMiddleware(sessionCredentials);
  }
}
