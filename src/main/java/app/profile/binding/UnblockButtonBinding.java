/*
 * Binds the unblock-button row to its frame and label. inflate produces the view tree and passes
 * it to bind, which looks up the frame with frame_layout_edit and then the label, returning the
 * binding only when both exist. Otherwise the resource name of the first missing id is thrown in a
 * NullPointerException.
 */
package app.profile.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources18.Layouts;
import app.resources18.ViewIds;

public final class UnblockButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final FrameLayout editFrame;

  @NonNull
  public final TextView labelView;

  private UnblockButtonBinding(@NonNull LinearLayout root, @NonNull FrameLayout editFrame,
      @NonNull TextView labelView) {
    this.root = root;
    this.editFrame = editFrame;
    this.labelView = labelView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static UnblockButtonBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below runs only when attachToParent is true and then
    // needs a non-null parent.
    View root = inflater.inflate(Layouts.user_profile__vh_unblock_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnblockButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.frame_layout_edit;
      FrameLayout editFrame = ViewBindings.findChildViewById(rootView, id);
      if (editFrame == null) {
        break missingId;
      }

      id = ViewIds.text_view_label;
      TextView labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      return new UnblockButtonBinding((LinearLayout) rootView, editFrame, labelView);
    }
    // Example: a present frame with no label leaves id at text_view_label, so that name is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
