/*
 * Binds a footer ConstraintLayout holding a next-step button and a back image; DorsaToFrameBinding
 * and DorsaToStepBinding build it from their include_frame_footer view.
 */
package dating.form.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.lorvivik.ViewIds;

public final class FrameFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonNextStep;

  @NonNull
  public final ImageView imageViewBack;

  private FrameFooterBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonNextStep,
      @NonNull ImageView imageViewBack) {
    this.rootView = rootView;
    this.buttonNextStep = buttonNextStep;
    this.imageViewBack = imageViewBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrameFooterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The button is checked before the back image, so if both are absent the message names
    // button_next_step.
    missingId: {
      id = ViewIds.button_next_step;
      Button buttonNextStep = ViewBindings.findChildViewById(rootView, id);
      if (buttonNextStep == null) {
        break missingId;
      }

      id = ViewIds.image_view_back;
      ImageView imageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBack == null) {
        break missingId;
      }

      // The passed view must itself be a ConstraintLayout; an include whose root has another type
      // fails here with ClassCastException.
      return new FrameFooterBinding((ConstraintLayout) rootView, buttonNextStep, imageViewBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
