/*
 * Listener that is told about a FieldComponent opening and a FormButton closing.
 */
package app.feedback.ui;

import org.jetbrains.annotations.NotNull;

public interface ScreenListener {
  void onOpen(@NotNull FieldComponent response);

  void onClose(@NotNull FormButton response);
}
