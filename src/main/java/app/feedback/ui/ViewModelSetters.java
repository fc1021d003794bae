package app.feedback.ui;

import xyz.ixrenia.screenshot.ScreenshotPreviewDialog;

/** A class holding static methods to set components' internal state. */
public final class ViewModelSetters {
  /**
   * Field names do not match the setter names; each setter writes the field shown in its body.
   */
  public static void setPresenter(ScreenshotFieldWidget instance, ScreenshotAttachDialog dialog) {
    instance.attachScreenshotDialog = dialog;
  }

  public static void setPageProvider(
      ScreenshotFieldWidget instance, ScreenshotDialogController focusable) {
    instance.takeScreenshotDialogWrapper = focusable;
  }

  public static void setNavigator(ScreenshotFieldWidget instance, ScreenshotPreviewView reviewer) {
    instance.screenshotListViewFlatAdapter = reviewer;
  }

  /**
   * setState and setSession both take a ScreenshotOption but write different fields, the attach and
   * the take button; swapping the calls would swap those fields.
   */
  public static void setState(ScreenshotFieldWidget instance, ScreenshotOption contract) {
    instance.attachButtonWrapper = contract;
  }

  public static void setQuestions(ScreenshotFieldWidget instance, ScreenProvider propertyApis) {
    instance.messageScreenshotDialog = propertyApis;
  }

  public static void setLogger(
      ScreenshotFieldWidget instance, ScreenshotPreviewDialog interactor) {
    instance.previewScreenshotDialog = interactor;
  }

  public static void setSession(ScreenshotFieldWidget instance, ScreenshotOption model) {
    instance.takeButtonWrapper = model;
  }
}
