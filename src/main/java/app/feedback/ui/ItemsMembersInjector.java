/*
 * Assigns the injected image item list and the Design of a ScreenshotPreviewView, one field per
 * static setter.
 */
package app.feedback.ui;

import java.util.List;

import ru.ixrenia.sdk.api.network.entities.Design;

public final class ItemsMembersInjector {

  public static void setItems(ScreenshotPreviewView instance, List<ImageData> items) {
    instance.items = items;
  }

  public static void setDesign(ScreenshotPreviewView instance, Design design) {
    instance.design = design;
  }
}
