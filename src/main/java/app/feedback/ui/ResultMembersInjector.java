/*
 * Assigns injected fields of a ScreenshotAttachDialog one at a time: the ImageData list, the
 * Design and the recycler adapter.
 */
package app.feedback.ui;

import java.util.List;

import ru.ixrenia.sdk.api.network.entities.Design;

import xyz.ixrenia.screenshot.ScreenshotAdapter;

public final class ResultMembersInjector {

  public static void setItems(ScreenshotAttachDialog instance, List<ImageData> items) {
    instance.items = items;
  }

  public static void setDesign(ScreenshotAttachDialog instance, Design design) {
    instance.design = design;
  }

  /**
   * The parameter is the imported ScreenshotAdapter, not the one of the same name in this package.
   */
  public static void setView(ScreenshotAttachDialog instance, ScreenshotAdapter view) {
    instance.screenshotAttachRecyclerViewAdapter = view;
  }
}
