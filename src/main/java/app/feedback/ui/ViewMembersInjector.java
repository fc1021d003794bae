/*
 * Assigns the injected fields of the imported ScreenshotAdapter one at a time: image loader,
 * Context, container View, ImageData list and Design.
 */
package app.feedback.ui;

import android.content.Context;
import android.view.View;

import java.util.List;

import ru.ixrenia.sdk.api.network.entities.Design;

import xyz.ixrenia.screenshot.ScreenshotAdapter;

public final class ViewMembersInjector {

  /**
   * The GalleryImageLoader passed in as presenter is stored in the imageFinder field.
   */
  public static void setPresenter(ScreenshotAdapter instance, GalleryImageLoader presenter) {
    instance.imageFinder = presenter;
  }

  public static void setContext(ScreenshotAdapter instance, Context context) {
    instance.context = context;
  }

  /**
   * The container is stored in the field named view.
   */
  public static void setContainer(ScreenshotAdapter instance, View container) {
    instance.view = container;
  }

  public static void setItems(ScreenshotAdapter instance, List<ImageData> items) {
    instance.fieldItems = items;
  }

  public static void setDesign(ScreenshotAdapter instance, Design design) {
    instance.design = design;
  }
}
