/*
 * Holds the icon, label and card background of an add-item layout whose root is a
 * ConstraintLayout. inflate builds the layout and delegates to bind. bind finds the three children
 * and throws a NullPointerException carrying the resource name of the first one missing.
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

import app.resources18.Layouts;
import app.resources18.ViewIds;

public final class VideoAddBinding2 implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final View cardBackground;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView label;

  private VideoAddBinding2(@NonNull ConstraintLayout root, @NonNull View cardBackground,
      @NonNull ImageView icon, @NonNull TextView label) {
    this.root = root;
    this.cardBackground = cardBackground;
    this.icon = icon;
    this.label = label;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static VideoAddBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays off so that bind receives the inflated view itself rather than parent; adding
    // it afterwards gives the same result when attachToParent is true.
    View root = inflater.inflate(Layouts.user_video__vh_add, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoAddBinding2 bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // image_view_icon and text_view_label also appear in other layouts; because the search is
      // limited to rootView's descendants, each binding resolves its own copy.
      id = ViewIds.image_view_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = ViewIds.text_view_label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = ViewIds.view_card_background;
      View cardBackground = ViewBindings.findChildViewById(rootView, id);
      if (cardBackground == null) {
        break missingId;
      }

      // The cast demands a ConstraintLayout root; any other root type throws ClassCastException.
      return new VideoAddBinding2((ConstraintLayout) rootView, cardBackground, icon, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
