/*
 * View binding for an error screen with a title, two close controls, a container and three
 * TorneTroErrorView entries for duration, proportion and size. Only bind is offered, so callers
 * must already hold the root view. That view must be a ConstraintLayout, and bind finds all seven
 * children before building the object.
 */
package jalsalia;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.meltenex.sunlight.dating_video_validation_errors_impl.presentation.widget.TorneTroErrorView;

import videovalidationres.Ids;

public final class TorneTroErrorsBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final AppCompatImageButton closeImageButton;

  @NonNull
  public final LinearLayout validationsLayout;

  @NonNull
  public final AppCompatTextView titleView;

  /**
   * The three validation views share one type and differ only by ID; if their IDs were swapped,
   * each field would bind to the wrong entry without any error.
   */
  @NonNull
  public final TorneTroErrorView durationValidationView;

  @NonNull
  public final TorneTroErrorView proportionValidationView;

  @NonNull
  public final TorneTroErrorView sizeValidationView;

  private TorneTroErrorsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button closeButton, @NonNull AppCompatImageButton closeImageButton,
      @NonNull LinearLayout validationsLayout, @NonNull AppCompatTextView titleView,
      @NonNull TorneTroErrorView durationValidationView,
      @NonNull TorneTroErrorView proportionValidationView,
      @NonNull TorneTroErrorView sizeValidationView) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.closeImageButton = closeImageButton;
    this.validationsLayout = validationsLayout;
    this.titleView = titleView;
    this.durationValidationView = durationValidationView;
    this.proportionValidationView = proportionValidationView;
    this.sizeValidationView = sizeValidationView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TorneTroErrorsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first miss, with id reassigned before each one.
    // For example, if the title is absent, the three validation views are never searched and the
    // message names the title's ID.
    missingId: {
      id = Ids.button_close;
      Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = Ids.image_view_close;
      AppCompatImageButton closeImageButton = ViewBindings.findChildViewById(rootView, id);
      if (closeImageButton == null) {
        break missingId;
      }

      id = Ids.layout_validations;
      LinearLayout validationsLayout = ViewBindings.findChildViewById(rootView, id);
      if (validationsLayout == null) {
        break missingId;
      }

      id = Ids.text_view_title;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = Ids.validation_view_duration;
      TorneTroErrorView durationValidationView = ViewBindings.findChildViewById(rootView, id);
      if (durationValidationView == null) {
        break missingId;
      }

      id = Ids.validation_view_proportion;
      TorneTroErrorView proportionValidationView = ViewBindings.findChildViewById(rootView, id);
      if (proportionValidationView == null) {
        break missingId;
      }

      id = Ids.validation_view_size;
      TorneTroErrorView sizeValidationView = ViewBindings.findChildViewById(rootView, id);
      if (sizeValidationView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout; it runs only
      // after all seven children have been found.
      return new TorneTroErrorsBinding((ConstraintLayout) rootView, closeButton,
          closeImageButton, validationsLayout, titleView, durationValidationView,
          proportionValidationView, sizeValidationView);
    }
    // The message uses the resource name rather than the numeric ID, so a failure shows the ID as
    // declared in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
