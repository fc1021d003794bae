/*
 * Binds a sheet layout with a drag handle, top and bottom views and an actions container under a
 * ConstraintLayout root. bind looks up the four children in order and returns a binding only when
 * each is found. Otherwise it throws a NullPointerException carrying the resource name of the
 * first missing one.
 */
package app.ui.binding6;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ViewIds;

public final class DragHandleSheetBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final LinearLayout layoutActionsContainer;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewDragHandle;

  @NonNull
  public final View viewTop;

  private DragHandleSheetBinding(@NonNull ConstraintLayout root,
      @NonNull LinearLayout layoutActionsContainer, @NonNull View viewBottom,
      @NonNull View viewDragHandle, @NonNull View viewTop) {
    this.root = root;
    this.layoutActionsContainer = layoutActionsContainer;
    this.viewBottom = viewBottom;
    this.viewDragHandle = viewDragHandle;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DragHandleSheetBinding bind(@NonNull View rootView) {
    // Tracks which id is being searched; its value at the break decides which resource the
    // exception names.
    int id;
    missingId: {
      id = ViewIds.layout_actions_container;
      LinearLayout layoutActionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutActionsContainer == null) {
        break missingId;
      }

      id = ViewIds.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = ViewIds.view_drag_handle;
      View viewDragHandle = ViewBindings.findChildViewById(rootView, id);
      if (viewDragHandle == null) {
        break missingId;
      }

      id = ViewIds.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; viewBottom, viewDragHandle and viewTop stay
      // plain Views, so no subtype is required of them.
      return new DragHandleSheetBinding((ConstraintLayout) rootView, layoutActionsContainer,
          viewBottom, viewDragHandle, viewTop);
    }
    // For instance, if only view_top is missing, the first three lookups pass and the message
    // names view_top's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
