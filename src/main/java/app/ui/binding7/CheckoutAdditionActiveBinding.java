/*
 * Binds the active checkout addition layout, whose root is a ConstraintLayout, to its icon, name
 * and value views. inflate always inflates without attaching, adds the new root to parent only
 * when attachToParent is true, then passes that root to bind. bind fetches the three children in a
 * fixed order and throws on the first one missing. The container field is just the root cast, so
 * rootView and containerLayout refer to the same view.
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

public final class CheckoutAdditionActiveBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the given view; a root of any other type fails
   * there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView valueTextView;

  private CheckoutAdditionActiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconImageView, @NonNull ConstraintLayout containerLayout,
      @NonNull TextView nameTextView, @NonNull TextView valueTextView) {
    this.rootView = rootView;
    this.iconImageView = iconImageView;
    this.containerLayout = containerLayout;
    this.nameTextView = nameTextView;
    this.valueTextView = valueTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutAdditionActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null here; with attachToRoot false it only supplies layout parameters for the
    // new root, and nothing is added yet.
    View root = inflater.inflate(Layouts.widget_checkout_addition_active, parent, false);
    // When this is true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutAdditionActiveBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The icon field comes from the view with the checkoutAdditionActiveArrowImageView ID.
      // Lookups run icon, then name, then value, so if several are absent, the icon's ID is the
      // one reported.
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, ViewIds.checkoutAdditionActiveArrowImageView);
      if (iconImageView == null) {
        id = ViewIds.checkoutAdditionActiveArrowImageView;
        break missingId;
      }

      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      TextView nameTextView = ViewBindings.findChildViewById(rootView, ViewIds.checkoutAdditionActiveNameTextView);
      if (nameTextView == null) {
        id = ViewIds.checkoutAdditionActiveNameTextView;
        break missingId;
      }

      TextView valueTextView = ViewBindings.findChildViewById(rootView, ViewIds.checkoutAdditionActiveValueTextView);
      if (valueTextView == null) {
        id = ViewIds.checkoutAdditionActiveValueTextView;
        break missingId;
      }

      return new CheckoutAdditionActiveBinding((ConstraintLayout) rootView, iconImageView,
          containerLayout, nameTextView, valueTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
