/*
 * Gives typed access to a ConstraintLayout-rooted playback screen: an ExoPlayer PlayerView, a back
 * image button, a continue button, a bottom FrameLayout container and a ProgressBar. bind looks up
 * the five children by id in order. It returns a fully populated binding or throws naming the
 * first missing id, so callers can use every field without null checks.
 */
package solvavel;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.drawable2.ViewIds;
import com.google.android.exoplayer2.ui.PlayerView;
import viewbinding.ViewBinding;
import viewbinding.ViewBindings;

public final class VideoPlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton buttonBack;

  @NonNull
  public final Button buttonContinue;

  @NonNull
  public final FrameLayout containerBottom;

  /**
   * Bound from progress_bar, a different id from the view_progress that ProgressBinding and
   * VideoSolvaVel use.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final PlayerView playerView;

  private VideoPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton buttonBack, @NonNull Button buttonContinue,
      @NonNull FrameLayout containerBottom, @NonNull ProgressBar progressBar,
      @NonNull PlayerView playerView) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.buttonContinue = buttonContinue;
    this.containerBottom = containerBottom;
    this.progressBar = progressBar;
    this.playerView = playerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoPlayerBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // Search order is back button, continue button, bottom container, progress bar, player view.
    // For example, a layout lacking both button_continue and view_player reports button_continue.
    missingId: {
      id = ViewIds.button_back;
      AppCompatImageButton buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = ViewIds.button_continue;
      Button buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = ViewIds.container_bottom;
      FrameLayout containerBottom = ViewBindings.findChildViewById(rootView, id);
      if (containerBottom == null) {
        break missingId;
      }

      id = ViewIds.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ViewIds.view_player;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      // The root cast runs only after every lookup succeeded and throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new VideoPlayerBinding((ConstraintLayout) rootView, buttonBack, buttonContinue,
          containerBottom, progressBar, playerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
