/*
 * Contract for a screen that exposes its root View and takes the screenshot-related parts through
 * setters: preview view, dialogs, controller, adapters and a spacing option.
 */
package app.feedback.ui;

import android.view.View;

import org.jetbrains.annotations.NotNull;

import xyz.ixrenia.screenshot.ScreenshotAdapter;
import xyz.ixrenia.screenshot.ScreenshotPreviewDialog;
import xyz.ixrenia.screenshot.TakeScreenshotDialog;

public interface ScreenView {
  @NotNull View getView();

  void setItems(@NotNull ScreenshotPreviewView p0);

  void setHeader(@NotNull ScreenshotPreviewDialog p0);

  void setContent(@NotNull ScreenshotAttachDialog p0);

  void setPresenter(@NotNull ScreenshotDialogController p0);

  void setScreen(@NotNull ScreenshotMessageDialog items);

  void setRouter(@NotNull TakeScreenshotDialog router);

  void setContainer(@NotNull ScreenshotAdapter items);

  /**
   * This setter takes the ScreenshotAdapter in this package, while setContainer takes the imported
   * class with the same simple name.
   */
  void setState(@NotNull app.feedback.ui.ScreenshotAdapter items);

  void setBanner(@NotNull ScreenshotOption gridSpacingDecoration);
}
