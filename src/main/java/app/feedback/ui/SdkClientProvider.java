/*
 * Supplies a CampaignSyncManager to Dagger. Each get reads seven values: the campaign API client,
 * an API key string, the logger, the settings store, the queue database, the listener helper and
 * the map of campaigns keyed by string. It then passes them all to the static
 * SdkFactory.createPageManager. The provider field names do not match their types, for example
 * settingsProvider yields a FeedbackLogger and sessionProvider a SettingsStore, so check the
 * declared type when rewiring.
 */
package app.feedback.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.util.Map;

import ru.ixrenia.sdk.api.network.entities.Campaign;
import xyz.ixrenia.screenshot.CampaignApiClient;

public final class SdkClientProvider implements Factory<CampaignSyncManager> {
  public final SdkFactory module;

  public final javax.inject.Provider<CampaignApiClient> contextProvider;

  /**
   * This is a Provider of a plain String, so the binding behind it must tell this key apart from
   * any other String binding in the graph.
   */
  public final javax.inject.Provider<String> apiKeyProvider;

  public final javax.inject.Provider<FeedbackLogger> settingsProvider;

  public final javax.inject.Provider<SettingsStore> sessionProvider;

  public final javax.inject.Provider<QueueDb> cacheProvider;

  public final javax.inject.Provider<ListenerHelper> clientProvider;

  public final javax.inject.Provider<Map<String, Campaign>> campaignsProvider;

  public SdkClientProvider(SdkFactory module, javax.inject.Provider<CampaignApiClient> contextProvider,
      javax.inject.Provider<String> apiKeyProvider, javax.inject.Provider<FeedbackLogger> settingsProvider, javax.inject.Provider<SettingsStore> sessionProvider,
      javax.inject.Provider<QueueDb> cacheProvider, javax.inject.Provider<ListenerHelper> clientProvider, javax.inject.Provider<Map<String, Campaign>> campaignsProvider) {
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
      javax.inject.Provider<CampaignApiClient> contextProvider, javax.inject.Provider<String> apiKeyProvider, javax.inject.Provider<FeedbackLogger> settingsProvider, javax.inject.Provider<SettingsStore> sessionProvider,
      javax.inject.Provider<QueueDb> cacheProvider, javax.inject.Provider<ListenerHelper> clientProvider,
      javax.inject.Provider<Map<String, Campaign>> campaignsProvider) {
    return new SdkClientProvider(module, contextProvider, apiKeyProvider, settingsProvider, sessionProvider, cacheProvider, clientProvider, campaignsProvider);
  }

  @Override
  public CampaignSyncManager get() {
    // Each provider is queried exactly once per get, in field order. Every CampaignSyncManager
    // therefore sees whatever each binding yields at that moment, and instances are shared only
    // where a binding is scoped.
    CampaignApiClient context = contextProvider.get();
    String apiKey = apiKeyProvider.get();
    FeedbackLogger settings = settingsProvider.get();
    SettingsStore session = sessionProvider.get();
    QueueDb cache = cacheProvider.get();
    ListenerHelper client = clientProvider.get();
    Map<String, Campaign> campaigns = campaignsProvider.get();
    // All seven argument types differ, so a wrong argument order fails to compile. A null manager
    // makes checkNotNullFromProvides throw.
    return Preconditions.checkNotNullFromProvides(SdkFactory.createPageManager(context, apiKey, settings, session, cache, client, campaigns));
  }
}
