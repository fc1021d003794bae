/*
 * Binds a row whose whole layout is a single ImageView, so the binding holds only its root and
 * performs no child lookups.
 */
package videochat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import app.res2.Layout2;
import androidx.viewbinding.ViewBinding;

public final class FrameItemBinding implements ViewBinding {
  @NonNull
  private final ImageView root;

  private FrameItemBinding(@NonNull ImageView root) {
    this.root = root;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return root;
  }

  @NonNull
  public static FrameItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(Layout2.item_video_chat_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrameItemBinding bind(@NonNull View rootView) {
    // This is the only check bind makes. Any non-null view that is not an ImageView fails at the
    // cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FrameItemBinding((ImageView) rootView);
  }
}
