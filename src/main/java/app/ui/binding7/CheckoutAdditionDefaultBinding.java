/*
 * Binds the default checkout addition layout, rooted in a ConstraintLayout, to its name text and
 * icon image. inflate creates the root without attaching it, adds it to parent only if
 * attachToParent is set, and then calls bind on that root. bind casts the root for the container
 * field, so containerLayout and getRoot return the same object. It then looks up the name before
 * the icon and throws, naming whichever one is missing first.
 */
package app.ui.binding7;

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

import app.resources17.Layouts;
import app.resources17.ViewIds;

public final class CheckoutAdditionDefaultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final ImageView iconImageView;

  private CheckoutAdditionDefaultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerLayout, @NonNull TextView nameTextView,
      @NonNull ImageView iconImageView) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.nameTextView = nameTextView;
    this.iconImageView = iconImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutAdditionDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null as long as attachToParent is false; in this call it serves only to derive
    // layout parameters for the new root.
    View root = inflater.inflate(Layouts.widget_checkout_addition_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutAdditionDefaultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a ConstraintLayout throws a
      // ClassCastException even if every child exists.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      TextView nameTextView = ViewBindings.findChildViewById(rootView, ViewIds.checkoutAdditionDefaultNameTextView);
      if (nameTextView == null) {
        id = ViewIds.checkoutAdditionDefaultNameTextView;
        break missingId;
      }

      // Found by the image_view_icon ID, the same ID the sticky info binding uses for its icon.
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, ViewIds.image_view_icon);
      if (iconImageView == null) {
        id = ViewIds.image_view_icon;
        break missingId;
      }

      return new CheckoutAdditionDefaultBinding((ConstraintLayout) rootView, containerLayout,
          nameTextView, iconImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
