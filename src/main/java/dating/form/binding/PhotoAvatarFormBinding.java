/*
 * Binds the photo avatar step of the form: a ConstraintLayout root, also exposed as
 * topLinearLayout, holding a step container, two avatar ImageViews, four TextViews, a progress
 * view, and footer and toolbar includes. bind checks ten ids one at a time and builds
 * FrameFooterBinding and ToolbarBinding as soon as their includes are found. It stops at the first
 * null with NullPointerException naming that id. All fields are final and set once in the private
 * constructor, so bind is the only way shown to obtain an instance.
 */
package dating.form.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.lorvivik.ViewIds;
import ru.meltenex.sunlight.dating_form_impl.presentation.custom_view.DatingProgressView;

public final class PhotoAvatarFormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout containerFormStep;

  @NonNull
  public final ImageView imagePhotoAvatar;

  @NonNull
  public final ImageView imageViewPhotoAvatarIcon;

  @NonNull
  public final FrameFooterBinding frameFooter;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final ConstraintLayout topLinearLayout;

  @NonNull
  public final DatingProgressView progressView;

  @NonNull
  public final TextView textViewChangePhotoView;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewPhotoAvatarDescription;

  @NonNull
  public final TextView title;

  private PhotoAvatarFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout containerFormStep, @NonNull ImageView imagePhotoAvatar,
      @NonNull ImageView imageViewPhotoAvatarIcon, @NonNull FrameFooterBinding frameFooter,
      @NonNull ToolbarBinding toolbar, @NonNull ConstraintLayout topLinearLayout,
      @NonNull DatingProgressView progressView, @NonNull TextView textViewChangePhotoView,
      @NonNull TextView textViewDescription, @NonNull TextView textViewPhotoAvatarDescription,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.containerFormStep = containerFormStep;
    this.imagePhotoAvatar = imagePhotoAvatar;
    this.imageViewPhotoAvatarIcon = imageViewPhotoAvatarIcon;
    this.frameFooter = frameFooter;
    this.toolbar = toolbar;
    this.topLinearLayout = topLinearLayout;
    this.progressView = progressView;
    this.textViewChangePhotoView = textViewChangePhotoView;
    this.textViewDescription = textViewDescription;
    this.textViewPhotoAvatarDescription = textViewPhotoAvatarDescription;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoAvatarFormBinding bind(@NonNull View rootView) {
    int id;
    // The label gives every missing-view case one exit: break leaves id set to the id that failed,
    // and execution continues at the message built below.
    missingId: {
      id = ViewIds.container_form_step;
      LinearLayout containerFormStep = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerFormStep == null) {
        break missingId;
      }

      id = ViewIds.image_view_photo_avatar;
      ImageView imagePhotoAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imagePhotoAvatar == null) {
        break missingId;
      }

      // The avatar image and its icon are separate ImageViews under different ids, and both must
      // exist or binding fails.
      id = ViewIds.image_view_photo_avatar_icon;
      ImageView imageViewPhotoAvatarIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewPhotoAvatarIcon == null) {
        break missingId;
      }

      id = ViewIds.include_frame_footer;
      View frameFooter = ViewBindings.findChildViewById(rootView, id);
      if (frameFooter == null) {
        break missingId;
      }
      // FrameFooterBinding.bind runs before the toolbar is searched, so an error in the footer
      // include surfaces first.
      FrameFooterBinding frameFooterBinding = FrameFooterBinding.bind(frameFooter);

      id = ViewIds.include_toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbar);

      // The root is cast, not looked up; a root that is not a ConstraintLayout gives
      // ClassCastException, while id still holds include_toolbar.
      ConstraintLayout topLinearLayout = (ConstraintLayout) rootView;

      id = ViewIds.progress_view;
      DatingProgressView progressView = (DatingProgressView) ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = ViewIds.text_view_change_photo_view;
      TextView textViewChangePhotoView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewChangePhotoView == null) {
        break missingId;
      }

      id = ViewIds.text_view_description;
      TextView textViewDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = ViewIds.text_view_photo_avatar_description;
      TextView textViewPhotoAvatarDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewPhotoAvatarDescription == null) {
        break missingId;
      }

      // Several layouts in this package read text_view_title. Resource ids are shared across
      // layouts, but findChildViewById only searches under this root, so the match comes from this
      // screen alone.
      id = ViewIds.text_view_title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // topLinearLayout fills both rootView and topLinearLayout, so getRoot() returns that same
      // view.
      return new PhotoAvatarFormBinding(topLinearLayout, containerFormStep,
          imagePhotoAvatar, imageViewPhotoAvatarIcon, frameFooterBinding, toolbarBinding,
          topLinearLayout, progressView, textViewChangePhotoView, textViewDescription,
          textViewPhotoAvatarDescription, title);
    }
    // For example, if text_view_change_photo_view is absent, six lookups and both nested binds
    // have already succeeded, id holds that id, and its full resource name ends the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
