package app.feedback.ui;

import ru.ixrenia.sdk.api.network.entities.Campaign;

import ne.d_2;

import xyz.ixrenia.screenshot.BottomSheetFormDialog;

/**
 * Provider of BottomSheetFormDialog built from four provided dependencies.
 */
public final class PresenterProvider implements d_2<BottomSheetFormDialog> {
  public final javax.inject.Provider<CloseCallback> closeCallbackProvider;

  public final javax.inject.Provider<ActivityHolder> eventsProvider;

  public final javax.inject.Provider<Campaign> campaignProvider;

  public final javax.inject.Provider<SettingsStore> settingsProvider;

  /**
   * The campaign and settings parameters are typed d_2 while their fields are javax.inject.Provider, which needs d_2
   * to be an javax.inject.Provider.
   */
  public PresenterProvider(javax.inject.Provider<CloseCallback> closeCallbackProvider,
      javax.inject.Provider<ActivityHolder> eventsProvider,
      d_2<Campaign> campaignProvider,
      d_2<SettingsStore> settingsProvider) {
    this.closeCallbackProvider = closeCallbackProvider;
    this.eventsProvider = eventsProvider;
    this.campaignProvider = campaignProvider;
    this.settingsProvider = settingsProvider;
  }

  public static PresenterProvider create(javax.inject.Provider<CloseCallback> closeCallbackProvider,
      javax.inject.Provider<ActivityHolder> eventsProvider,
      d_2<Campaign> campaignProvider, d_2<SettingsStore> settingsProvider) {
    return new PresenterProvider(closeCallbackProvider, eventsProvider, campaignProvider, settingsProvider);
  }

  @Override
  public BottomSheetFormDialog get() {
    // Every get builds a new dialog and calls each provider once, in constructor order.
    return new BottomSheetFormDialog(closeCallbackProvider.get(), eventsProvider.get(), campaignProvider.get(), settingsProvider.get());
  }
}
