/*
 * Gives typed access to the ten child views of a video item with a ConstraintLayout root. They are
 * preview, pin, status icon and its layout, duration, label, retry layout and text, a blur view
 * and a UserProfileVideoLoaderView. inflate builds the layout and calls bind, which looks up the
 * children in id-name order and throws a NullPointerException with the resource name of the first
 * absent one. Only when all ten are found is the private constructor called, taking them in field
 * order rather than lookup order.
 */
package app.profile.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources18.Layouts;
import app.resources18.ViewIds;
import ru.meltenex.sunlight.user_profile_impl.presentation.view.UserProfileVideoLoaderView;

public final class VideoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Typed only as View, so any view class placed at view_blur is accepted.
   */
  @NonNull
  public final View blur;

  @NonNull
  public final TextView duration;

  @NonNull
  public final LinearLayout retryLayout;

  @NonNull
  public final TextView retryLabel;

  @NonNull
  public final ImageView pin;

  @NonNull
  public final ImageView preview;

  @NonNull
  public final TextView label;

  /**
   * Custom view class; the lookup casts to it at assignment, so the layout must place this class
   * at video_loader_view or bind throws ClassCastException.
   */
  @NonNull
  public final UserProfileVideoLoaderView loaderView;

  @NonNull
  public final LinearLayout statusLayout;

  @NonNull
  public final ImageView status;

  private VideoItemBinding(@NonNull ConstraintLayout root, @NonNull View blur,
      @NonNull TextView duration, @NonNull LinearLayout retryLayout, @NonNull TextView retryLabel,
      @NonNull ImageView pin, @NonNull ImageView preview, @NonNull TextView label,
      @NonNull UserProfileVideoLoaderView loaderView, @NonNull LinearLayout statusLayout,
      @NonNull ImageView status) {
    this.root = root;
    this.blur = blur;
    this.duration = duration;
    this.retryLayout = retryLayout;
    this.retryLabel = retryLabel;
    this.pin = pin;
    this.preview = preview;
    this.label = label;
    this.loaderView = loaderView;
    this.statusLayout = statusLayout;
    this.status = status;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static VideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays off so that bind searches the inflated root rather than parent.
    View root = inflater.inflate(Layouts.user_profile__vh_video_item, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The first failing lookup decides the message: with pin present and both preview and status
      // missing, the error names image_view_video_preview.
      id = ViewIds.image_view_video_pin;
      ImageView pin = ViewBindings.findChildViewById(rootView, id);
      if (pin == null) {
        break missingId;
      }

      id = ViewIds.image_view_video_preview;
      ImageView preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = ViewIds.image_view_video_status;
      ImageView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = ViewIds.layout_retry_loading;
      LinearLayout retryLayout = ViewBindings.findChildViewById(rootView, id);
      if (retryLayout == null) {
        break missingId;
      }

      id = ViewIds.layout_video_status;
      LinearLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = ViewIds.text_view_duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      // text_view_label also appears in other layouts; here it is resolved only under rootView.
      id = ViewIds.text_view_label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = ViewIds.text_view_retry_label;
      TextView retryLabel = ViewBindings.findChildViewById(rootView, id);
      if (retryLabel == null) {
        break missingId;
      }

      id = ViewIds.video_loader_view;
      UserProfileVideoLoaderView loaderView = ViewBindings.findChildViewById(rootView, id);
      if (loaderView == null) {
        break missingId;
      }

      id = ViewIds.view_blur;
      View blur = ViewBindings.findChildViewById(rootView, id);
      if (blur == null) {
        break missingId;
      }

      // Arguments follow field order, not lookup order, and several share a type (ImageView,
      // TextView, LinearLayout). They are matched by position only, so swapping two of the same
      // type compiles.
      return new VideoItemBinding((ConstraintLayout) rootView, blur, duration, retryLayout,
          retryLabel, pin, preview, label, loaderView, statusLayout, status);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
