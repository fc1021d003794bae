/*
 * Builds a new CreatePushTokenAnalytic on every get call for Dagger. Each call takes an Analytics
 * instance and then a DispatchersProvider from their providers and passes them to the constructor
 * in that order.
 */
package ru.meltenex.sunlight.notifications.token.create.analytic;

import dispatchers.DispatchersProvider;

import javax.inject.Provider;

import dagger.internal.Factory;

import ru.meltenex.analytic.Analytics;

public final class CreatePushTokenAnalyticFactory implements Factory<CreatePushTokenAnalytic> {
  private final Provider<Analytics> analyticsTrackerProvider;

  /**
   * Supplies the DispatchersProvider that goes second, as the analyticEvent argument.
   */
  private final Provider<DispatchersProvider> analyticEventProvider;

  public CreatePushTokenAnalyticFactory(Provider<Analytics> analyticsTrackerProvider,
      Provider<DispatchersProvider> analyticEventProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.analyticEventProvider = analyticEventProvider;
  }

  public static CreatePushTokenAnalyticFactory create(
      Provider<Analytics> analyticsTrackerProvider,
      Provider<DispatchersProvider> analyticEventProvider) {
    return new CreatePushTokenAnalyticFactory(analyticsTrackerProvider, analyticEventProvider);
  }

  /**
   * Builds the analytic directly from ready values without providers. The argument order must
   * match the CreatePushTokenAnalytic constructor.
   */
  public static CreatePushTokenAnalytic newInstance(Analytics analyticsTracker,
      DispatchersProvider analyticEvent) {
    return new CreatePushTokenAnalytic(analyticsTracker, analyticEvent);
  }

  @Override
  public CreatePushTokenAnalytic get() {
    // Resolves both providers on every call, so each call returns a separate
    // CreatePushTokenAnalytic instance.
    return newInstance(analyticsTrackerProvider.get(), analyticEventProvider.get());
  }
}
