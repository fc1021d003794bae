package app.feedback.ui;

import ne.d_2;
import ne.f_2;

/**
 * Provider of MessageScreenshotDialog built from an ActivityHolder and a ScreenView.
 */
public final class ScreenProvider implements d_2<ScreenshotMessageDialog> {
  public final ScreenshotDialogFactory module;

  public final javax.inject.Provider<ActivityHolder> eventsProvider;

  public final javax.inject.Provider<ScreenView> screenStateProvider;

  public ScreenProvider(ScreenshotDialogFactory module, javax.inject.Provider<ActivityHolder> eventsProvider,
      javax.inject.Provider<ScreenView> screenStateProvider) {
    this.module = module;
    this.eventsProvider = eventsProvider;
    this.screenStateProvider = screenStateProvider;
  }

  public static ScreenProvider create(ScreenshotDialogFactory module,
      javax.inject.Provider<ActivityHolder> eventsProvider, javax.inject.Provider<ScreenView> screenStateProvider) {
    return new ScreenProvider(module, eventsProvider, screenStateProvider);
  }

  @Override
  public ScreenshotMessageDialog get() {
    ActivityHolder events = eventsProvider.get();
    ScreenView screenState = screenStateProvider.get();
    // Both dependencies are fetched first; the module field is unused.
    return f_2.e(ScreenshotDialogFactory.createMessageScreenshotDialog(events, screenState));
  }
}
