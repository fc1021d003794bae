/*
 * Supplies a ScreenshotMessageDialog to Dagger. Each get pulls an ActivityHolder and a ScreenView
 * from its providers and passes them to the static
 * ScreenshotDialogFactory.createMessageScreenshotDialog.
 */
package app.feedback.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenProvider implements Factory<ScreenshotMessageDialog> {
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
    // The holder is fetched first and the view second, in the factory method's parameter order,
    // and both are fetched again on every call. A null dialog makes checkNotNullFromProvides
    // throw.
    ActivityHolder events = eventsProvider.get();
    ScreenView screenState = screenStateProvider.get();
    return Preconditions.checkNotNullFromProvides(ScreenshotDialogFactory.createMessageScreenshotDialog(events, screenState));
  }
}
