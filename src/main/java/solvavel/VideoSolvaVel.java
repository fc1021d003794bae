/*
 * Gives typed access to the whole recording screen rooted at a FrameLayout: camera preview,
 * timeline, countdown and timer-selector widgets, a hint pager with its indicator, a permissions
 * alert, progress views and buttons. Three children are containers for layouts that have their own
 * bindings. bind finds each container view and passes it to ClipDurationBinding,
 * OnboardingLabelsBinding or ChangeCameraButtonsBinding, then keeps the resulting binding instead
 * of the raw view. Lookups run in a fixed order and the first failure, outer or nested, aborts the
 * bind, so callers get either every field filled or an exception.
 */
package solvavel;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import app.drawable2.ViewIds;
import ru.meltenex.shared.video_recorder.camera.CameraView;
import ru.meltenex.shared.video_recorder.view.PermissionsAlertView;
import ru.meltenex.shared.video_recorder.view.VideoRecorderTimelineView;
import ru.meltenex.sunlight.dating_video_record_impl.presentation.views.RecorderCountDownWidget;
import ru.meltenex.sunlight.dating_video_record_impl.presentation.views.RecorderTimerSelectorWidget;
import ru.meltenex.sunlight.ui_kit_dating.view.scrolling.ScrollingPagerIndicator;
import viewbinding.ViewBinding;
import viewbinding.ViewBindings;

