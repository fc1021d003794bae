package app.feedback.ui;

import android.content.Context;

import xyz.ixrenia.screenshot.CampaignApiClient;

/** A class holding static methods to set components' internal state. */
public final class ComponentSetters {
  /**
   * Both setters only assign fields; they do not check for null.
   */
  public static void setConfig(CampaignApiClient instance, UrlBuilder config) {
    instance.urlBuilder = config;
  }

  public static void setContext(CampaignApiClient instance, Context context) {
    instance.applicationContext = context;
  }
}
