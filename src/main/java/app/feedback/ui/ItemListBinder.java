package app.feedback.ui;

import java.util.List;

/** An injector for the {@link ScreenshotAdapter#items} field. */
public final class ItemListBinder {

  /**
   * Stores the list reference as given; a null list is stored as null.
   */
  public static void setItems(ScreenshotAdapter instance, List<ImageData> items) {
    instance.items = items;
  }
}