public final class VideoSolvaVel implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button buttonActionHint;

  @NonNull
  public final AppCompatImageButton buttonBack;

  /**
   * Holds a nested binding, not a view. The container view itself is
   * containerBottomButtons.getRoot(), which is the same object as its rootLayout.
   */
  @NonNull
  public final ClipDurationBinding containerBottomButtons;

  @NonNull
  public final ConstraintLayout containerHint;

  /**
   * Nested binding built from the container_onboarding_hint view, which is its getRoot().
   */
  @NonNull
  public final OnboardingLabelsBinding containerOnboardingHint;

  /**
   * Nested binding built from container_side_buttons; ChangeCameraButtonsBinding.bind requires
   * that view to be a FrameLayout.
   */
  @NonNull
  public final ChangeCameraButtonsBinding containerSideButtons;

  @NonNull
  public final ConstraintLayout containerUiOverlay;

  @NonNull
  public final FrameLayout layoutProgress;

  @NonNull
  public final ViewPager pagerHint;

  @NonNull
  public final ScrollingPagerIndicator pagerIndicatorHint;

  @NonNull
  public final PermissionsAlertView permissionsAlertView;

  @NonNull
  public final CameraView viewCamera;

  /**
   * Found under view_progress, the same id ProgressBinding requires, but read here straight from
   * this screen's root rather than through a ProgressBinding.
   */
  @NonNull
  public final ProgressBar viewProgress;

  @NonNull
  public final VideoRecorderTimelineView viewTimeline;

  @NonNull
  public final RecorderCountDownWidget widgetCountDown;

  @NonNull
  public final RecorderTimerSelectorWidget widgetTimerSelector;

  private VideoSolvaVel(@NonNull FrameLayout rootView, @NonNull Button buttonActionHint,
      @NonNull AppCompatImageButton buttonBack,
      @NonNull ClipDurationBinding containerBottomButtons,
      @NonNull ConstraintLayout containerHint,
      @NonNull OnboardingLabelsBinding containerOnboardingHint,
      @NonNull ChangeCameraButtonsBinding containerSideButtons,
      @NonNull ConstraintLayout containerUiOverlay, @NonNull FrameLayout layoutProgress,
      @NonNull ViewPager pagerHint, @NonNull ScrollingPagerIndicator pagerIndicatorHint,
      @NonNull PermissionsAlertView permissionsAlertView, @NonNull CameraView viewCamera,
      @NonNull ProgressBar viewProgress, @NonNull VideoRecorderTimelineView viewTimeline,
      @NonNull RecorderCountDownWidget widgetCountDown,
      @NonNull RecorderTimerSelectorWidget widgetTimerSelector) {
    this.rootView = rootView;
    this.buttonActionHint = buttonActionHint;
    this.buttonBack = buttonBack;
    this.containerBottomButtons = containerBottomButtons;
    this.containerHint = containerHint;
    this.containerOnboardingHint = containerOnboardingHint;
    this.containerSideButtons = containerSideButtons;
    this.containerUiOverlay = containerUiOverlay;
    this.layoutProgress = layoutProgress;
    this.pagerHint = pagerHint;
    this.pagerIndicatorHint = pagerIndicatorHint;
    this.permissionsAlertView = permissionsAlertView;
    this.viewCamera = viewCamera;
    this.viewProgress = viewProgress;
    this.viewTimeline = viewTimeline;
    this.widgetCountDown = widgetCountDown;
    this.widgetTimerSelector = widgetTimerSelector;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoSolvaVel bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // Sixteen ids are checked in field order. Three of them are containers whose inner layouts are
    // validated as soon as each is found, before any later id here is searched.
    missingId: {
      id = ViewIds.button_action_hint;
      Button buttonActionHint = ViewBindings.findChildViewById(rootView, id);
      if (buttonActionHint == null) {
        break missingId;
      }

      id = ViewIds.button_back;
      AppCompatImageButton buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = ViewIds.container_bottom_buttons;
      // Typed as a plain View because only its presence is checked here; its concrete type and
      // children are checked by the nested bind.
      View containerBottomButtons = ViewBindings.findChildViewById(rootView, id);
      if (containerBottomButtons == null) {
        break missingId;
      }
      // The nested bind does not break out of this block; if a view inside the container is
      // missing, it throws its own exception. So with container_bottom_buttons present but
      // button_done absent, the message names button_done, and no later id here is searched. A
      // container that is not a ConstraintLayout throws ClassCastException from inside
      // ClipDurationBinding.
      ClipDurationBinding binding_containerBottomButtons = ClipDurationBinding.bind(containerBottomButtons);

      id = ViewIds.container_hint;
      ConstraintLayout containerHint = ViewBindings.findChildViewById(rootView, id);
      if (containerHint == null) {
        break missingId;
      }

      id = ViewIds.container_onboarding_hint;
      View containerOnboardingHint = ViewBindings.findChildViewById(rootView, id);
      if (containerOnboardingHint == null) {
        break missingId;
      }
      // Same pattern as the bottom buttons: a missing tip or label inside the container surfaces
      // as OnboardingLabelsBinding's exception, naming the inner id.
      OnboardingLabelsBinding binding_containerOnboardingHint = OnboardingLabelsBinding.bind(containerOnboardingHint);

      id = ViewIds.container_side_buttons;
      View containerSideButtons = ViewBindings.findChildViewById(rootView, id);
      if (containerSideButtons == null) {
        break missingId;
      }
      // Likewise for the side buttons: the container must hold button_change_camera,
      // button_onboarding_hint and container_buttons or the inner bind throws.
      ChangeCameraButtonsBinding binding_containerSideButtons = ChangeCameraButtonsBinding.bind(containerSideButtons);

      id = ViewIds.container_ui_overlay;
      ConstraintLayout containerUiOverlay = ViewBindings.findChildViewById(rootView, id);
      if (containerUiOverlay == null) {
        break missingId;
      }

      id = ViewIds.layout_progress;
      FrameLayout layoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgress == null) {
        break missingId;
      }

      id = ViewIds.pager_hint;
      ViewPager pagerHint = ViewBindings.findChildViewById(rootView, id);
      if (pagerHint == null) {
        break missingId;
      }

      id = ViewIds.pager_indicator_hint;
      ScrollingPagerIndicator pagerIndicatorHint = ViewBindings.findChildViewById(rootView, id);
      if (pagerIndicatorHint == null) {
        break missingId;
      }

      id = ViewIds.permissions_alert_view;
      PermissionsAlertView permissionsAlertView = ViewBindings.findChildViewById(rootView, id);
      if (permissionsAlertView == null) {
        break missingId;
      }

      id = ViewIds.view_camera;
      CameraView viewCamera = ViewBindings.findChildViewById(rootView, id);
      if (viewCamera == null) {
        break missingId;
      }

      id = ViewIds.view_progress;
      ProgressBar viewProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewProgress == null) {
        break missingId;
      }

      id = ViewIds.view_timeline;
      VideoRecorderTimelineView viewTimeline = ViewBindings.findChildViewById(rootView, id);
      if (viewTimeline == null) {
        break missingId;
      }

      id = ViewIds.widget_count_down;
      RecorderCountDownWidget widgetCountDown = ViewBindings.findChildViewById(rootView, id);
      if (widgetCountDown == null) {
        break missingId;
      }

      id = ViewIds.widget_timer_selector;
      RecorderTimerSelectorWidget widgetTimerSelector = ViewBindings.findChildViewById(rootView, id);
      if (widgetTimerSelector == null) {
        break missingId;
      }

      // The three nested bindings are passed in place of their container views. The root cast to
      // FrameLayout runs only after all sixteen lookups and the nested binds succeeded.
      return new VideoSolvaVel((FrameLayout) rootView, buttonActionHint, buttonBack,
          binding_containerBottomButtons, containerHint, binding_containerOnboardingHint,
          binding_containerSideButtons, containerUiOverlay, layoutProgress, pagerHint,
          pagerIndicatorHint, permissionsAlertView, viewCamera, viewProgress, viewTimeline,
          widgetCountDown, widgetTimerSelector);
    }
    // Only outer lookups end up here; a view missing inside a nested layout has already thrown
    // from that layout's own bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
