package app.feedback.ui;

import java.util.Map;

import Ne.a_2;
import ne.d_2;
import ne.f_2;
import ru.ixrenia.sdk.api.network.entities.Campaign;
import xyz.ixrenia.screenshot.CampaignApiClient;

/**
 * Provider of CampaignSyncManager built from seven provided dependencies.
 */
public final class SdkClientProvider implements d_2<CampaignSyncManager> {
  public final SdkFactory module;

  public final a_2<CampaignApiClient> contextProvider;

  public final a_2<String> apiKeyProvider;

  public final a_2<FeedbackLogger> settingsProvider;

  public final a_2<SettingsStore> sessionProvider;

  public final a_2<QueueDb> cacheProvider;

  public final a_2<ListenerHelper> clientProvider;

  public final a_2<Map<String, Campaign>> campaignsProvider;

  /**
   * Parameter names differ from the types they carry: contextProvider yields CampaignApiClient,
   * settingsProvider a FeedbackLogger, sessionProvider a SettingsStore, clientProvider a
   * ListenerHelper.
   */
  public SdkClientProvider(SdkFactory module, a_2<CampaignApiClient> contextProvider,
      a_2<String> apiKeyProvider, a_2<FeedbackLogger> settingsProvider, a_2<SettingsStore> sessionProvider,
      a_2<QueueDb> cacheProvider, a_2<ListenerHelper> clientProvider, a_2<Map<String, Campaign>> campaignsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.apiKeyProvider = apiKeyProvider;
    this.settingsProvider = settingsProvider;
    this.sessionProvider = sessionProvider;
    this.cacheProvider = cacheProvider;
    this.clientProvider = clientProvider;
    this.campaignsProvider = campaignsProvider;
  }

  public static SdkClientProvider create(SdkFactory module,
      a_2<CampaignApiClient> contextProvider, a_2<String> apiKeyProvider, a_2<FeedbackLogger> settingsProvider, a_2<SettingsStore> sessionProvider,
      a_2<QueueDb> cacheProvider, a_2<ListenerHelper> clientProvider,
      a_2<Map<String, Campaign>> campaignsProvider) {
    return new SdkClientProvider(module, contextProvider, apiKeyProvider, settingsProvider, sessionProvider, cacheProvider, clientProvider, campaignsProvider);
  }

  @Override
  public CampaignSyncManager get() {
    // All seven values are fetched on every get, in the order createPageManager takes them.
    CampaignApiClient context = contextProvider.get();
    String apiKey = apiKeyProvider.get();
    FeedbackLogger settings = settingsProvider.get();
    SettingsStore session = sessionProvider.get();
    QueueDb cache = cacheProvider.get();
    ListenerHelper client = clientProvider.get();
    Map<String, Campaign> campaigns = campaignsProvider.get();
    // The stored module is unused; the manager comes from the static SdkFactory.createPageManager.
    return f_2.e(SdkFactory.createPageManager(context, apiKey, settings, session, cache, client, campaigns));
  }
}
