/*
 * Binds one video tile of the user profile to twelve typed fields: preview image, status, pin,
 * delete control, duration, labels, retry area, a loader view and a blur overlay. inflate creates
 * the tile from user_video__vh_video and defers to bind. bind looks up each child in alphabetical
 * id order and builds the instance only when all twelve exist and the root is a ConstraintLayout.
 * Several fields are named differently from their ids, such as deleteButton from
 * image_view_video_delete_button and blurView from view_blur, so trace a field through bind before
 * changing either one.
 */
package app.profile.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.meltenex.sunlight.user_profile_impl.presentation.view.UserProfileVideoLoaderView;

import app.resources18.Layouts;
import app.resources18.ViewIds;

public final class UserVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Plain View found under view_blur; no narrower type is required of it.
   */
  @NonNull
  public final View blurView;

  @NonNull
  public final ImageView deleteButton;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final ImageView imageViewVideoPin;

  @NonNull
  public final ImageView imageViewVideoPreview;

  @NonNull
  public final ImageView imageViewVideoStatus;

  @NonNull
  public final TextView labelText;

  /**
   * Two containers share the LinearLayout type, so swapping the layout_retry_loading and
   * layout_video_status ids in the layout would still bind without error.
   */
  @NonNull
  public final LinearLayout layoutRetryLoading;

  @NonNull
  public final FrameLayout layoutVideoPreview;

  @NonNull
  public final LinearLayout layoutVideoStatus;

  @NonNull
  public final TextView retryLabelText;

  /**
   * The lookup checks only that the child under video_loader_view is of this class; a child of any
   * other class throws ClassCastException.
   */
  @NonNull
  public final UserProfileVideoLoaderView videoLoaderView;

  private UserVideoBinding(@NonNull ConstraintLayout rootView, @NonNull View blurView,
      @NonNull ImageView deleteButton, @NonNull TextView durationText,
      @NonNull ImageView imageViewVideoPin, @NonNull ImageView imageViewVideoPreview,
      @NonNull ImageView imageViewVideoStatus, @NonNull TextView labelText,
      @NonNull LinearLayout layoutRetryLoading, @NonNull FrameLayout layoutVideoPreview,
      @NonNull LinearLayout layoutVideoStatus, @NonNull TextView retryLabelText,
      @NonNull UserProfileVideoLoaderView videoLoaderView) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.deleteButton = deleteButton;
    this.durationText = durationText;
    this.imageViewVideoPin = imageViewVideoPin;
    this.imageViewVideoPreview = imageViewVideoPreview;
    this.imageViewVideoStatus = imageViewVideoStatus;
    this.labelText = labelText;
    this.layoutRetryLoading = layoutRetryLoading;
    this.layoutVideoPreview = layoutVideoPreview;
    this.layoutVideoStatus = layoutVideoStatus;
    this.retryLabelText = retryLabelText;
    this.videoLoaderView = videoLoaderView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserVideoBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent, if given, supplies layout params to the tile; with attachToParent true, it must be
    // non-null for the addView below.
    View root = inflater.inflate(Layouts.user_video__vh_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserVideoBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      // This is the first lookup, so if the tile has none of its children,
      // image_view_video_delete_button is the id reported.
      id = ViewIds.image_view_video_delete_button;
      ImageView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = ViewIds.image_view_video_pin;
      ImageView imageViewVideoPin = ViewBindings.findChildViewById(rootView, id);
      if (imageViewVideoPin == null) {
        break missingId;
      }

      id = ViewIds.image_view_video_preview;
      ImageView imageViewVideoPreview = ViewBindings.findChildViewById(rootView, id);
      if (imageViewVideoPreview == null) {
        break missingId;
      }

      id = ViewIds.image_view_video_status;
      ImageView imageViewVideoStatus = ViewBindings.findChildViewById(rootView, id);
      if (imageViewVideoStatus == null) {
        break missingId;
      }

      id = ViewIds.layout_retry_loading;
      LinearLayout layoutRetryLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutRetryLoading == null) {
        break missingId;
      }

      id = ViewIds.layout_video_preview;
      FrameLayout layoutVideoPreview = ViewBindings.findChildViewById(rootView, id);
      if (layoutVideoPreview == null) {
        break missingId;
      }

      id = ViewIds.layout_video_status;
      LinearLayout layoutVideoStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutVideoStatus == null) {
        break missingId;
      }

      // text_view_duration fills durationText; the text lookups come after the layout lookups only
      // because of the id ordering.
      id = ViewIds.text_view_duration;
      TextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      id = ViewIds.text_view_label;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = ViewIds.text_view_retry_label;
      TextView retryLabelText = ViewBindings.findChildViewById(rootView, id);
      if (retryLabelText == null) {
        break missingId;
      }

      id = ViewIds.video_loader_view;
      UserProfileVideoLoaderView videoLoaderView = ViewBindings.findChildViewById(rootView, id);
      if (videoLoaderView == null) {
        break missingId;
      }

      // Looked up last, although blurView is the first constructor argument after the root.
      id = ViewIds.view_blur;
      View blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      // Arguments follow the constructor order, which differs from the lookup order above;
      // swapping two arguments of the same type, such as two ImageViews, would compile and put the
      // wrong view in each field.
      return new UserVideoBinding((ConstraintLayout) rootView, blurView, deleteButton, durationText,
          imageViewVideoPin, imageViewVideoPreview, imageViewVideoStatus, labelText,
          layoutRetryLoading, layoutVideoPreview, layoutVideoStatus, retryLabelText,
          videoLoaderView);
    }
    // Reached only by break, so id is the first child whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
