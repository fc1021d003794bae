/*
 * Binds the toolbar layout. bind() requires a back image and a title text beneath the given root,
 * and throws a NullPointerException naming the first one it cannot find. The root must be a
 * ConstraintLayout, and its cast is stored twice.
 */
package app.ui.binding9;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ui.styles.ViewIds;

public final class ToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * This is the same object as the private root, so changes made through either field affect one
   * view.
   */
  @NonNull
  public final ConstraintLayout layoutToolbar;

  private ToolbarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backImage,
      @NonNull TextView toolbarTitle, @NonNull ConstraintLayout layoutToolbar) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.toolbarTitle = toolbarTitle;
    this.layoutToolbar = layoutToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order decides which view is named when both are missing: the back image is checked
      // first.
      id = ViewIds.image_view_back;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = ViewIds.text_view_toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The root layout doubles as the toolbar container.
      ConstraintLayout root = (ConstraintLayout) rootView;
      return new ToolbarBinding(root, backImage, toolbarTitle, root);
    }
    // The other bindings call bind() on their toolbar child, so this exception also surfaces
    // through their bind() methods.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
