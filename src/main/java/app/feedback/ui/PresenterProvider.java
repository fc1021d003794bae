package app.feedback.ui;

import ru.ixrenia.sdk.api.network.entities.Campaign;

import Ne.a_2;
import ne.d_2;

import xyz.ixrenia.screenshot.BottomSheetFormDialog;

/**
 * Provider of BottomSheetFormDialog built from four provided dependencies.
 */
public final class PresenterProvider implements d_2<BottomSheetFormDialog> {
  public final a_2<CloseCallback> closeCallbackProvider;

  public final a_2<ActivityHolder> eventsProvider;

  public final a_2<Campaign> campaignProvider;

  public final a_2<SettingsStore> settingsProvider;

  /**
   * The campaign and settings parameters are typed d_2 while their fields are a_2, which needs d_2
   * to be an a_2.
   */
  public PresenterProvider(a_2<CloseCallback> closeCallbackProvider,
      a_2<ActivityHolder> eventsProvider,
      d_2<Campaign> campaignProvider,
      d_2<SettingsStore> settingsProvider) {
    this.closeCallbackProvider = closeCallbackProvider;
    this.eventsProvider = eventsProvider;
    this.campaignProvider = campaignProvider;
    this.settingsProvider = settingsProvider;
  }

  public static PresenterProvider create(a_2<CloseCallback> closeCallbackProvider,
      a_2<ActivityHolder> eventsProvider,
      d_2<Campaign> campaignProvider, d_2<SettingsStore> settingsProvider) {
    return new PresenterProvider(closeCallbackProvider, eventsProvider, campaignProvider, settingsProvider);
  }

  @Override
  public BottomSheetFormDialog get() {
    // Every get builds a new dialog and calls each provider once, in constructor order.
    return new BottomSheetFormDialog(closeCallbackProvider.get(), eventsProvider.get(), campaignProvider.get(), settingsProvider.get());
  }
}
