/*
 * Binds the empty-avatar row layout to typed fields: the avatar image, an icon and an edit label.
 * inflate creates the row from profile_edit_vh_avatar_empty and passes it straight to bind. bind
 * finds the three children and wraps them together with the root. A missing child stops binding
 * with an exception that names its id.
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

import com.google.android.material.imageview.ShapeableImageView;

import app.resources18.Layouts;
import app.resources18.ViewIds;

public final class ProfileEditAvatarEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView imageViewAvatarEmpty;

  @NonNull
  public final ImageView imageViewIcon;

  @NonNull
  public final TextView textViewEdit;

  private ProfileEditAvatarEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView imageViewAvatarEmpty, @NonNull ImageView imageViewIcon,
      @NonNull TextView textViewEdit) {
    this.rootView = rootView;
    this.imageViewAvatarEmpty = imageViewAvatarEmpty;
    this.imageViewIcon = imageViewIcon;
    this.textViewEdit = textViewEdit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileEditAvatarEmptyBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets a non-null parent supply layout params to the
    // new root, while attaching is left to the explicit addView below; when attachToParent is
    // true, parent must not be null or addView throws.
    View root = inflater.inflate(Layouts.profile_edit_vh_avatar_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileEditAvatarEmptyBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      // The generic lookup is typed by its target variable, so a child under this id that is not a
      // ShapeableImageView throws ClassCastException here rather than being reported as missing.
      id = ViewIds.image_view_avatar_empty;
      ShapeableImageView imageViewAvatarEmpty = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAvatarEmpty == null) {
        break missingId;
      }

      id = ViewIds.image_view_icon;
      ImageView imageViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIcon == null) {
        break missingId;
      }

      id = ViewIds.text_view_edit;
      TextView textViewEdit = ViewBindings.findChildViewById(rootView, id);
      if (textViewEdit == null) {
        break missingId;
      }

      // The root cast happens last, so a root that is not a ConstraintLayout fails with
      // ClassCastException only after all three children were found.
      return new ProfileEditAvatarEmptyBinding((ConstraintLayout) rootView, imageViewAvatarEmpty,
          imageViewIcon, textViewEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
