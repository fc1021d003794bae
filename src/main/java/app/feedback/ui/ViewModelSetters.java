package app.feedback.ui;

import xyz.ixrenia.screenshot.ScreenshotPreviewDialog;

/** A class holding static methods to set components' internal state. */
public final class ViewModelSetters {
  /**
   * Field names do not match the setter names; each setter writes the field shown in its body.
   */
  public static void setDialog(ScreenshotFieldWidget instance, ScreenshotAttachDialog dialog) {
    instance.presenter = dialog;
  }

  public static void setFocusable(
      ScreenshotFieldWidget instance, ScreenshotDialogController focusable) {
    instance.pageProvider = focusable;
  }

  public static void setReviewer(ScreenshotFieldWidget instance, ScreenshotPreviewView reviewer) {
    instance.navigator = reviewer;
  }

  /**
   * setContract and setModel both take a ScreenshotOption but write different fields, state and
   * session; swapping the calls would swap those fields.
   */
  public static void setContract(ScreenshotFieldWidget instance, ScreenshotOption contract) {
    instance.state = contract;
  }

  public static void setPropertyApis(ScreenshotFieldWidget instance, ScreenProvider propertyApis) {
    instance.questions = propertyApis;
  }

  public static void setInteractor(
      ScreenshotFieldWidget instance, ScreenshotPreviewDialog interactor) {
    instance.logger = interactor;
  }

  public static void setModel(ScreenshotFieldWidget instance, ScreenshotOption model) {
    instance.session = model;
  }
}
