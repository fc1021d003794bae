/*
 * Binds the dating-status row layout to typed references for its icon and label views. inflate
 * creates the view tree and delegates to bind, which looks up the icon first and the label second.
 * The first absent child stops the lookup, and its resource name goes into the thrown exception.
 */
package app.profile.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources18.Layouts;
import app.resources18.ViewIds;

public final class DatingStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView labelView;

  private DatingStatusBinding(@NonNull LinearLayout root, @NonNull ImageView iconView,
      @NonNull TextView labelView) {
    this.root = root;
    this.iconView = iconView;
    this.labelView = labelView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DatingStatusBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; the branch below adds it only when
    // attachToParent is true.
    View root = inflater.inflate(Layouts.user_profile__vh_dating_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DatingStatusBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.image_view_icon;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = ViewIds.text_view_label;
      TextView labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      return new DatingStatusBinding((LinearLayout) rootView, iconView, labelView);
    }
    // Example: if the icon is found but the label is not, id still holds text_view_label, and that
    // name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
