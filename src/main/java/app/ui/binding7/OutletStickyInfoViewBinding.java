/*
 * Binds the outlet sticky info view to an icon image and a label text. inflate attaches the layout
 * into the non-null parent and binds that parent, which becomes the root. bind looks up the icon
 * and then the label. It returns the binding only when both are found and otherwise throws with
 * the missing ID's resource name.
 */
package app.ui.binding7;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources17.Layouts;
import app.resources17.ViewIds;

public final class OutletStickyInfoViewBinding implements ViewBinding {
  /**
   * Not a view created by this class; after inflate it is the caller's parent group, which may
   * hold other children besides these two.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final TextView labelTextView;

  private OutletStickyInfoViewBinding(@NonNull View rootView, @NonNull ImageView iconImageView,
      @NonNull TextView labelTextView) {
    this.rootView = rootView;
    this.iconImageView = iconImageView;
    this.labelTextView = labelTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OutletStickyInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(Layouts.view_outlet_sticky_info_view, parent);
    return bind(parent);
  }

  @NonNull
  public static OutletStickyInfoViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // If both views are missing, only image_view_icon is reported, since the block exits at the
      // first null.
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, ViewIds.image_view_icon);
      if (iconImageView == null) {
        id = ViewIds.image_view_icon;
        break missingId;
      }
      TextView labelTextView = ViewBindings.findChildViewById(rootView, ViewIds.text_view_label);
      if (labelTextView == null) {
        id = ViewIds.text_view_label;
        break missingId;
      }
      return new OutletStickyInfoViewBinding(rootView, iconImageView, labelTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
