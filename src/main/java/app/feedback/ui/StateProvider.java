/*
 * Supplies the ScreenshotAdapter of this package to Dagger by passing the ScreenView from
 * settingsProvider to the static ScreenshotDialogFactory.createPlainField.
 */
package app.feedback.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StateProvider implements Factory<ScreenshotAdapter> {
  public final ScreenshotDialogFactory module;

  public final javax.inject.Provider<ScreenView> settingsProvider;

  public StateProvider(ScreenshotDialogFactory module, javax.inject.Provider<ScreenView> settingsProvider) {
    this.module = module;
    this.settingsProvider = settingsProvider;
  }

  public static StateProvider create(ScreenshotDialogFactory module,
      javax.inject.Provider<ScreenView> settingsProvider) {
    return new StateProvider(module, settingsProvider);
  }

  @Override
  public ScreenshotAdapter get() {
    // Although it is named settingsProvider, this provider yields the ScreenView. A null adapter
    // makes checkNotNullFromProvides throw.
    ScreenView settings = settingsProvider.get();
    return Preconditions.checkNotNullFromProvides(ScreenshotDialogFactory.createPlainField(settings));
  }
}
