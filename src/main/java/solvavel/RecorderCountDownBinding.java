/*
 * Holds typed references to the views of a countdown widget layout. inflate builds the layout
 * against the given parent, attaches it only when asked, and then calls bind. bind looks up each
 * required child by id, and the first missing one ends binding with a NullPointerException naming
 * that id. The root view doubles as the container field.
 */
package solvavel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import res.LayoutIds;
import app.drawable2.ViewIds;
import viewbinding.ViewBinding;
import viewbinding.ViewBindings;
import ru.meltenex.sunlight.dating_video_record_impl.presentation.views.RecorderCountDownButton;

public final class RecorderCountDownBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecorderCountDownButton countDownButton;

  @NonNull
  public final ConstraintLayout countDownContainer;

  @NonNull
  public final Guideline countDownGuideline;

  @NonNull
  public final TextView countDownText;

  private RecorderCountDownBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecorderCountDownButton countDownButton,
      @NonNull ConstraintLayout countDownContainer, @NonNull Guideline countDownGuideline,
      @NonNull TextView countDownText) {
    this.rootView = rootView;
    this.countDownButton = countDownButton;
    this.countDownContainer = countDownContainer;
    this.countDownGuideline = countDownGuideline;
    this.countDownText = countDownText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecorderCountDownBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive layout params from it without attaching;
    // when attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(LayoutIds.dating_video_record__widget_video_recorder_count_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecorderCountDownBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    // Leaving this labeled block early skips the constructor and falls through to the error at the
    // end, with id still holding the failed lookup.
    missingId: {
      id = ViewIds.button_count_down;
      RecorderCountDownButton countDownButton = ViewBindings.findChildViewById(rootView, id);
      if (countDownButton == null) {
        break missingId;
      }

      // No lookup is done here because the root itself is the container; a root that is not a
      // ConstraintLayout fails with ClassCastException at this point.
      ConstraintLayout countDownContainer = (ConstraintLayout) rootView;

      id = ViewIds.guideline_count_down_button;
      Guideline countDownGuideline = ViewBindings.findChildViewById(rootView, id);
      if (countDownGuideline == null) {
        break missingId;
      }

      id = ViewIds.text_view_count_down;
      TextView countDownText = ViewBindings.findChildViewById(rootView, id);
      if (countDownText == null) {
        break missingId;
      }

      return new RecorderCountDownBinding((ConstraintLayout) rootView, countDownButton,
          countDownContainer, countDownGuideline, countDownText);
    }
    // For example, if the guideline is absent, id holds guideline_count_down_button and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
