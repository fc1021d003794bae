package app.feedback.ui;

import ne.d_2;
import ru.ixrenia.sdk.api.network.entities.Campaign;
import xyz.ixrenia.screenshot.SurveyPopup;

/**
 * Provider of SurveyPopup built from four provided dependencies.
 */
public final class ControllerProvider implements d_2<SurveyPopup> {
  public final javax.inject.Provider<CloseCallback> presenterProvider;

  public final javax.inject.Provider<ActivityHolder> eventsProvider;

  public final javax.inject.Provider<Campaign> campaignProvider;

  public final javax.inject.Provider<SettingsStore> settingsProvider;

  /**
   * The presenter, campaign and settings parameters are typed d_2 but stored in javax.inject.Provider fields.
   */
  public ControllerProvider(d_2<CloseCallback> presenterProvider,
      javax.inject.Provider<ActivityHolder> eventsProvider,
      d_2<Campaign> campaignProvider, d_2<SettingsStore> settingsProvider) {
    this.presenterProvider = presenterProvider;
    this.eventsProvider = eventsProvider;
    this.campaignProvider = campaignProvider;
    this.settingsProvider = settingsProvider;
  }

  public static ControllerProvider create(d_2<CloseCallback> presenterProvider,
      javax.inject.Provider<ActivityHolder> eventsProvider,
      d_2<Campaign> campaignProvider, d_2<SettingsStore> settingsProvider) {
    return new ControllerProvider(presenterProvider, eventsProvider, campaignProvider, settingsProvider);
  }

  @Override
  public SurveyPopup get() {
    // Every get builds a new popup, and presenterProvider supplies its CloseCallback.
    return new SurveyPopup(presenterProvider.get(), eventsProvider.get(), campaignProvider.get(), settingsProvider.get());
  }
}
