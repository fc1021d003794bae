/*
 * Gives typed access to a video list screen rooted in a ConstraintLayout: an appcompat Toolbar, a
 * SwipeRefreshLayout, a RecyclerView for the videos, a ProgressBar, FrameLayouts for the error and
 * progress states and a ComposeView for the snackbar. bind resolves all seven children under the
 * given root before constructing anything. getRoot returns that root.
 */
package app.profile.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources18.ViewIds;

public final class VideosSwipeRefreshBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout layoutError;

  @NonNull
  public final FrameLayout layoutProgress;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerViewVideos;

  @NonNull
  public final ComposeView snackbarComposeView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * layoutError and layoutProgress share the FrameLayout type, so only their order in the call
   * below guards against swapping them.
   */
  private VideosSwipeRefreshBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout layoutError, @NonNull FrameLayout layoutProgress,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerViewVideos,
      @NonNull ComposeView snackbarComposeView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.layoutError = layoutError;
    this.layoutProgress = layoutProgress;
    this.progressBar = progressBar;
    this.recyclerViewVideos = recyclerViewVideos;
    this.snackbarComposeView = snackbarComposeView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Lookups start with compose_view_snackbar and end with toolbar. The first missing view breaks
   * out with id still set, so later IDs are neither checked nor reported.
   */
  @NonNull
  public static VideosSwipeRefreshBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.compose_view_snackbar;
      ComposeView snackbarComposeView = ViewBindings.findChildViewById(rootView, id);
      if (snackbarComposeView == null) {
        break missingId;
      }

      id = ViewIds.layout_error;
      FrameLayout layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }

      id = ViewIds.layout_progress;
      FrameLayout layoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgress == null) {
        break missingId;
      }

      id = ViewIds.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ViewIds.recycler_view_videos;
      RecyclerView recyclerViewVideos = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewVideos == null) {
        break missingId;
      }

      id = ViewIds.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      // This toolbar must be the androidx appcompat Toolbar; a view of another class under this ID
      // throws ClassCastException here.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root and throws ClassCastException otherwise, after
      // all children have already been found.
      return new VideosSwipeRefreshBinding((ConstraintLayout) rootView, layoutError, layoutProgress,
          progressBar, recyclerViewVideos, snackbarComposeView, swipeRefreshLayout, toolbar);
    }
    // Example: with swipe_refresh_layout missing, control breaks at that check and this message
    // gives swipe_refresh_layout's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
