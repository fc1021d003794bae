package app.feedback.ui;

import Ne.a_2;
import ne.d_2;
import ne.f_2;

/**
 * Provider of ImageFinder built from an ActivityHolder.
 */
public final class AdapterProvider implements d_2<GalleryImageLoader> {
  public final ScreenshotDialogFactory module;

  public final a_2<ActivityHolder> eventsProvider;

  public AdapterProvider(ScreenshotDialogFactory module, a_2<ActivityHolder> eventsProvider) {
    this.module = module;
    this.eventsProvider = eventsProvider;
  }

  public static AdapterProvider create(ScreenshotDialogFactory module,
      a_2<ActivityHolder> eventsProvider) {
    return new AdapterProvider(module, eventsProvider);
  }

  @Override
  public GalleryImageLoader get() {
    ActivityHolder events = eventsProvider.get();
    // Creation goes through the static factory; the stored module is unused.
    return f_2.e(ScreenshotDialogFactory.createImageFinder(events));
  }
}
