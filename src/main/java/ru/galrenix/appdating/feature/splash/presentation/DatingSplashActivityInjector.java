/*
 * Static member-injection helpers for DatingSplashActivity: each method writes one dependency
 * straight into a field of the given instance. Those fields are therefore reachable from this
 * package, and they stay unset until the matching helper has run.
 */
package ru.galrenix.appdating.feature.splash.presentation;

import app.url.AppUrlStore;
import javax.inject.Provider;

import push.delegate.PushDelegateFactory;

import ru.meltenex.sunlight.network.cookie.CookieFacade;
import ru.meltenex.sunlight.prefs.RegionPreferences;

public final class DatingSplashActivityInjector {
  public static void injectViewModelProvider(DatingSplashActivity instance,
      Provider<DatingSplashViewModel> viewModelProvider) {
    instance.viewModelProvider = viewModelProvider;
  }

  /**
   * Writes the pushActivityDelegateFactory field; the method name does not follow the field name,
   * so trace injection by field.
   */
  public static void injectNavigator(DatingSplashActivity instance,
      PushDelegateFactory pushActivityDelegateFactory) {
    instance.pushActivityDelegateFactory = pushActivityDelegateFactory;
  }

  /**
   * Stores the AppUrlStore in the activity's field named analytics.
   */
  public static void injectCoordinator(DatingSplashActivity instance, AppUrlStore analytics) {
    instance.analytics = analytics;
  }

  public static void injectPreferences(DatingSplashActivity instance,
      RegionPreferences regionPreferences) {
    instance.regionPreferences = regionPreferences;
  }

  public static void injectCookieFacade(DatingSplashActivity instance, CookieFacade cookieFacade) {
    instance.cookieFacade = cookieFacade;
  }
}
