/*
 * Each setter writes one CampaignEventReporter field, and the parameter names often differ from
 * the field they fill. For example, settings goes to externalListenerHelper, device to
 * sdkProperties, locale to sdkSettings, session to networkManager and user to logEvent.
 */
package app.feedback.ui;

import java.util.Map;

import ru.ixrenia.sdk.api.network.entities.Campaign;

/**
 * Static setters that assign the injected fields of CampaignEventReporter one by one.
 */
public final class SdkConfigMembersInjector {

  public static void setSettings(CampaignEventReporter instance, ListenerHelper settings) {
    instance.externalListenerHelper = settings;
  }

  public static void setDevice(CampaignEventReporter instance, FeedbackProperties device) {
    instance.sdkProperties = device;
  }

  public static void setLocale(CampaignEventReporter instance, SettingsStore locale) {
    instance.sdkSettings = locale;
  }

  public static void setSession(CampaignEventReporter instance, CampaignSyncManager session) {
    instance.networkManager = session;
  }

  public static void setCompletionCallback(CampaignEventReporter instance,
      CompletionCallback completionCallback) {
    instance.campaignFinishListener = completionCallback;
  }

  public static void setUser(CampaignEventReporter instance, FeedbackLogger user) {
    instance.logEvent = user;
  }

  /**
   * The map is stored by reference, and it is the same type of string-keyed campaign map that
   * SdkClientProvider passes to createPageManager.
   */
  public static void setCampaigns(CampaignEventReporter instance, Map<String, Campaign> campaigns) {
    instance.loadedCampaigns = campaigns;
  }
}
