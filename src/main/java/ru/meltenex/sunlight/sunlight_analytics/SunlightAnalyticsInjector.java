/*
 * Field injection for SunlightAnalyticsSdk: each method writes one dependency straight into a
 * field of the given instance, and the SDK reads those fields later.
 */
package ru.meltenex.sunlight.sunlight_analytics;

import android.app.Application;

import app.session.SessionActivityCallbacks;
import app.session.SessionLifecycleObserver;

import session2.SessionTracker;

public final class SunlightAnalyticsInjector {
  public static void injectCallbacks(SunlightAnalyticsSdk instance,
      SessionActivityCallbacks callbacks) {
    instance.activityLifecycleCallbacks = callbacks;
  }

  public static void injectApplication(SunlightAnalyticsSdk instance, Application application) {
    instance.application = application;
  }

  public static void injectTracker(SunlightAnalyticsSdk instance, SessionLifecycleObserver tracker) {
    instance.lifecycleObserver = tracker;
  }

  /**
   * The SessionTracker is stored in the sessionController field.
   */
  public static void injectSettings(SunlightAnalyticsSdk instance, SessionTracker settings) {
    instance.sessionController = settings;
  }
}
