package app.feedback.ui;

import java.util.List;

import ne.d_2;
import ne.f_2;

/**
 * Provider of the ImageData list created by ScreenshotDialogFactory.createList.
 */
public final class ItemsProvider implements d_2<List<ImageData>> {
  public final ScreenshotDialogFactory module;

  public ItemsProvider(ScreenshotDialogFactory module) {
    this.module = module;
  }

  public static ItemsProvider create(ScreenshotDialogFactory module) {
    return new ItemsProvider(module);
  }

  @Override
  public List<ImageData> get() {
    // Each get calls the static factory method, so the stored module goes unused.
    return f_2.e(ScreenshotDialogFactory.createList());
  }
}
