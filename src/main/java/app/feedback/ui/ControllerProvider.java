/*
 * Builds a new SurveyPopup for Dagger on each get by calling its constructor directly with the
 * values of four providers: close callback, activity holder, campaign and settings store. Unlike
 * the module-backed providers in this package, no static factory method or null check sits between
 * the providers and the result.
 */
package app.feedback.ui;

import dagger.internal.Factory;
import ru.ixrenia.sdk.api.network.entities.Campaign;
import xyz.ixrenia.screenshot.SurveyPopup;

public final class ControllerProvider implements Factory<SurveyPopup> {
  public final javax.inject.Provider<CloseCallback> presenterProvider;

  public final javax.inject.Provider<ActivityHolder> eventsProvider;

  public final javax.inject.Provider<Campaign> campaignProvider;

  public final javax.inject.Provider<SettingsStore> settingsProvider;

  /**
   * The presenter, campaign and settings parameters are typed Factory but stored in javax.inject.Provider fields.
   */
  public ControllerProvider(Factory<CloseCallback> presenterProvider,
      javax.inject.Provider<ActivityHolder> eventsProvider,
      Factory<Campaign> campaignProvider, Factory<SettingsStore> settingsProvider) {
    this.presenterProvider = presenterProvider;
    this.eventsProvider = eventsProvider;
    this.campaignProvider = campaignProvider;
    this.settingsProvider = settingsProvider;
  }

  public static ControllerProvider create(Factory<CloseCallback> presenterProvider,
      javax.inject.Provider<ActivityHolder> eventsProvider,
      Factory<Campaign> campaignProvider, Factory<SettingsStore> settingsProvider) {
    return new ControllerProvider(presenterProvider, eventsProvider, campaignProvider, settingsProvider);
  }

  @Override
  public SurveyPopup get() {
    // Each provider is queried once per call, in the order callback, holder, campaign, settings,
    // which is also the constructor's parameter order. Two calls give two SurveyPopup objects, and
    // they share dependencies only if the underlying providers are scoped.
    return new SurveyPopup(presenterProvider.get(), eventsProvider.get(), campaignProvider.get(), settingsProvider.get());
  }
}
