/*
 * Binds a profile action row rooted in a ConstraintLayout that shows a badge text, an icon, a name
 * text and a center guideline. inflate creates the row without attaching, adds it to parent if
 * attachToParent is true, and calls bind. bind looks up the four children and builds the binding
 * only when every one is found; otherwise it throws NullPointerException with the missing resource
 * name.
 */
package app.ui.binding7;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import app.resources17.Layouts;
import app.resources17.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProfileActionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView badgeView;

  @NonNull
  public final Guideline guidelineCenter;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView nameView;

  private ProfileActionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView badgeView, @NonNull Guideline guidelineCenter,
      @NonNull ImageView iconView, @NonNull TextView nameView) {
    this.rootView = rootView;
    this.badgeView = badgeView;
    this.guidelineCenter = guidelineCenter;
    this.iconView = iconView;
    this.nameView = nameView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileActionItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the row's own root; a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(Layouts.profile_action_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileActionItemBinding bind(@NonNull View rootView) {
    // Updated before each of the four lookups; the order badge, guideline, icon, name decides
    // which ID is reported when several are absent, so a row lacking both icon and name reports
    // iconView.
    int id;
    missingId: {
      id = ViewIds.badgeView;
      TextView badgeView = ViewBindings.findChildViewById(rootView, id);
      if (badgeView == null) {
        break missingId;
      }

      id = ViewIds.guidelineCenter;
      Guideline guidelineCenter = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCenter == null) {
        break missingId;
      }

      id = ViewIds.iconView;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = ViewIds.nameView;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException when the row root is not a ConstraintLayout.
      return new ProfileActionItemBinding((ConstraintLayout) rootView, badgeView, guidelineCenter,
          iconView, nameView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
