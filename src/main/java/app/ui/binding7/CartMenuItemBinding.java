/*
 * Binds the cart menu item widget to its image and text views. inflate adds the layout's views
 * straight into the given parent and hands that parent to bind, so the parent becomes the root.
 * bind finds both children by ID and throws a NullPointerException naming the first ID it cannot
 * find.
 */
package app.ui.binding7;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources17.Layouts;
import app.resources17.ViewIds;

public final class CartMenuItemBinding implements ViewBinding {
  /**
   * Holds the view that bind was given; after inflate this is the caller's parent group, not a
   * newly created view.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView cartMenuImageView;

  @NonNull
  public final AppCompatTextView cartMenuTextView;

  private CartMenuItemBinding(@NonNull View rootView,
      @NonNull AppCompatImageView cartMenuImageView, @NonNull AppCompatTextView cartMenuTextView) {
    this.rootView = rootView;
    this.cartMenuImageView = cartMenuImageView;
    this.cartMenuTextView = cartMenuTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CartMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked up front because the two-argument inflate attaches the views to parent, so there
    // must be a parent to receive them.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(Layouts.widget_cart_menu_item, parent);
    return bind(parent);
  }

  @NonNull
  public static CartMenuItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup sets id and breaks out of the labeled block, which skips the return; the
    // code after the block runs only when a view is missing.
    missingId: {
      AppCompatImageView cartMenuImageView = ViewBindings.findChildViewById(rootView, ViewIds.cartMenuImageView);
      if (cartMenuImageView == null) {
        id = ViewIds.cartMenuImageView;
        break missingId;
      }
      AppCompatTextView cartMenuTextView = ViewBindings.findChildViewById(rootView, ViewIds.cartMenuTextView);
      if (cartMenuTextView == null) {
        id = ViewIds.cartMenuTextView;
        break missingId;
      }
      return new CartMenuItemBinding(rootView, cartMenuImageView, cartMenuTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
