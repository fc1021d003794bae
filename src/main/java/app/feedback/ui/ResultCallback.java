package app.feedback.ui;

import org.jetbrains.annotations.NotNull;

import xyz.ixrenia.screenshot.ScreenshotResult;

/**
 * Callback that delivers a non-null ScreenshotResult.
 */
public interface ResultCallback {
  void onResult(@NotNull ScreenshotResult result);
}
