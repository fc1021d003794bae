/*
 * Assigns the BaseFormDialog and the TakeScreenshotDialog of a ScreenshotDialogController through
 * two separate static setters.
 */
package app.feedback.ui;

import xyz.ixrenia.screenshot.TakeScreenshotDialog;

public final class PresenterMembersInjector {

  public static void setRepository(ScreenshotDialogController instance,
      BaseFormDialog repository) {
    instance.campaignDialogWrapper = repository;
  }

  public static void setRouter(ScreenshotDialogController instance,
      TakeScreenshotDialog router) {
    instance.takeScreenshotDialog = router;
  }
}
