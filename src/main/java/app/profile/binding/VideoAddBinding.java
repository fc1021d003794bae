/*
 * Binds the add-video row: a FrameLayout root with a single label child. inflate creates the
 * layout and hands it to bind, which returns the binding when the label exists and otherwise
 * throws naming text_view_label.
 */
package app.profile.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources18.Layouts;
import app.resources18.ViewIds;

public final class VideoAddBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final TextView labelView;

  private VideoAddBinding(@NonNull FrameLayout root, @NonNull TextView labelView) {
    this.root = root;
    this.labelView = labelView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static VideoAddBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached; the explicit addView below attaches the root only when attachToParent is
    // true.
    View root = inflater.inflate(Layouts.user_profile__vh_video_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoAddBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.text_view_label;
      TextView labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      return new VideoAddBinding((FrameLayout) rootView, labelView);
    }
    // Reached only when the label lookup failed; getResourceName converts the numeric id into a
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
