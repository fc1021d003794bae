/*
 * Binds an outlet gallery layout with two views under a ConstraintLayout root: a RecyclerView for
 * the images and an OutletGalleryIndicatorControllerView as counter. inflate inflates without
 * attaching, attaches to parent only on request, and passes the root to bind. bind resolves the
 * counter first and the list second, and returns the binding only when both exist.
 */
package app.ui.binding7;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.resources17.Layouts;
import app.resources17.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.meltenex.sunlight.ui_kit.view.outletmap.ui.widget.gallery.OutletGalleryIndicatorControllerView;

public final class OutletGalleryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OutletGalleryIndicatorControllerView galleryCounterView;

  @NonNull
  public final RecyclerView galleryRecyclerView;

  private OutletGalleryBinding(@NonNull ConstraintLayout rootView,
      @NonNull OutletGalleryIndicatorControllerView galleryCounterView,
      @NonNull RecyclerView galleryRecyclerView) {
    this.rootView = rootView;
    this.galleryCounterView = galleryCounterView;
    this.galleryRecyclerView = galleryRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OutletGalleryBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; it must be non-null if attachToParent is true.
    View root = inflater.inflate(Layouts.view_outlet_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OutletGalleryBinding bind(@NonNull View rootView) {
    // After a break this holds whichever of the two IDs failed, and getResourceName turns it into
    // the name used in the message, such as pickupDetailsGalleryRecyclerView when only the list is
    // absent.
    int id;
    missingId: {
      id = ViewIds.pickupDetailsGalleryCounter;
      OutletGalleryIndicatorControllerView galleryCounterView = ViewBindings.findChildViewById(rootView, id);
      if (galleryCounterView == null) {
        break missingId;
      }

      id = ViewIds.pickupDetailsGalleryRecyclerView;
      RecyclerView galleryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (galleryRecyclerView == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException for any other root type.
      return new OutletGalleryBinding((ConstraintLayout) rootView, galleryCounterView,
          galleryRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
