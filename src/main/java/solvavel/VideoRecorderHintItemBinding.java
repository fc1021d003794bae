/*
 * Gives typed access to one hint item: a ConstraintLayout with a header text, a description text
 * and an image, built either by inflate or by bind on an existing view. inflate loads the hint
 * item layout and hands its root to bind. bind resolves the three children by id and throws,
 * naming the first missing one.
 */
package solvavel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import res.LayoutIds;
import app.drawable2.ViewIds;
import viewbinding.ViewBinding;
import viewbinding.ViewBindings;

public final class VideoRecorderHintItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final ImageView hintImage;

  private VideoRecorderHintItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView descriptionText, @NonNull TextView headerText,
      @NonNull ImageView hintImage) {
    this.rootView = rootView;
    this.descriptionText = descriptionText;
    this.headerText = headerText;
    this.hintImage = hintImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoRecorderHintItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent set the layout params without adding the
    // view. addView below attaches it only when requested, so bind always receives the item root
    // and never the parent.
    View root = inflater.inflate(LayoutIds.dating_video_record__item_video_recorder_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoRecorderHintItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // These ids are camelCase (hintDescription, hintHeader, hintImage), unlike the snake_case ids
    // in the other bindings. descriptionText is searched before headerText, so it is reported
    // first when both are missing.
    missingId: {
      id = ViewIds.hintDescription;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = ViewIds.hintHeader;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = ViewIds.hintImage;
      ImageView hintImage = ViewBindings.findChildViewById(rootView, id);
      if (hintImage == null) {
        break missingId;
      }

      return new VideoRecorderHintItemBinding((ConstraintLayout) rootView, descriptionText,
          headerText, hintImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
