/*
 * Binds the distance row: inflate creates the layout and passes it to bind, which finds the one
 * label child and wraps it with the FrameLayout root.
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

public final class DistanceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final TextView labelView;

  private DistanceBinding(@NonNull FrameLayout root, @NonNull TextView labelView) {
    this.root = root;
    this.labelView = labelView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static DistanceBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached so parent only contributes layout params; addView below attaches it when
    // requested.
    View root = inflater.inflate(Layouts.user_profile__vh_distance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DistanceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.text_view_label;
      TextView labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a FrameLayout.
      return new DistanceBinding((FrameLayout) rootView, labelView);
    }
    // Reached only when the label lookup returned null; getResourceName turns the numeric id into
    // the resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
