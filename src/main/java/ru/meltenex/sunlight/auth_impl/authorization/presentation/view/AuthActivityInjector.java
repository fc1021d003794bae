/*
 * Assigns the given Analytics straight into an AuthActivity's analytics field, with no null check.
 */
package ru.meltenex.sunlight.auth_impl.authorization.presentation.view;

import ru.meltenex.analytic.Analytics;

public final class AuthActivityInjector {
  public static void setAnalytics(AuthActivity instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
