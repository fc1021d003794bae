/*
 * Holds typed references to the fragment container and the touch view inside a bottom sheet
 * container layout. The layout is merged into a parent the caller supplies: inflate adds its
 * children straight to that parent and then bind searches the parent, so the root held here is the
 * parent itself. bind either returns a binding with both views present or throws.
 */
package app.ui.binding7;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import app.resources17.Layouts;
import app.resources17.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BottomSheetContainerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final AppCompatImageView shapeTouchView;

  private BottomSheetContainerBinding(@NonNull View rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull AppCompatImageView shapeTouchView) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.shapeTouchView = shapeTouchView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetContainerBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup came back null.
    int id;
    missingId: {
      id = ViewIds.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // Checked only after the container is found, so if both views are absent the error names
      // fragment_container, the first one tried.
      id = ViewIds.view_shape_touch;
      AppCompatImageView shapeTouchView = ViewBindings.findChildViewById(rootView, id);
      if (shapeTouchView == null) {
        break missingId;
      }

      return new BottomSheetContainerBinding(rootView, fragmentContainer, shapeTouchView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static BottomSheetContainerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(Layouts.bottom_sheet_container, parent);
    return bind(parent);
  }
}
