/*
 * Binds one video entry that shows a duration text and a preview image. The binding is created
 * either by inflate, from user_avatar__vh_video_gallery, or by bind on an existing view. inflate
 * inflates the view detached, attaches it to parent only on request, and then applies the same two
 * lookups as bind.
 */
package ui.avatar.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import resources.LayoutIds;
import app.resources12.ViewIds;

public final class VideoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds only the view; the caller sets the duration text.
   */
  @NonNull
  public final TextView duration;

  @NonNull
  public final ImageView preview;

  private VideoItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView duration,
      @NonNull ImageView preview) {
    this.rootView = rootView;
    this.duration = duration;
    this.preview = preview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the view gets layout params from parent without being added to it.
    // With a null parent, attachToParent must be false, or addView throws NullPointerException.
    View root = inflater.inflate(LayoutIds.user_avatar__vh_video_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = ViewIds.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      // If duration is found but preview is not, id equals ViewIds.preview at the break and the
      // message names that resource.
      id = ViewIds.preview;
      ImageView preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type throws ClassCastException here.
      return new VideoItemBinding((ConstraintLayout) rootView, duration, preview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
