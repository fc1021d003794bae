package app.feedback.ui;

import io.reactivex.rxjava3.disposables.Disposable;

/** A class holding static methods to set components' internal state. */
public final class DialogStateSetters {
  /**
   * Takes the instance but neither reads nor stores anything; calling it has no effect.
   */
  public static void injectUnusedValue(ActivityRegistry instance) {
    // Nothing is stored on the instance.
  }

  public static void setDialog(ActivityRegistry instance, CampaignListener dialog) {
    instance.dialog = dialog;
  }

  public static void setListener(ActivityRegistry instance, ActivityHolder listener) {
    instance.activityHolder = listener;
  }

  public static void setDisposable(ActivityRegistry instance, Disposable disposable) {
    instance.disposable = disposable;
  }

  /**
   * Like injectUnusedValue, this leaves the instance unchanged.
   */
  public static void injectOtherUnusedValue(ActivityRegistry instance) {
    // Nothing is stored on the instance.
  }
}
