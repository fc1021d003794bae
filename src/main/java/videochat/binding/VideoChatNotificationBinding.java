/*
 * Binds a notification prompt whose ConstraintLayout root holds a close icon, a notification icon
 * and a LinearLayout. bind resolves the three children in a fixed order and builds the binding
 * only when all of them are present; otherwise it throws a NullPointerException naming the missing
 * id. There is no inflate method, so callers pass a view that is already inflated.
 */
package videochat.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res2.ViewIds;

public final class VideoChatNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewClose;

  @NonNull
  public final ImageView imageViewNotification;

  @NonNull
  public final LinearLayout linearLayoutEnableNotification;

  private VideoChatNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewClose, @NonNull ImageView imageViewNotification,
      @NonNull LinearLayout linearLayoutEnableNotification) {
    this.rootView = rootView;
    this.imageViewClose = imageViewClose;
    this.imageViewNotification = imageViewNotification;
    this.linearLayoutEnableNotification = linearLayoutEnableNotification;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoChatNotificationBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    // If image_view_close and image_view_notification are both absent, the break after the first
    // lookup means only image_view_close appears in the message.
    missingId: {
      id = ViewIds.image_view_close;
      ImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClose == null) {
        break missingId;
      }

      id = ViewIds.image_view_notification;
      ImageView imageViewNotification = ViewBindings.findChildViewById(rootView, id);
      if (imageViewNotification == null) {
        break missingId;
      }

      id = ViewIds.linear_layout_enable_notification;
      LinearLayout linearLayoutEnableNotification = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutEnableNotification == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new VideoChatNotificationBinding((ConstraintLayout) rootView, imageViewClose,
          imageViewNotification, linearLayoutEnableNotification);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
