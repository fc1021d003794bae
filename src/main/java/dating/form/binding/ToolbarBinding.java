/*
 * Binds a toolbar ConstraintLayout with an icon image, a logout image and a text view;
 * DorsaToFrameBinding and DorsaToStepBinding build it from their include_toolbar view. bind checks
 * the three children in that order and throws a NullPointerException naming the first one missing.
 * The root doubles as containerLayout.
 */
package dating.form.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.lorvivik.ViewIds;

public final class ToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewIcon;

  @NonNull
  public final ImageView imageViewLogout;

  @NonNull
  public final TextView textViewText;

  /**
   * Same object as rootView; no separate container view is looked up.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  private ToolbarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageViewIcon,
      @NonNull ImageView imageViewLogout, @NonNull TextView textViewText,
      @NonNull ConstraintLayout containerLayout) {
    this.rootView = rootView;
    this.imageViewIcon = imageViewIcon;
    this.imageViewLogout = imageViewLogout;
    this.textViewText = textViewText;
    this.containerLayout = containerLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A break here leaves id at the failed lookup; when the icon is missing, the logout and text
    // lookups do not run.
    missingId: {
      id = ViewIds.image_view_icon;
      ImageView imageViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIcon == null) {
        break missingId;
      }

      id = ViewIds.image_view_logout;
      ImageView imageViewLogout = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLogout == null) {
        break missingId;
      }

      id = ViewIds.text_view_text;
      TextView textViewText = ViewBindings.findChildViewById(rootView, id);
      if (textViewText == null) {
        break missingId;
      }

      // Cast after the lookups, so a root that is not a ConstraintLayout throws ClassCastException
      // even though all three children were found.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      return new ToolbarBinding((ConstraintLayout) rootView, imageViewIcon, imageViewLogout,
          textViewText, containerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
