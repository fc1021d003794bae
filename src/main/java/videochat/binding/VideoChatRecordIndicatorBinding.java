/*
 * Binds a recording indicator inside a ConstraintLayout root: a Lottie animation, a cancel button,
 * a cancel hint text, a timer text and a plain indicator view. bind walks the five ids in a fixed
 * order and builds the binding only when each one resolves; the first failure ends the walk and
 * goes into the exception message. Callers must supply an inflated view, since there is no inflate
 * method.
 */
package videochat.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import app.res2.ViewIds;

public final class VideoChatRecordIndicatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animRecordIndicator;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final TextView textViewLeftCancel;

  @NonNull
  public final TextView textViewTimer;

  /**
   * Stored as a plain View, so bind accepts a widget of any class under view_record_indicator.
   */
  @NonNull
  public final View viewRecordIndicator;

  private VideoChatRecordIndicatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animRecordIndicator, @NonNull Button buttonCancel,
      @NonNull TextView textViewLeftCancel, @NonNull TextView textViewTimer,
      @NonNull View viewRecordIndicator) {
    this.rootView = rootView;
    this.animRecordIndicator = animRecordIndicator;
    this.buttonCancel = buttonCancel;
    this.textViewLeftCancel = textViewLeftCancel;
    this.textViewTimer = textViewTimer;
    this.viewRecordIndicator = viewRecordIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoChatRecordIndicatorBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    // Each id is assigned before its lookup, which is what lets the error path name the failing
    // view; a new field added here must also set id before its search.
    missingId: {
      id = ViewIds.anim_record_indicator;
      LottieAnimationView animRecordIndicator = ViewBindings.findChildViewById(rootView, id);
      if (animRecordIndicator == null) {
        break missingId;
      }

      id = ViewIds.button_cancel;
      Button buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = ViewIds.text_view_left_cancel;
      TextView textViewLeftCancel = ViewBindings.findChildViewById(rootView, id);
      if (textViewLeftCancel == null) {
        break missingId;
      }

      id = ViewIds.text_view_timer;
      TextView textViewTimer = ViewBindings.findChildViewById(rootView, id);
      if (textViewTimer == null) {
        break missingId;
      }

      id = ViewIds.view_record_indicator;
      View viewRecordIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewRecordIndicator == null) {
        break missingId;
      }

      // Fields reach the constructor in declaration order; the root cast throws ClassCastException
      // for a root that is not a ConstraintLayout.
      return new VideoChatRecordIndicatorBinding((ConstraintLayout) rootView, animRecordIndicator,
          buttonCancel, textViewLeftCancel, textViewTimer, viewRecordIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
