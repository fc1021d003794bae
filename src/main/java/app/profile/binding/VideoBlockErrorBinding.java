/*
 * Wraps an error block whose LinearLayout root holds a refresh Button plus title and subtitle
 * text. inflate delegates to bind, which checks the three children in the order refresh button,
 * subtitle, title. bind throws a NullPointerException naming the first one missing and builds the
 * holder only when all three are found.
 */
package app.profile.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources18.Layouts;
import app.resources18.ViewIds;

public final class VideoBlockErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Typed as Button, so a view of another class under button_refresh fails at its assignment in
   * bind with ClassCastException.
   */
  @NonNull
  public final Button refreshButton;

  @NonNull
  public final TextView errorSubtitle;

  @NonNull
  public final TextView errorTitle;

  private VideoBlockErrorBinding(@NonNull LinearLayout root, @NonNull Button refreshButton,
      @NonNull TextView errorSubtitle, @NonNull TextView errorTitle) {
    this.root = root;
    this.refreshButton = refreshButton;
    this.errorSubtitle = errorSubtitle;
    this.errorTitle = errorTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static VideoBlockErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the returned view is the layout's own root, which bind
    // needs.
    View root = inflater.inflate(Layouts.user_profile__video_block_error, parent, false);
    // parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoBlockErrorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = ViewIds.button_refresh;
      Button refreshButton = ViewBindings.findChildViewById(rootView, id);
      if (refreshButton == null) {
        break missingId;
      }

      id = ViewIds.text_view_error_subtitle;
      TextView errorSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (errorSubtitle == null) {
        break missingId;
      }

      id = ViewIds.text_view_error_title;
      TextView errorTitle = ViewBindings.findChildViewById(rootView, id);
      if (errorTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new VideoBlockErrorBinding((LinearLayout) rootView, refreshButton, errorSubtitle,
          errorTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
