package app.feedback.ui;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

/** A class holding static methods to set components' internal state. */
public final class DialogStateSetters {
  /**
   * Takes the instance but neither reads nor stores anything; calling it has no effect.
   */
  public static void checkBinding(ActivityRegistry instance) {
    // Nothing is stored on the instance.
  }

  public static void setDialog(ActivityRegistry instance, CampaignListener dialog) {
    instance.campaignResultListener = dialog;
  }

  public static void setListener(ActivityRegistry instance, ActivityHolder listener) {
    instance.currentActivityHelper = listener;
  }

  public static void setDisposable(ActivityRegistry instance, CompositeDisposable disposable) {
    instance.compositeDisposable = disposable;
  }

  /**
   * Like injectUnusedValue, this leaves the instance unchanged.
   */
  public static void checkReleased(ActivityRegistry instance) {
    // Nothing is stored on the instance.
  }
}
