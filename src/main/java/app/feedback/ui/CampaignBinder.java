/*
 * Static setters that write each dependency straight into one IxreNiaImpl field.
 * FeedbackComponent.AppComponentImpl.injectCampaignDeps calls all seven with instances from its
 * scoped providers. The setters do no null checks and overwrite whatever the field held, so a
 * second call replaces the earlier values.
 */
package app.feedback.ui;

import java.util.Map;

import ru.ixrenia.sdk.api.network.entities.Campaign;

import xyz.ixrenia.screenshot.IxreNiaImpl;

public final class CampaignBinder {
    public static void bindProperties(IxreNiaImpl instance, FeedbackProperties uXFbProperties) {
        instance.sdkProperties = uXFbProperties;
    }

    public static void bindSession(IxreNiaImpl instance, CampaignSyncManager networkManager) {
        instance.networkManager = networkManager;
    }

    public static void bindStorage(IxreNiaImpl instance, ListenerHelper externalListenerHelper) {
        instance.externalListenerHelper = externalListenerHelper;
    }

    public static void bindConfig(IxreNiaImpl instance, SettingsStore settingsStore) {
        instance.sdkSettings = settingsStore;
    }

    public static void bindCampaigns(IxreNiaImpl instance, Map<String, Campaign> loadedCampaigns) {
        instance.loadedCampaigns = loadedCampaigns;
    }

    public static void bindResultHolder(IxreNiaImpl instance, FeedbackLogger logEvent) {
        instance.logEvent = logEvent;
    }

    public static void bindResources(IxreNiaImpl instance, UrlBuilder resources) {
        instance.urlBuilder = resources;
    }
}
