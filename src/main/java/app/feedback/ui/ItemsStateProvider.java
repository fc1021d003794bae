/*
 * Supplies a ScreenshotPreviewView to Dagger by passing the ScreenView from viewProvider to the
 * static ScreenshotDialogFactory.createPreviewView.
 */
package app.feedback.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ItemsStateProvider implements Factory<ScreenshotPreviewView> {
  public final ScreenshotDialogFactory module;

  public final javax.inject.Provider<ScreenView> viewProvider;

  public ItemsStateProvider(ScreenshotDialogFactory module, javax.inject.Provider<ScreenView> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  public static ItemsStateProvider create(ScreenshotDialogFactory module,
      javax.inject.Provider<ScreenView> viewProvider) {
    return new ItemsStateProvider(module, viewProvider);
  }

  @Override
  public ScreenshotPreviewView get() {
    // The ScreenView is fetched anew on each call. A null from createPreviewView makes
    // checkNotNullFromProvides throw.
    ScreenView view = viewProvider.get();
    return Preconditions.checkNotNullFromProvides(ScreenshotDialogFactory.createPreviewView(view));
  }
}
