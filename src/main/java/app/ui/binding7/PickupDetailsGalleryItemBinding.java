/*
 * Binds a gallery item layout made of one ImageView, which is both the root and galleryImageView;
 * inflate creates it unattached, optionally adds it to parent, and calls bind.
 */
package app.ui.binding7;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import app.resources17.Layouts;

import androidx.viewbinding.ViewBinding;

public final class PickupDetailsGalleryItemBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView galleryImageView;

  private PickupDetailsGalleryItemBinding(@NonNull ImageView rootView,
      @NonNull ImageView galleryImageView) {
    this.rootView = rootView;
    this.galleryImageView = galleryImageView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static PickupDetailsGalleryItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; it must be non-null when attachToParent is true.
    View root = inflater.inflate(Layouts.item_pickup_details_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickupDetailsGalleryItemBinding bind(@NonNull View rootView) {
    // bind does no child lookup, so its only checks are this null test and the ImageView cast
    // below, which throws ClassCastException for other root types.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ImageView galleryImageView = (ImageView) rootView;

    return new PickupDetailsGalleryItemBinding((ImageView) rootView, galleryImageView);
  }
}
