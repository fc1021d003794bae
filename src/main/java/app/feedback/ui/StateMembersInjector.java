/*
 * Assigns the ScreenshotPreviewDialog's pager adapter, which is the ScreenshotAdapter type in this
 * package, and its ImageData list.
 */
package app.feedback.ui;

import java.util.List;

import xyz.ixrenia.screenshot.ScreenshotPreviewDialog;

public final class StateMembersInjector {

  public static void setState(ScreenshotPreviewDialog instance, app.feedback.ui.ScreenshotAdapter state) {
    instance.screenshotPreviewViewPagerAdapter = state;
  }

  public static void setItems(ScreenshotPreviewDialog instance, List<ImageData> items) {
    instance.items = items;
  }
}
