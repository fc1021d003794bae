/*
 * Holds references to the views of a video avatar crop screen. These include a PlayerView for
 * playback, crop and mask views, a frames RecyclerView with a timeline and sliders, progress UI
 * with a cancel button, and a save button. bind finds sixteen required IDs under a
 * ConstraintLayout root in a fixed order, binds the error stub subtree through ErrorStubBinding as
 * soon as it is found, and passes them all to the private constructor. Any absent view stops bind
 * with an exception naming it, so a returned binding never has a null field.
 */
package ui.avatar.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;

import app.resources12.ViewIds;
import ru.meltenex.sunlight.ui_kit_dating.view.image.RectMaskView;
import ru.meltenex.sunlight.user_profile_avatar_impl.presentation.ui.view.TimelineContainerLayout;
import ru.meltenex.sunlight.user_profile_avatar_impl.presentation.ui.view.TimelineSlidersView;
import ru.meltenex.sunlight.user_profile_avatar_impl.presentation.ui.view.ZoomCropView;

public final class VideoCropBinding implements ViewBinding {
  /**
   * The root passed to bind, reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton backButton;

  @NonNull
  public final ConstraintLayout bottomContainer;

  /**
   * A nested binding rather than a view, built by ErrorStubBinding.bind from the error_stub
   * subtree.
   */
  @NonNull
  public final ErrorStubBinding errorStub;

  @NonNull
  public final RecyclerView framesRecycler;

  @NonNull
  public final RectMaskView maskView;

  /**
   * Only the view is bound; no player is attached to it here, so nothing plays until the caller
   * sets one.
   */
  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final CardView previewContainer;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Declared as a TextView, so code using it can rely only on TextView methods, whatever TextView
   * subclass the layout holds.
   */
  @NonNull
  public final TextView progressCancelButton;

  @NonNull
  public final ConstraintLayout progressContainer;

  @NonNull
  public final TextView saveAvatarButton;

  @NonNull
  public final TimelineContainerLayout timelineContainerView;

  @NonNull
  public final TimelineSlidersView timelineSlidersView;

  @NonNull
  public final ConstraintLayout toolbar;

  /**
   * Plain View type, so bind accepts any view class under this ID.
   */
  @NonNull
  public final View viewTouchHandler;

  @NonNull
  public final ZoomCropView zoomCropView;

  /**
   * Private; only bind calls it, after every argument has passed its null check.
   */
  private VideoCropBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton backButton, @NonNull ConstraintLayout bottomContainer,
      @NonNull ErrorStubBinding errorStub, @NonNull RecyclerView framesRecycler,
      @NonNull RectMaskView maskView, @NonNull PlayerView playerView,
      @NonNull CardView previewContainer, @NonNull ProgressBar progressBar,
      @NonNull TextView progressCancelButton, @NonNull ConstraintLayout progressContainer,
      @NonNull TextView saveAvatarButton, @NonNull TimelineContainerLayout timelineContainerView,
      @NonNull TimelineSlidersView timelineSlidersView, @NonNull ConstraintLayout toolbar,
      @NonNull View viewTouchHandler, @NonNull ZoomCropView zoomCropView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.bottomContainer = bottomContainer;
    this.errorStub = errorStub;
    this.framesRecycler = framesRecycler;
    this.maskView = maskView;
    this.playerView = playerView;
    this.previewContainer = previewContainer;
    this.progressBar = progressBar;
    this.progressCancelButton = progressCancelButton;
    this.progressContainer = progressContainer;
    this.saveAvatarButton = saveAvatarButton;
    this.timelineContainerView = timelineContainerView;
    this.timelineSlidersView = timelineSlidersView;
    this.toolbar = toolbar;
    this.viewTouchHandler = viewTouchHandler;
    this.zoomCropView = zoomCropView;
  }

  /**
   * Returns the root that bind cast to ConstraintLayout, not a copy.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must contain all sixteen IDs and must itself be a ConstraintLayout. Otherwise bind
   * throws a NullPointerException naming the absent resource, or a ClassCastException from the
   * final cast.
   */
  @NonNull
  public static VideoCropBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The check order decides the error message. For example, with both frames_recycler and
      // toolbar absent, the block breaks at frames_recycler first, so only that name is reported.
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
      // Bound immediately, so a broken stub throws from ErrorStubBinding.bind with the stub's
      // inner ID before frames_recycler and the rest are checked.
      ErrorStubBinding binding_errorStub = ErrorStubBinding.bind(errorStub);

      id = ViewIds.frames_recycler;
      RecyclerView framesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (framesRecycler == null) {
        break missingId;
      }

      id = ViewIds.mask_view;
      RectMaskView maskView = ViewBindings.findChildViewById(rootView, id);
      if (maskView == null) {
        break missingId;
      }

      id = ViewIds.player_view;
      // The lookup result is cast to PlayerView on assignment, so a different view class under
      // player_view throws ClassCastException here rather than reaching the break.
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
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

      id = ViewIds.progress_cancel_button;
      TextView progressCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (progressCancelButton == null) {
        break missingId;
      }

      id = ViewIds.progress_container;
      ConstraintLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      id = ViewIds.save_avatar_button;
      TextView saveAvatarButton = ViewBindings.findChildViewById(rootView, id);
      if (saveAvatarButton == null) {
        break missingId;
      }

      id = ViewIds.timeline_container_view;
      TimelineContainerLayout timelineContainerView = ViewBindings.findChildViewById(rootView, id);
      if (timelineContainerView == null) {
        break missingId;
      }

      id = ViewIds.timeline_sliders_view;
      TimelineSlidersView timelineSlidersView = ViewBindings.findChildViewById(rootView, id);
      if (timelineSlidersView == null) {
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

      // Reached only when all sixteen lookups returned non-null views.
      return new VideoCropBinding((ConstraintLayout) rootView, backButton, bottomContainer,
          binding_errorStub, framesRecycler, maskView, playerView, previewContainer, progressBar,
          progressCancelButton, progressContainer, saveAvatarButton, timelineContainerView,
          timelineSlidersView, toolbar, viewTouchHandler, zoomCropView);
    }
    // getResourceName gives the full resource name of the absent ID, and throws
    // Resources.NotFoundException if the resources do not know that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
