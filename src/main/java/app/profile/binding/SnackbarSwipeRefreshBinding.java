/*
 * Gives typed access to a screen rooted in a ConstraintLayout: a LinearLayout toolbar holding a
 * back image and title, a SwipeRefreshLayout, a RecyclerView, a ProgressBar, an error FrameLayout
 * and a ComposeView for the snackbar. bind resolves the eight children under the given root and
 * builds the binding only if all exist. The fields are final, so the instance always points at the
 * views of that one root.
 */
package app.profile.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources18.ViewIds;

public final class SnackbarSwipeRefreshBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final FrameLayout layoutError;

  @NonNull
  public final SwipeRefreshLayout layoutSwipeRefresh;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ComposeView snackbarComposeView;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final LinearLayout toolbar;

  /**
   * The constructor takes views in field order, which differs from bind's lookup order. Arguments
   * in the call below are matched by position, not by name.
   */
  private SnackbarSwipeRefreshBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewBack, @NonNull FrameLayout layoutError,
      @NonNull SwipeRefreshLayout layoutSwipeRefresh, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull ComposeView snackbarComposeView,
      @NonNull TextView textViewTitle, @NonNull LinearLayout toolbar) {
    this.rootView = rootView;
    this.imageViewBack = imageViewBack;
    this.layoutError = layoutError;
    this.layoutSwipeRefresh = layoutSwipeRefresh;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.snackbarComposeView = snackbarComposeView;
    this.textViewTitle = textViewTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SnackbarSwipeRefreshBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The snackbar ComposeView is searched first, so when it and other views are missing the
      // error names compose_view_snackbar.
      id = ViewIds.compose_view_snackbar;
      ComposeView snackbarComposeView = ViewBindings.findChildViewById(rootView, id);
      if (snackbarComposeView == null) {
        break missingId;
      }

      id = ViewIds.image_view_back;
      ImageView imageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = ViewIds.layout_error;
      FrameLayout layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }

      id = ViewIds.layout_swipe_refresh;
      // A view carrying this ID that is not a SwipeRefreshLayout fails the inferred cast with
      // ClassCastException rather than taking the missing-view path.
      SwipeRefreshLayout layoutSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (layoutSwipeRefresh == null) {
        break missingId;
      }

      id = ViewIds.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ViewIds.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ViewIds.text_view_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a
      // ConstraintLayout; the child checks do not cover that case.
      return new SnackbarSwipeRefreshBinding((ConstraintLayout) rootView, imageViewBack, layoutError,
          layoutSwipeRefresh, progressBar, recyclerView, snackbarComposeView, textViewTitle,
          toolbar);
    }
    // Only a break reaches here, with id still holding the failed lookup; its resource name is
    // added to the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
