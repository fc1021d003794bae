/*
 * Builds a new BottomSheetFormDialog for Dagger on each get by calling its constructor directly.
 * It passes the values of four providers: close callback, activity holder, campaign and settings
 * store. No static factory or null check is involved, so the constructor alone decides how null
 * dependencies are handled.
 */
package app.feedback.ui;

import dagger.internal.Factory;
import ru.ixrenia.sdk.api.network.entities.Campaign;

import xyz.ixrenia.screenshot.BottomSheetFormDialog;

public final class PresenterProvider implements Factory<BottomSheetFormDialog> {
  public final javax.inject.Provider<CloseCallback> closeCallbackProvider;

  public final javax.inject.Provider<ActivityHolder> eventsProvider;

  public final javax.inject.Provider<Campaign> campaignProvider;

  public final javax.inject.Provider<SettingsStore> settingsProvider;

  /**
   * The campaign and settings parameters are typed Factory while their fields are javax.inject.Provider, which needs Factory
   * to be an javax.inject.Provider.
   */
  public PresenterProvider(javax.inject.Provider<CloseCallback> closeCallbackProvider,
      javax.inject.Provider<ActivityHolder> eventsProvider,
      Factory<Campaign> campaignProvider,
      Factory<SettingsStore> settingsProvider) {
    // The fields are assigned once and are final, so the set of providers cannot change after
    // construction.
    this.closeCallbackProvider = closeCallbackProvider;
    this.eventsProvider = eventsProvider;
    this.campaignProvider = campaignProvider;
    this.settingsProvider = settingsProvider;
  }

  public static PresenterProvider create(javax.inject.Provider<CloseCallback> closeCallbackProvider,
      javax.inject.Provider<ActivityHolder> eventsProvider,
      Factory<Campaign> campaignProvider, Factory<SettingsStore> settingsProvider) {
    return new PresenterProvider(closeCallbackProvider, eventsProvider, campaignProvider, settingsProvider);
  }

  @Override
  public BottomSheetFormDialog get() {
    // The providers are queried in the constructor's parameter order: callback, holder, campaign,
    // settings. Each get produces a distinct dialog, and these dialogs share dependencies only
    // where the providers themselves are scoped.
    return new BottomSheetFormDialog(closeCallbackProvider.get(), eventsProvider.get(), campaignProvider.get(), settingsProvider.get());
  }
}
