/*
 * Binds the checkout product item layout, whose root must be a FrameLayout, to typed fields for an
 * overlay view, a product image and a size label. inflate creates the layout detached, optionally
 * adds it to parent, then passes it to bind. bind looks up the three children in a fixed order and
 * either builds the binding or throws, naming the first absent ID.
 */
package app.ui.binding7;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import app.resources17.Layouts;
import app.resources17.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CheckoutProductBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View crossedOverlayView;

  @NonNull
  public final AppCompatImageView productImageView;

  @NonNull
  public final TextView textViewSize;

  private CheckoutProductBinding(@NonNull FrameLayout rootView, @NonNull View crossedOverlayView,
      @NonNull AppCompatImageView productImageView, @NonNull TextView textViewSize) {
    this.rootView = rootView;
    this.crossedOverlayView = crossedOverlayView;
    this.productImageView = productImageView;
    this.textViewSize = textViewSize;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutProductBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so parent only supplies layout params;
    // parent may be null while attachToParent is false, but a true flag needs a non-null parent
    // because addView is then called on it.
    View root = inflater.inflate(Layouts.view_checkout_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutProductBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.crossedOverlayView;
      View crossedOverlayView = ViewBindings.findChildViewById(rootView, id);
      if (crossedOverlayView == null) {
        break missingId;
      }

      id = ViewIds.productImageView;
      AppCompatImageView productImageView = ViewBindings.findChildViewById(rootView, id);
      if (productImageView == null) {
        break missingId;
      }

      id = ViewIds.text_view_size;
      TextView textViewSize = ViewBindings.findChildViewById(rootView, id);
      if (textViewSize == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a FrameLayout.
      return new CheckoutProductBinding((FrameLayout) rootView, crossedOverlayView,
          productImageView, textViewSize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
