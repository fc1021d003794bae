/*
 * Callback that receives a non-null error message string.
 */
package app.feedback.ui;

import org.jetbrains.annotations.NotNull;

public interface TextCallback {
  void onText(@NotNull String errorMessage);
}
