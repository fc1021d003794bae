/*
 * Listener for an integer progress level and for a loaded list of Bitmap items.
 */
package app.feedback.ui;

import android.graphics.Bitmap;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public interface ProgressListener {
  void onProgress(int progressLevel);

  void onItemsLoaded(@NotNull ArrayList<Bitmap> items);
}
