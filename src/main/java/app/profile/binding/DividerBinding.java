/*
 * Binds the divider row to its root and a bottom overlay view. bind exposes the root twice, as
 * root and as container, both the same LinearLayout, and then requires the overlay child. If that
 * lookup fails, the exception names view_user_profile_divider_bottom_overlay.
 */
package app.profile.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources18.Layouts;
import app.resources18.ViewIds;

public final class DividerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final View bottomOverlayDivider;

  private DividerBinding(@NonNull LinearLayout root, @NonNull LinearLayout container,
      @NonNull View bottomOverlayDivider) {
    this.root = root;
    this.container = container;
    this.bottomOverlayDivider = bottomOverlayDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DividerBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(Layouts.user_profile__vh_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DividerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // container is the root view itself, cast rather than looked up, so it cannot be missing; a
      // root of another type fails here with ClassCastException.
      LinearLayout container = (LinearLayout) rootView;

      id = ViewIds.view_user_profile_divider_bottom_overlay;
      View bottomOverlayDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomOverlayDivider == null) {
        break missingId;
      }

      return new DividerBinding((LinearLayout) rootView, container, bottomOverlayDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // id always holds the overlay id at this point, since that is the only lookup that can break
    // out.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
