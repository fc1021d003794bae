/*
 * Binds the video recording layout, a ConstraintLayout root. It exposes the OpenGL camera surface,
 * a player view, the record and camera-switch controls, Lottie and blur overlays, and two nested
 * bindings for the bottom indicator and frame preview. Only bind is offered, so the view must
 * already exist. bind looks up all sixteen children in a fixed order and wraps the two included
 * layouts in their own binding classes. If a child cannot be found, it throws a
 * NullPointerException naming the first missing id.
 */
package videochat.binding;

import android.opengl.GLSurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.exoplayer2.ui.PlayerView;

import eightbitlab.com.blurview.BlurView;

import app.res2.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.meltenex.sunlight.video_chat_impl.presentation.ui.view.VideoChatRecordButton;

public final class VideoRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final BlurView blurOverlay;

  @NonNull
  public final LottieAnimationView buttonChangeCamera;

  /**
   * The view with id button_record in the layout must be of this custom class.
   */
  @NonNull
  public final VideoChatRecordButton buttonRecord;

  @NonNull
  public final ImageView cameraPreviewStub;

  /**
   * The live camera image is drawn on this OpenGL surface. cameraPreviewStub is a separate
   * ImageView found by its own id.
   */
  @NonNull
  public final GLSurfaceView cameraView;

  @NonNull
  public final CardView cardViewCameraContainer;

  @NonNull
  public final FrameLayout layoutBlockRecord;

  /**
   * A nested binding over the view with id layout_bottom. It is distinct from layoutBottomArea,
   * which is a plain FrameLayout with its own id.
   */
  @NonNull
  public final VideoChatRecordIndicatorBinding layoutBottom;

  @NonNull
  public final FrameLayout layoutBottomArea;

  /**
   * A nested binding over the view with id layout_bottom_preview.
   */
  @NonNull
  public final VideoChatRecordFramesBinding layoutBottomPreview;

  @NonNull
  public final LottieAnimationView lottieStopRecord;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final TextView textViewPreviewTimer;

  /**
   * This and the next two fields are typed as plain View, so any view class carrying these ids
   * satisfies bind.
   */
  @NonNull
  public final View viewBackgroundTint;

  @NonNull
  public final View viewBlockArrow;

  @NonNull
  public final View viewClickInterceptor;

  private VideoRecordBinding(@NonNull ConstraintLayout root, @NonNull BlurView blurOverlay,
      @NonNull LottieAnimationView buttonChangeCamera, @NonNull VideoChatRecordButton buttonRecord,
      @NonNull ImageView cameraPreviewStub, @NonNull GLSurfaceView cameraView,
      @NonNull CardView cardViewCameraContainer, @NonNull FrameLayout layoutBlockRecord,
      @NonNull VideoChatRecordIndicatorBinding layoutBottom,
      @NonNull FrameLayout layoutBottomArea,
      @NonNull VideoChatRecordFramesBinding layoutBottomPreview,
      @NonNull LottieAnimationView lottieStopRecord, @NonNull PlayerView playerView,
      @NonNull TextView textViewPreviewTimer, @NonNull View viewBackgroundTint,
      @NonNull View viewBlockArrow, @NonNull View viewClickInterceptor) {
    this.root = root;
    this.blurOverlay = blurOverlay;
    this.buttonChangeCamera = buttonChangeCamera;
    this.buttonRecord = buttonRecord;
    this.cameraPreviewStub = cameraPreviewStub;
    this.cameraView = cameraView;
    this.cardViewCameraContainer = cardViewCameraContainer;
    this.layoutBlockRecord = layoutBlockRecord;
    this.layoutBottom = layoutBottom;
    this.layoutBottomArea = layoutBottomArea;
    this.layoutBottomPreview = layoutBottomPreview;
    this.lottieStopRecord = lottieStopRecord;
    this.playerView = playerView;
    this.textViewPreviewTimer = textViewPreviewTimer;
    this.viewBackgroundTint = viewBackgroundTint;
    this.viewBlockArrow = viewBlockArrow;
    this.viewClickInterceptor = viewClickInterceptor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static VideoRecordBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing view can be reported by name.
    int id;
    // A break jumps past the return to the error below with id still on the failed lookup. For
    // example, if camera_view is missing, the message names camera_view and the ten lookups after
    // it never run.
    missingId: {
      id = ViewIds.blur_overlay;
      // findChildViewById is generic, so a view with the right id but the wrong class is not
      // treated as missing. It fails with ClassCastException at this assignment instead.
      BlurView blurOverlay = ViewBindings.findChildViewById(rootView, id);
      if (blurOverlay == null) {
        break missingId;
      }

      id = ViewIds.button_change_camera;
      LottieAnimationView buttonChangeCamera = ViewBindings.findChildViewById(rootView, id);
      if (buttonChangeCamera == null) {
        break missingId;
      }

      id = ViewIds.button_record;
      VideoChatRecordButton buttonRecord = ViewBindings.findChildViewById(rootView, id);
      if (buttonRecord == null) {
        break missingId;
      }

      id = ViewIds.camera_preview_stub;
      ImageView cameraPreviewStub = ViewBindings.findChildViewById(rootView, id);
      if (cameraPreviewStub == null) {
        break missingId;
      }

      id = ViewIds.camera_view;
      GLSurfaceView cameraView = ViewBindings.findChildViewById(rootView, id);
      if (cameraView == null) {
        break missingId;
      }

      id = ViewIds.card_view_camera_container;
      CardView cardViewCameraContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardViewCameraContainer == null) {
        break missingId;
      }

      id = ViewIds.layout_block_record;
      FrameLayout layoutBlockRecord = ViewBindings.findChildViewById(rootView, id);
      if (layoutBlockRecord == null) {
        break missingId;
      }

      id = ViewIds.layout_bottom;
      // Fetched as a plain View first, so a missing included block is reported by its
      // layout_bottom id.
      View viewlayoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewlayoutBottom == null) {
        break missingId;
      }
      // Runs only when the included view exists. Exceptions from the nested bind escape directly
      // and skip the id-based message below.
      VideoChatRecordIndicatorBinding layoutBottom = VideoChatRecordIndicatorBinding.bind(viewlayoutBottom);

      id = ViewIds.layout_bottom_area;
      FrameLayout layoutBottomArea = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomArea == null) {
        break missingId;
      }

      id = ViewIds.layout_bottom_preview;
      View viewlayoutBottomPreview = ViewBindings.findChildViewById(rootView, id);
      if (viewlayoutBottomPreview == null) {
        break missingId;
      }
      // Same pattern as layoutBottom; any failure inside the nested bind surfaces with that
      // class's own exception rather than layout_bottom_preview.
      VideoChatRecordFramesBinding layoutBottomPreview = VideoChatRecordFramesBinding.bind(viewlayoutBottomPreview);

      id = ViewIds.lottie_stop_record;
      LottieAnimationView lottieStopRecord = ViewBindings.findChildViewById(rootView, id);
      if (lottieStopRecord == null) {
        break missingId;
      }

      id = ViewIds.player_view;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = ViewIds.text_view_preview_timer;
      TextView textViewPreviewTimer = ViewBindings.findChildViewById(rootView, id);
      if (textViewPreviewTimer == null) {
        break missingId;
      }

      id = ViewIds.view_background_tint;
      View viewBackgroundTint = ViewBindings.findChildViewById(rootView, id);
      if (viewBackgroundTint == null) {
        break missingId;
      }

      id = ViewIds.view_block_arrow;
      View viewBlockArrow = ViewBindings.findChildViewById(rootView, id);
      if (viewBlockArrow == null) {
        break missingId;
      }

      id = ViewIds.view_click_interceptor;
      View viewClickInterceptor = ViewBindings.findChildViewById(rootView, id);
      if (viewClickInterceptor == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; otherwise ClassCastException.
      return new VideoRecordBinding((ConstraintLayout) rootView, blurOverlay, buttonChangeCamera,
          buttonRecord, cameraPreviewStub, cameraView, cardViewCameraContainer, layoutBlockRecord,
          layoutBottom, layoutBottomArea, layoutBottomPreview, lottieStopRecord, playerView,
          textViewPreviewTimer, viewBackgroundTint, viewBlockArrow, viewClickInterceptor);
    }
    // Reached only through a break, never after a successful return; the numeric id is turned into
    // its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
