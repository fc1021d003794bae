/*
 * Listener that is told when an ImageData item is added or removed.
 */
package app.feedback.ui;

import org.jetbrains.annotations.NotNull;

public interface ItemListener {
  void onItemAdded(@NotNull ImageData screenItem);

  void onItemRemoved(@NotNull ImageData screenItem);
}
