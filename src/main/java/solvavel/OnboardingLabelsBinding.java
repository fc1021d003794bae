/*
 * Gives typed access to a FrameLayout-rooted onboarding overlay: a ConstraintLayout of labels plus
 * two tip images and two text labels. bind resolves all five children by id in a fixed order and
 * throws, naming the first absent id, rather than return a partial binding. VideoSolvaVel builds
 * it from its container_onboarding_hint child, so a view missing here aborts that outer bind as
 * well.
 */
package solvavel;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.drawable2.ViewIds;
import viewbinding.ViewBinding;
import viewbinding.ViewBindings;

public final class OnboardingLabelsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Bound from the id container_onboarding_labels; the field name drops the onboarding part of the
   * id.
   */
  @NonNull
  public final ConstraintLayout containerLabels;

  @NonNull
  public final ImageView imageViewTipChangeCamera;

  @NonNull
  public final ImageView imageViewTipTimer;

  @NonNull
  public final TextView textViewChangeCameraLabel;

  @NonNull
  public final TextView textViewTimerLabel;

  private OnboardingLabelsBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout containerLabels,
      @NonNull ImageView imageViewTipChangeCamera, @NonNull ImageView imageViewTipTimer,
      @NonNull TextView textViewChangeCameraLabel, @NonNull TextView textViewTimerLabel) {
    this.rootView = rootView;
    this.containerLabels = containerLabels;
    this.imageViewTipChangeCamera = imageViewTipChangeCamera;
    this.imageViewTipTimer = imageViewTipTimer;
    this.textViewChangeCameraLabel = textViewChangeCameraLabel;
    this.textViewTimerLabel = textViewTimerLabel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingLabelsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // Lookups go container, change-camera tip image, timer tip image, change-camera text, timer
    // text. If both text views are missing, the message names text_view_onboarding_change_camera
    // because that search runs first.
    missingId: {
      id = ViewIds.container_onboarding_labels;
      ConstraintLayout containerLabels = ViewBindings.findChildViewById(rootView, id);
      if (containerLabels == null) {
        break missingId;
      }

      id = ViewIds.image_view_tip_onboarding_change_camera;
      ImageView imageViewTipChangeCamera = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTipChangeCamera == null) {
        break missingId;
      }

      id = ViewIds.image_view_tip_onboarding_timer;
      ImageView imageViewTipTimer = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTipTimer == null) {
        break missingId;
      }

      id = ViewIds.text_view_onboarding_change_camera;
      TextView textViewChangeCameraLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewChangeCameraLabel == null) {
        break missingId;
      }

      id = ViewIds.text_view_onboarding_timer;
      TextView textViewTimerLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewTimerLabel == null) {
        break missingId;
      }

      // The root cast to FrameLayout comes last, so a wrong root type shows up only after every
      // child has been found.
      return new OnboardingLabelsBinding((FrameLayout) rootView, containerLabels,
          imageViewTipChangeCamera, imageViewTipTimer, textViewChangeCameraLabel,
          textViewTimerLabel);
    }
    // The message carries the full package:type/entry name, not just the entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
