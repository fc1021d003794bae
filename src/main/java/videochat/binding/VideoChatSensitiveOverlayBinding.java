/*
 * Binds an overlay whose ConstraintLayout root holds a close control, a top Guideline, an icon and
 * a title. bind resolves the four children and builds the binding, or throws a
 * NullPointerException naming the first absent id. VideoChatVideoMessageBinding.bind also calls
 * this bind on its layout_sensitive_overlay child, so a view missing here makes that outer bind
 * fail as well.
 */
package videochat.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res2.ViewIds;

public final class VideoChatSensitiveOverlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a TextView; a child of an incompatible class under button_sensitive_overlay_close
   * makes bind throw ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final TextView buttonSensitiveOverlayClose;

  /**
   * A Guideline still has to be present as a child like any other view here; removing it from the
   * layout makes bind fail.
   */
  @NonNull
  public final Guideline guidelineSensitiveOverlayTop;

  @NonNull
  public final ImageView imageViewSensitiveOverlayIcon;

  @NonNull
  public final TextView textViewSensitiveOverlayTitle;

  private VideoChatSensitiveOverlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buttonSensitiveOverlayClose,
      @NonNull Guideline guidelineSensitiveOverlayTop,
      @NonNull ImageView imageViewSensitiveOverlayIcon,
      @NonNull TextView textViewSensitiveOverlayTitle) {
    this.rootView = rootView;
    this.buttonSensitiveOverlayClose = buttonSensitiveOverlayClose;
    this.guidelineSensitiveOverlayTop = guidelineSensitiveOverlayTop;
    this.imageViewSensitiveOverlayIcon = imageViewSensitiveOverlayIcon;
    this.textViewSensitiveOverlayTitle = textViewSensitiveOverlayTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoChatSensitiveOverlayBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    missingId: {
      id = ViewIds.button_sensitive_overlay_close;
      TextView buttonSensitiveOverlayClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonSensitiveOverlayClose == null) {
        break missingId;
      }

      id = ViewIds.guideline_sensitive_overlay_top;
      Guideline guidelineSensitiveOverlayTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineSensitiveOverlayTop == null) {
        break missingId;
      }

      id = ViewIds.image_view_sensitive_overlay_icon;
      ImageView imageViewSensitiveOverlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSensitiveOverlayIcon == null) {
        break missingId;
      }

      id = ViewIds.text_view_sensitive_overlay_title;
      TextView textViewSensitiveOverlayTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSensitiveOverlayTitle == null) {
        break missingId;
      }

      // The root cast needs a ConstraintLayout; when this bind is called from the video message
      // binding, the nested overlay layout itself must be one.
      return new VideoChatSensitiveOverlayBinding((ConstraintLayout) rootView,
          buttonSensitiveOverlayClose, guidelineSensitiveOverlayTop, imageViewSensitiveOverlayIcon,
          textViewSensitiveOverlayTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
