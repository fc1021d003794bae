/*
 * Holds typed references to every required view of an avatar photo crop screen, found once under a
 * given root so callers need not look them up again. The static bind method is the only way to
 * build an instance. It looks up each view ID in a fixed order, binds the error stub subtree
 * through ErrorStubBinding, and passes everything to the private constructor. If any lookup fails,
 * bind throws with the resource name of the first absent view instead of returning a partial
 * object.
 */
package ui.avatar.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources12.ViewIds;
import ru.meltenex.sunlight.ui_kit_dating.view.image.RectMaskView;
import ru.meltenex.sunlight.user_profile_avatar_impl.presentation.ui.view.ZoomCropView;

public final class AvatarCropBinding implements ViewBinding {
  /**
   * The root passed to bind, kept private and exposed only through getRoot; bind casts it to
   * ConstraintLayout before storing it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatarImageView;

  @NonNull
  public final AppCompatImageButton backButton;

  @NonNull
  public final ConstraintLayout bottomContainer;

  /**
   * Not a plain view but a nested binding over the error stub subtree, so the stub's child views
   * are reached through that binding's own fields.
   */
  @NonNull
  public final ErrorStubBinding errorStub;

  @NonNull
  public final RectMaskView maskView;

  @NonNull
  public final CardView previewContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout progressContainer;

  @NonNull
  public final Button savePhotoBottomButton;

  @NonNull
  public final ConstraintLayout toolbar;

  /**
   * Typed as plain View, so any view class under this ID is accepted; the typed lookups instead
   * fail with a ClassCastException at assignment if the layout holds a different class.
   */
  @NonNull
  public final View viewTouchHandler;

  @NonNull
  public final ZoomCropView zoomCropView;

  /**
   * Private, so instances come only from bind, which has checked every argument for null before
   * calling it.
   */
  private AvatarCropBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatarImageView,
      @NonNull AppCompatImageButton backButton, @NonNull ConstraintLayout bottomContainer,
      @NonNull ErrorStubBinding errorStub, @NonNull RectMaskView maskView,
      @NonNull CardView previewContainer, @NonNull ProgressBar progressBar,
      @NonNull ConstraintLayout progressContainer, @NonNull Button savePhotoBottomButton,
      @NonNull ConstraintLayout toolbar, @NonNull View viewTouchHandler,
      @NonNull ZoomCropView zoomCropView) {
    this.rootView = rootView;
    this.avatarImageView = avatarImageView;
    this.backButton = backButton;
    this.bottomContainer = bottomContainer;
    this.errorStub = errorStub;
    this.maskView = maskView;
    this.previewContainer = previewContainer;
    this.progressBar = progressBar;
    this.progressContainer = progressContainer;
    this.savePhotoBottomButton = savePhotoBottomButton;
    this.toolbar = toolbar;
    this.viewTouchHandler = viewTouchHandler;
    this.zoomCropView = zoomCropView;
  }

  /**
   * Returns the same root object that bind received, not a copy or a fresh lookup.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up each required ID under rootView in a fixed order and builds the binding only when all
   * are present. rootView must itself be a ConstraintLayout, or the cast when building the result
   * throws ClassCastException.
   */
  @NonNull
  public static AvatarCropBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Each step stores the ID in id before the lookup so that, after a break, id still names the
      // absent view. For example, if back_button is found but bottom_container is not, the break
      // happens with id equal to ViewIds.bottom_container.
      id = ViewIds.avatar_image_view;
      ImageView avatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageView == null) {
        break missingId;
      }

      id = ViewIds.back_button;
      AppCompatImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = ViewIds.bottom_container;
      ConstraintLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = ViewIds.error_stub;
      View errorStub = ViewBindings.findChildViewById(rootView, id);
      if (errorStub == null) {
        break missingId;
      }
      // Binds the stub right away, so a view missing inside the stub throws from
      // ErrorStubBinding.bind, naming that inner ID, before mask_view and the later IDs are even
      // checked.
      ErrorStubBinding binding_errorStub = ErrorStubBinding.bind(errorStub);

      id = ViewIds.mask_view;
      RectMaskView maskView = ViewBindings.findChildViewById(rootView, id);
      if (maskView == null) {
        break missingId;
      }

      id = ViewIds.preview_container;
      CardView previewContainer = ViewBindings.findChildViewById(rootView, id);
      if (previewContainer == null) {
        break missingId;
      }

      id = ViewIds.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ViewIds.progress_container;
      ConstraintLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      id = ViewIds.save_photo_bottom_button;
      Button savePhotoBottomButton = ViewBindings.findChildViewById(rootView, id);
      if (savePhotoBottomButton == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ViewIds.view_touch_handler;
      View viewTouchHandler = ViewBindings.findChildViewById(rootView, id);
      if (viewTouchHandler == null) {
        break missingId;
      }

      id = ViewIds.zoom_crop_view;
      ZoomCropView zoomCropView = ViewBindings.findChildViewById(rootView, id);
      if (zoomCropView == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null views.
      return new AvatarCropBinding((ConstraintLayout) rootView, avatarImageView, backButton,
          bottomContainer, binding_errorStub, maskView, previewContainer, progressBar,
          progressContainer, savePhotoBottomButton, toolbar, viewTouchHandler, zoomCropView);
    }
    // Turns the numeric ID into its full resource name for a readable message; getResourceName
    // throws Resources.NotFoundException if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // An absent view is reported as an exception rather than left as a null field, so every field
    // of a returned binding can be used without null checks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
