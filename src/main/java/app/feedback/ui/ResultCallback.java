/*
 * Callback that receives a non-null ScreenshotResult.
 */
package app.feedback.ui;

import org.jetbrains.annotations.NotNull;

import ru.ixrenia.sdk.api.network.entities.ScreenshotResult;

public interface ResultCallback {
  void onResult(@NotNull ScreenshotResult result);
}
