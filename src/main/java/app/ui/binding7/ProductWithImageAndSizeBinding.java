/*
 * Binds the product image-and-size view to its image and size text. inflate adds the layout's
 * views to the supplied parent and binds that parent, so the parent is the root. bind resolves the
 * image before the size text and throws a NullPointerException carrying the resource name of
 * whichever lookup fails first.
 */
package app.ui.binding7;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources17.Layouts;
import app.resources17.ViewIds;

public final class ProductWithImageAndSizeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * An AppCompatImageView, so the found child must be of that type; a plain ImageView under the
   * same ID would fail the assignment in bind with a ClassCastException.
   */
  @NonNull
  public final AppCompatImageView productImageView;

  @NonNull
  public final TextView productSizeTextView;

  private ProductWithImageAndSizeBinding(@NonNull View rootView,
      @NonNull AppCompatImageView productImageView, @NonNull TextView productSizeTextView) {
    this.rootView = rootView;
    this.productImageView = productImageView;
    this.productSizeTextView = productSizeTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductWithImageAndSizeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(Layouts.view_product_with_image_and_size, parent);
    // bind receives parent because inflate attached the views to it instead of returning a
    // separate root.
    return bind(parent);
  }

  @NonNull
  public static ProductWithImageAndSizeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups stop at the first null, so each call reports at most one missing ID.
    missingId: {
      AppCompatImageView productImageView = ViewBindings.findChildViewById(rootView, ViewIds.productImageView);
      if (productImageView == null) {
        id = ViewIds.productImageView;
        break missingId;
      }
      TextView productSizeTextView = ViewBindings.findChildViewById(rootView, ViewIds.productSizeTextView);
      if (productSizeTextView == null) {
        id = ViewIds.productSizeTextView;
        break missingId;
      }
      return new ProductWithImageAndSizeBinding(rootView, productImageView, productSizeTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
