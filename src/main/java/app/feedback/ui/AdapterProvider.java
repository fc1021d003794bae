/*
 * Supplies a GalleryImageLoader to Dagger by handing the ActivityHolder from eventsProvider to the
 * static ScreenshotDialogFactory.createImageFinder on each get call.
 */
package app.feedback.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdapterProvider implements Factory<GalleryImageLoader> {
  public final ScreenshotDialogFactory module;

  public final javax.inject.Provider<ActivityHolder> eventsProvider;

  public AdapterProvider(ScreenshotDialogFactory module, javax.inject.Provider<ActivityHolder> eventsProvider) {
    this.module = module;
    this.eventsProvider = eventsProvider;
  }

  public static AdapterProvider create(ScreenshotDialogFactory module,
      javax.inject.Provider<ActivityHolder> eventsProvider) {
    return new AdapterProvider(module, eventsProvider);
  }

  @Override
  public GalleryImageLoader get() {
    // The holder is fetched again on every get, so whether loaders share one holder depends on how
    // eventsProvider is scoped. A null from createImageFinder makes checkNotNullFromProvides throw
    // instead of injecting null.
    ActivityHolder events = eventsProvider.get();
    return Preconditions.checkNotNullFromProvides(ScreenshotDialogFactory.createImageFinder(events));
  }
}
