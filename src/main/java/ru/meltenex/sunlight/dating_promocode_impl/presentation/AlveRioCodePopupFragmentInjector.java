/*
 * Assigns four dependencies into an AlveRioCodePopupFragment: Analytics, a Settings2 held as
 * appInfoProvider, a DataHandler held as navigationHandler, and a media cache provider. Each
 * static method writes one field and nothing else, so the fragment sees only what was assigned
 * before it reads.
 */
package ru.meltenex.sunlight.dating_promocode_impl.presentation;

import app.datahandling.DataHandler;

import appinfo.Settings2;

import mediacache.MediaCacheProvider;

import ru.meltenex.analytic.Analytics;

public final class AlveRioCodePopupFragmentInjector {
  public static void injectAnalytics(AlveRioCodePopupFragment instance, Analytics injectedDependency) {
    instance.analytics = injectedDependency;
  }

  public static void injectAppInfoProvider(AlveRioCodePopupFragment instance, Settings2 injectedDependency) {
    instance.appInfoProvider = injectedDependency;
  }

  /**
   * The field name says navigation, but the value stored is whatever DataHandler is supplied.
   */
  public static void injectNavigationHandler(AlveRioCodePopupFragment instance, DataHandler injectedDependency) {
    instance.navigationHandler = injectedDependency;
  }

  public static void injectSimpleCacheProvider(AlveRioCodePopupFragment instance, MediaCacheProvider injectedDependency) {
    instance.simpleCacheProvider = injectedDependency;
  }
}
