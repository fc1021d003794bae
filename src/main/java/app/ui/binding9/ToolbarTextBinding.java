/*
 * Binds a layout with a close button, an icon, a toolbar and two text views. bind() finds those
 * five children in a fixed order, builds a ToolbarBinding from the toolbar child, casts the root
 * to ConstraintLayout and stores everything. The first missing child ends the search with a
 * NullPointerException naming its resource.
 */
package app.ui.binding9;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ui.styles.ViewIds;

public final class ToolbarTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView titleText;

  private ToolbarTextBinding(@NonNull ConstraintLayout rootView, @NonNull Button closeButton,
      @NonNull ImageView iconImage, @NonNull ToolbarBinding toolbar,
      @NonNull TextView descriptionText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.iconImage = iconImage;
    this.toolbar = toolbar;
    this.descriptionText = descriptionText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarTextBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out here, with id still holding the missing view's ID for the
    // message below.
    missingId: {
      id = ViewIds.button_close;
      Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = ViewIds.image_view_icon;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      View toolbar_;
      id = ViewIds.layout_toolbar;
      toolbar_ = ViewBindings.findChildViewById(rootView, id);
      if (toolbar_ == null) {
        break missingId;
      }
      // A missing back image or title inside the toolbar throws from ToolbarBinding.bind, before
      // the text lookups run.
      ToolbarBinding toolbar = ToolbarBinding.bind(toolbar_);

      // descriptionText is filled from ViewIds.text_view_text; this layout has no
      // text_view_description lookup.
      id = ViewIds.text_view_text;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = ViewIds.text_view_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // A root of any other type throws ClassCastException here.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new ToolbarTextBinding(root, closeButton, iconImage, toolbar, descriptionText,
          titleText);
    }
    // For example, without the close button the message names button_close, the first ID checked,
    // whatever else is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
