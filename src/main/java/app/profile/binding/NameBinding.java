/*
 * Binds the name row to its author icon, status icon, age text and name text. inflate builds the
 * view tree and delegates to bind, which checks the four children in that order and returns a
 * binding only when every one exists. On the first missing child, the labelled block is exited,
 * and the resource name of the id being searched is reported in a NullPointerException.
 */
package app.profile.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources18.Layouts;
import app.resources18.ViewIds;

public final class NameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView authorIcon;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final TextView ageView;

  @NonNull
  public final TextView nameView;

  private NameBinding(@NonNull ConstraintLayout root, @NonNull ImageView authorIcon,
      @NonNull ImageView statusIcon, @NonNull TextView ageView, @NonNull TextView nameView) {
    this.root = root;
    this.authorIcon = authorIcon;
    this.statusIcon = statusIcon;
    this.ageView = ageView;
    this.nameView = nameView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static NameBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching so layout params still come from parent; the root is attached
    // below only when attachToParent is true.
    View root = inflater.inflate(Layouts.user_profile__vh_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.image_view_author_icon;
      ImageView authorIcon = ViewBindings.findChildViewById(rootView, id);
      if (authorIcon == null) {
        break missingId;
      }

      id = ViewIds.image_view_status_icon;
      ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      id = ViewIds.text_view_user_age;
      TextView ageView = ViewBindings.findChildViewById(rootView, id);
      if (ageView == null) {
        break missingId;
      }

      id = ViewIds.text_view_user_name;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout at the top of the layout.
      return new NameBinding((ConstraintLayout) rootView, authorIcon, statusIcon, ageView,
          nameView);
    }
    // Example: if both icons and the age text are found but the name text is not, id holds
    // text_view_user_name here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
