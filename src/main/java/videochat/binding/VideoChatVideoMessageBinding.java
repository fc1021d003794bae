/*
 * Binds a video message item: a ConstraintLayout root holding a player, a blur view, preview and
 * play images, progress views, several text labels and a nested sensitive-content overlay. inflate
 * creates the item layout and passes it to bind, and bind also accepts an already inflated view.
 * bind resolves fifteen children in a fixed order. For the overlay it calls
 * VideoChatSensitiveOverlayBinding.bind, so the overlay's own children are checked too. Only when
 * each lookup succeeds does the private constructor run and store the references.
 */
package videochat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;

import eightbitlab.com.blurview.BlurView;

import res.LayoutIds;
import app.res2.ViewIds;
import ru.meltenex.sunlight.ui_kit_dating.view.layout.RoundedConstraintLayout;
import ru.meltenex.sunlight.video_chat_impl.presentation.ui.view.RoundRectProgressView;

public final class VideoChatVideoMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Assigned from the blur_view_sensitive_overlay id, not an id that matches the field name, so
   * renaming that id in the layout must also be done in bind.
   */
  @NonNull
  public final BlurView blurView;

  /**
   * Looked up under exo_player_view; PlayerView is the ExoPlayer UI view that shows playback.
   */
  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final ImageView imageViewCancelSending;

  @NonNull
  public final ImageView imageViewPlay;

  @NonNull
  public final ImageView imageViewPreview;

  @NonNull
  public final ImageView imageViewRead;

  @NonNull
  public final ConstraintLayout layoutBottomData;

  /**
   * A nested binding rather than a View; its root is the layout_sensitive_overlay child, reached
   * through layoutSensitiveOverlay.getRoot().
   */
  @NonNull
  public final VideoChatSensitiveOverlayBinding layoutSensitiveOverlay;

  @NonNull
  public final RoundedConstraintLayout layoutVideoContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RoundRectProgressView progressViewPlayback;

  @NonNull
  public final TextView textViewDuration;

  @NonNull
  public final TextView textViewPlaybackTime;

  @NonNull
  public final TextView textViewSending;

  @NonNull
  public final TextView textViewTime;

  private VideoChatVideoMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull BlurView blurView, @NonNull PlayerView playerView,
      @NonNull ImageView imageViewCancelSending, @NonNull ImageView imageViewPlay,
      @NonNull ImageView imageViewPreview, @NonNull ImageView imageViewRead,
      @NonNull ConstraintLayout layoutBottomData,
      @NonNull VideoChatSensitiveOverlayBinding layoutSensitiveOverlay,
      @NonNull RoundedConstraintLayout layoutVideoContainer, @NonNull ProgressBar progressBar,
      @NonNull RoundRectProgressView progressViewPlayback, @NonNull TextView textViewDuration,
      @NonNull TextView textViewPlaybackTime, @NonNull TextView textViewSending,
      @NonNull TextView textViewTime) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.playerView = playerView;
    this.imageViewCancelSending = imageViewCancelSending;
    this.imageViewPlay = imageViewPlay;
    this.imageViewPreview = imageViewPreview;
    this.imageViewRead = imageViewRead;
    this.layoutBottomData = layoutBottomData;
    this.layoutSensitiveOverlay = layoutSensitiveOverlay;
    this.layoutVideoContainer = layoutVideoContainer;
    this.progressBar = progressBar;
    this.progressViewPlayback = progressViewPlayback;
    this.textViewDuration = textViewDuration;
    this.textViewPlaybackTime = textViewPlaybackTime;
    this.textViewSending = textViewSending;
    this.textViewTime = textViewTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoChatVideoMessageBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added to parent only when asked, so bind receives the
    // item view itself; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(LayoutIds.item_video_chat_video_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoChatVideoMessageBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    missingId: {
      id = ViewIds.blur_view_sensitive_overlay;
      BlurView blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = ViewIds.exo_player_view;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = ViewIds.image_view_cancel_sending;
      ImageView imageViewCancelSending = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCancelSending == null) {
        break missingId;
      }

      id = ViewIds.image_view_play;
      ImageView imageViewPlay = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPlay == null) {
        break missingId;
      }

      id = ViewIds.image_view_preview;
      ImageView imageViewPreview = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPreview == null) {
        break missingId;
      }

      id = ViewIds.image_view_read;
      ImageView imageViewRead = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRead == null) {
        break missingId;
      }

      id = ViewIds.layout_bottom_data;
      ConstraintLayout layoutBottomData = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomData == null) {
        break missingId;
      }

      id = ViewIds.layout_sensitive_overlay;
      // Fetched as a plain View because it goes straight to the nested bind, which does its own
      // cast to ConstraintLayout and its own child lookups.
      View layoutSensitiveOverlay = ViewBindings.findChildViewById(rootView, id);
      if (layoutSensitiveOverlay == null) {
        break missingId;
      }
      // If an overlay child such as image_view_sensitive_overlay_icon is absent, the nested bind
      // throws its own NullPointerException. That exception leaves this method directly and skips
      // the error lines at the end.
      VideoChatSensitiveOverlayBinding binding_layoutSensitiveOverlay = VideoChatSensitiveOverlayBinding.bind(layoutSensitiveOverlay);

      // Lookups resume only after the overlay binds, so a broken overlay hides any later missing
      // view, such as text_view_time.
      id = ViewIds.layout_video_container;
      RoundedConstraintLayout layoutVideoContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutVideoContainer == null) {
        break missingId;
      }

      id = ViewIds.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ViewIds.progress_view_playback;
      RoundRectProgressView progressViewPlayback = ViewBindings.findChildViewById(rootView, id);
      if (progressViewPlayback == null) {
        break missingId;
      }

      id = ViewIds.text_view_duration;
      TextView textViewDuration = ViewBindings.findChildViewById(rootView, id);
      if (textViewDuration == null) {
        break missingId;
      }

      id = ViewIds.text_view_playback_time;
      TextView textViewPlaybackTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewPlaybackTime == null) {
        break missingId;
      }

      id = ViewIds.text_view_sending;
      TextView textViewSending = ViewBindings.findChildViewById(rootView, id);
      if (textViewSending == null) {
        break missingId;
      }

      // When several views are absent, for example progress_bar and text_view_time, the break at
      // progress_bar means only that id is reported.
      id = ViewIds.text_view_time;
      TextView textViewTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewTime == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; several share the type ImageView
      // or TextView, so swapping two of them would still compile but store the wrong views.
      return new VideoChatVideoMessageBinding((ConstraintLayout) rootView, blurView, playerView,
          imageViewCancelSending, imageViewPlay, imageViewPreview, imageViewRead, layoutBottomData,
          binding_layoutSensitiveOverlay, layoutVideoContainer, progressBar, progressViewPlayback,
          textViewDuration, textViewPlaybackTime, textViewSending, textViewTime);
    }
    // getResourceName turns the numeric id into its package-qualified resource name; an id these
    // resources do not know makes it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
