/*
 * Assigns a Design to the design field of a ScreenshotMessageDialog.
 */
package app.feedback.ui;

import ru.ixrenia.sdk.api.network.entities.Design;

public final class DesignMembersInjector {

  public static void setDesign(ScreenshotMessageDialog instance, Design design) {
    instance.design = design;
  }
}
