/*
 * Binds a layout holding a ComposeView and a drag view, both found by id under a LinearLayout
 * root; bind throws a NullPointerException naming the first absent id.
 */
package app.ui.binding6;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ViewIds;

public final class ComposeDragBinding implements ViewBinding {

  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ComposeView composeView;

  /**
   * Not a separate child: bind assigns the root itself here, so container and getRoot return the
   * same object.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final View viewDrag;

  private ComposeDragBinding(@NonNull LinearLayout root, @NonNull ComposeView composeView,
      @NonNull LinearLayout container, @NonNull View viewDrag) {
    this.root = root;
    this.composeView = composeView;
    this.container = container;
    this.viewDrag = viewDrag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ComposeDragBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.composeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      // No lookup and no change to id, so this step cannot take the missing-view path; the cast
      // throws ClassCastException if the root is not a LinearLayout.
      LinearLayout container = (LinearLayout) rootView;

      id = ViewIds.view_drag;
      View viewDrag = ViewBindings.findChildViewById(rootView, id);
      if (viewDrag == null) {
        break missingId;
      }

      return new ComposeDragBinding((LinearLayout) rootView, composeView, container, viewDrag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
