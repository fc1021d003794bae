/*
 * Binds a layout whose root is a single ImageView, so there is nothing to look up: bind only
 * checks for null and casts, and inflate inflates user_avatar__vh_timeline_frame and then
 * delegates to bind.
 */
package ui.avatar.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import resources.LayoutIds;

public final class TimelineFrameBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private TimelineFrameBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static TimelineFrameBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.user_avatar__vh_timeline_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimelineFrameBinding bind(@NonNull View rootView) {
    // An explicit check despite @NonNull, since that annotation is not enforced at run time; a
    // null argument fails here with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is any view type other than ImageView.
    return new TimelineFrameBinding((ImageView) rootView);
  }
}
