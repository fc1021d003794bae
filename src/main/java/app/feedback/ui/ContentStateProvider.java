/*
 * Supplies a ScreenshotAttachDialog to Dagger. Each get pulls an ActivityHolder and a ScreenView
 * from its two providers and passes both to the static
 * ScreenshotDialogFactory.createAttachScreenshotDialog. The stored module instance is kept
 * alongside the providers.
 */
package app.feedback.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContentStateProvider implements Factory<ScreenshotAttachDialog> {
  public final ScreenshotDialogFactory module;

  public final javax.inject.Provider<ActivityHolder> eventsProvider;

  public final javax.inject.Provider<ScreenView> settingsProvider;

  public ContentStateProvider(ScreenshotDialogFactory module, javax.inject.Provider<ActivityHolder> eventsProvider,
      javax.inject.Provider<ScreenView> settingsProvider) {
    this.module = module;
    this.eventsProvider = eventsProvider;
    this.settingsProvider = settingsProvider;
  }

  public static ContentStateProvider create(ScreenshotDialogFactory module,
      javax.inject.Provider<ActivityHolder> eventsProvider, javax.inject.Provider<ScreenView> settingsProvider) {
    return new ContentStateProvider(module, eventsProvider, settingsProvider);
  }

  @Override
  public ScreenshotAttachDialog get() {
    // The holder is fetched before the view, and both are fetched anew on each call. The holder
    // goes first and the view second, matching the parameter order of
    // createAttachScreenshotDialog; checkNotNullFromProvides throws on a null dialog.
    ActivityHolder events = eventsProvider.get();
    ScreenView settings = settingsProvider.get();
    return Preconditions.checkNotNullFromProvides(ScreenshotDialogFactory.createAttachScreenshotDialog(events, settings));
  }
}
