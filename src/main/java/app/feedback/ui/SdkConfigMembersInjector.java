package app.feedback.ui;

import java.util.Map;

import ru.ixrenia.sdk.api.network.entities.Campaign;

/**
 * Static setters that assign the injected fields of RenreRelNavigation one by one.
 */
public final class SdkConfigMembersInjector {

  /**
   * Parameter names differ from the fields they fill; each setter writes exactly the field in its
   * body.
   */
  public static void setSettings(RenreRelNavigation instance, ListenerHelper settings) {
    instance.listenerHelper = settings;
  }

  public static void setDevice(RenreRelNavigation instance, FeedbackProperties device) {
    instance.properties = device;
  }

  public static void setLocale(RenreRelNavigation instance, SettingsStore locale) {
    instance.settingsStore = locale;
  }

  public static void setSession(RenreRelNavigation instance, CampaignSyncManager session) {
    instance.campaignSyncManager = session;
  }

  public static void setCompletionCallback(RenreRelNavigation instance,
      CompletionCallback completionCallback) {
    instance.completionCallback = completionCallback;
  }

  public static void setUser(RenreRelNavigation instance, FeedbackLogger user) {
    instance.feedbackLogger = user;
  }

  /**
   * The map is stored as passed, so later changes to it by the caller remain visible to the
   * instance.
   */
  public static void setCampaigns(RenreRelNavigation instance, Map<String, Campaign> campaigns) {
    instance.campaigns = campaigns;
  }
}
