package app.feedback.ui;

import Ne.a_2;
import ne.d_2;
import ru.ixrenia.sdk.api.network.entities.Campaign;
import xyz.ixrenia.screenshot.SurveyPopup;

/**
 * Provider of SurveyPopup built from four provided dependencies.
 */
public final class ControllerProvider implements d_2<SurveyPopup> {
  public final a_2<CloseCallback> presenterProvider;

  public final a_2<ActivityHolder> eventsProvider;

  public final a_2<Campaign> campaignProvider;

  public final a_2<SettingsStore> settingsProvider;

  /**
   * The presenter, campaign and settings parameters are typed d_2 but stored in a_2 fields.
   */
  public ControllerProvider(d_2<CloseCallback> presenterProvider,
      a_2<ActivityHolder> eventsProvider,
      d_2<Campaign> campaignProvider, d_2<SettingsStore> settingsProvider) {
    this.presenterProvider = presenterProvider;
    this.eventsProvider = eventsProvider;
    this.campaignProvider = campaignProvider;
    this.settingsProvider = settingsProvider;
  }

  public static ControllerProvider create(d_2<CloseCallback> presenterProvider,
      a_2<ActivityHolder> eventsProvider,
      d_2<Campaign> campaignProvider, d_2<SettingsStore> settingsProvider) {
    return new ControllerProvider(presenterProvider, eventsProvider, campaignProvider, settingsProvider);
  }

  @Override
  public SurveyPopup get() {
    // Every get builds a new popup, and presenterProvider supplies its CloseCallback.
    return new SurveyPopup(presenterProvider.get(), eventsProvider.get(), campaignProvider.get(), settingsProvider.get());
  }
}
