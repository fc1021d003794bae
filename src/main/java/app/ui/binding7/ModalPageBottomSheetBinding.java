/*
 * Binds a modal bottom sheet layout that is merged into its parent and exposes a content container
 * and a drag handle. inflate requires a non-null parent, inflates the layout into it and then
 * binds the parent, so getRoot returns that parent rather than a separate layout root.
 */
package app.ui.binding7;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import app.resources17.Layouts;
import app.resources17.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ModalPageBottomSheetBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final View dragHandle;

  private ModalPageBottomSheetBinding(@NonNull View rootView,
      @NonNull FrameLayout contentContainer, @NonNull View dragHandle) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.dragHandle = dragHandle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ModalPageBottomSheetBinding bind(@NonNull View rootView) {
    // Set before each lookup so a break leaves the ID of the view not found; the content container
    // is checked first, so it is named when both views are absent.
    int id;
    missingId: {
      id = ViewIds.content_container;
      FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = ViewIds.drag_handle;
      View dragHandle = ViewBindings.findChildViewById(rootView, id);
      if (dragHandle == null) {
        break missingId;
      }

      return new ModalPageBottomSheetBinding(rootView, contentContainer, dragHandle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ModalPageBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated children to parent, which is why bind
    // receives parent.
    inflater.inflate(Layouts.view_modal_page_bottom_sheet, parent);
    return bind(parent);
  }
}
