/*
 * Close callback that makes the presenter's transformManager finish with its result.
 */
package app.feedback.ui;

public final class SessionCloseAction implements CloseCallback {
  public final CampaignPresenter controller;

  public SessionCloseAction(CampaignPresenter controller) {
    this.controller = controller;
  }

  @Override
  public final void onClose() {
    controller.transformManager.finishWithResult();
  }
}
