/*
 * Gives typed access to the four child views of an avatar layout with a ConstraintLayout root.
 * inflate creates the view from its layout and passes it to bind. bind finds each required child
 * and wraps them in this holder, or throws a NullPointerException naming the first absent id in
 * lookup order.
 */
package app.profile.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import app.resources18.Layouts;
import app.resources18.ViewIds;

public final class ProfileEditAvatarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final TextView editText;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ShapeableImageView overlay;

  private ProfileEditAvatarBinding(@NonNull ConstraintLayout root,
      @NonNull ShapeableImageView avatar, @NonNull TextView editText, @NonNull ImageView icon,
      @NonNull ShapeableImageView overlay) {
    this.root = root;
    this.avatar = avatar;
    this.editText = editText;
    this.icon = icon;
    this.overlay = overlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ProfileEditAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept off here and the view is added by hand, because with attach on LayoutInflater
    // returns parent instead of the new view and bind would search the wrong root. Passing parent
    // still lets it supply the layout params.
    View root = inflater.inflate(Layouts.profile_edit_vh_avatar, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileEditAvatarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in id-name order, not field order: with avatar and editText both missing, the
      // error names image_view_avatar.
      id = ViewIds.image_view_avatar;
      ShapeableImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = ViewIds.image_view_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = ViewIds.image_view_overlay;
      ShapeableImageView overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = ViewIds.text_view_edit;
      TextView editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      // Arguments are matched by position only, and avatar and overlay share a type, so swapping
      // them would still compile.
      return new ProfileEditAvatarBinding((ConstraintLayout) rootView, avatar, editText, icon,
          overlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
