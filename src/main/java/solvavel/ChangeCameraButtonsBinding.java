/*
 * Gives typed access to a FrameLayout root holding two image buttons and a LinearLayout container,
 * all looked up by id once in bind and kept as final fields. Callers pass an already inflated
 * root. bind either returns a binding with every field filled or throws, so no field is null
 * afterwards.
 */
package solvavel;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;

import app.drawable2.ViewIds;
import viewbinding.ViewBinding;
import viewbinding.ViewBindings;

public final class ChangeCameraButtonsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageButton buttonChangeCamera;

  @NonNull
  public final AppCompatImageButton buttonOnboardingHint;

  @NonNull
  public final LinearLayout containerButtons;

  private ChangeCameraButtonsBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageButton buttonChangeCamera,
      @NonNull AppCompatImageButton buttonOnboardingHint, @NonNull LinearLayout containerButtons) {
    this.rootView = rootView;
    this.buttonChangeCamera = buttonChangeCamera;
    this.buttonOnboardingHint = buttonOnboardingHint;
    this.containerButtons = containerButtons;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangeCameraButtonsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // id is assigned before each search, so a break leaves the name of the failing view ready for
    // the message. If button_change_camera is found but button_onboarding_hint is not, the message
    // names button_onboarding_hint and container_buttons is never searched.
    missingId: {
      id = ViewIds.button_change_camera;
      AppCompatImageButton buttonChangeCamera = ViewBindings.findChildViewById(rootView, id);
      if (buttonChangeCamera == null) {
        break missingId;
      }

      id = ViewIds.button_onboarding_hint;
      AppCompatImageButton buttonOnboardingHint = ViewBindings.findChildViewById(rootView, id);
      if (buttonOnboardingHint == null) {
        break missingId;
      }

      id = ViewIds.container_buttons;
      LinearLayout containerButtons = ViewBindings.findChildViewById(rootView, id);
      if (containerButtons == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout, even when all three
      // children were found.
      return new ChangeCameraButtonsBinding((FrameLayout) rootView, buttonChangeCamera,
          buttonOnboardingHint, containerButtons);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
