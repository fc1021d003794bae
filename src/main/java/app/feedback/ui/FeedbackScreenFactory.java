/*
 * Assembles a campaign event reporter from seven providers by constructing it empty and then
 * assigning each dependency through static setters. Because the values arrive after construction,
 * the reporter's constructor cannot use any of them. The constructor and create take the providers
 * in a different order from the field declarations, so wiring must match arguments by name and
 * type, not by position.
 */
package app.feedback.ui;

import java.util.Map;

import dagger.internal.Factory;
import javax.inject.Provider;

import ru.ixrenia.sdk.api.network.entities.Campaign;

/**
 * Builds a CampaignEventReporter and fills seven fields through SdkConfigMembersInjector; a new
 * instance is created on every call.
 */
public final class FeedbackScreenFactory implements Factory<CampaignListener> {
    public final Provider<? extends FeedbackProperties> eventsProvider;

    public final Provider<FeedbackLogger> configProvider;

    public final Provider<CompletionCallback> adapterProvider;

    public final Provider<CampaignSyncManager> screenProvider;

    public final Provider<Map<String, Campaign>> campaignsProvider;

    public final Provider<ListenerHelper> stateProvider;

    public final Provider<SettingsStore> repositoryProvider;

    public FeedbackScreenFactory(
        Provider<FeedbackLogger> configProvider,
        Provider<CampaignSyncManager> screenProvider,
        Provider<Map<String, Campaign>> campaignsProvider,
        Provider<ListenerHelper> stateProvider,
        Factory<CompletionCallback> adapterProvider,
        Provider<? extends FeedbackProperties> eventsProvider,
        Provider<SettingsStore> repositoryProvider
    ) {
        this.configProvider = configProvider;
        this.screenProvider = screenProvider;
        this.campaignsProvider = campaignsProvider;
        this.stateProvider = stateProvider;
        this.adapterProvider = adapterProvider;
        this.eventsProvider = eventsProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public CampaignEventReporter get() {
        CampaignEventReporter instance = new CampaignEventReporter();
        // The setter names do not match the provider names: configProvider feeds setUser,
        // screenProvider feeds setSession, stateProvider feeds setSettings, eventsProvider feeds
        // setDevice and repositoryProvider feeds setLocale.
        SdkConfigMembersInjector.setUser(instance, configProvider.get());
        SdkConfigMembersInjector.setSession(instance, screenProvider.get());
        SdkConfigMembersInjector.setCampaigns(instance, campaignsProvider.get());
        SdkConfigMembersInjector.setSettings(
            instance, stateProvider.get());
        SdkConfigMembersInjector.setCompletionCallback(
            instance, adapterProvider.get());
        SdkConfigMembersInjector.setDevice(instance, eventsProvider.get());
        SdkConfigMembersInjector.setLocale(instance, repositoryProvider.get());

        // The result is typed as CampaignEventReporter, a covariant override of the Factory's
        // CampaignListener type.
        return instance;
    }

    public static FeedbackScreenFactory create(
        Provider<FeedbackLogger> configProvider,
        Provider<CampaignSyncManager> screenProvider,
        Provider<Map<String, Campaign>> campaignsProvider, Provider<ListenerHelper> stateProvider,
        Factory<CompletionCallback> adapterProvider,
        Provider<? extends FeedbackProperties> eventsProvider,
        Provider<SettingsStore> repositoryProvider) {
        return new FeedbackScreenFactory(configProvider, screenProvider, campaignsProvider,
            stateProvider, adapterProvider, eventsProvider, repositoryProvider);
    }
}
