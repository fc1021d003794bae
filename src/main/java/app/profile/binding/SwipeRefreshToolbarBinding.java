/*
 * Gives typed access to a screen rooted in a ConstraintLayout: a LinearLayout toolbar with a back
 * image and title, a SwipeRefreshLayout, a RecyclerView, a ProgressBar and an error FrameLayout.
 * bind looks up all seven children under the passed root and only then calls the private
 * constructor, so every field of a returned binding is set. getRoot returns that same root.
 */
package app.profile.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources18.ViewIds;

public final class SwipeRefreshToolbarBinding implements ViewBinding {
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
  public final TextView textViewTitle;

  @NonNull
  public final LinearLayout toolbar;

  private SwipeRefreshToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewBack, @NonNull FrameLayout layoutError,
      @NonNull SwipeRefreshLayout layoutSwipeRefresh, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull TextView textViewTitle,
      @NonNull LinearLayout toolbar) {
    this.rootView = rootView;
    this.imageViewBack = imageViewBack;
    this.layoutError = layoutError;
    this.layoutSwipeRefresh = layoutSwipeRefresh;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.textViewTitle = textViewTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Searches go from image_view_back to toolbar. The first null result breaks out with id still
   * set to that view's ID, and later IDs are not searched.
   */
  @NonNull
  public static SwipeRefreshToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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
      // findChildViewById returns a result typed by this variable, so a view with this ID but of
      // another class throws ClassCastException here.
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
      // The toolbar is typed as a LinearLayout in this layout, unlike ProgressRecyclerBinding,
      // where the same ID is a ConstraintLayout.
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException, even
      // though all seven children were found.
      return new SwipeRefreshToolbarBinding((ConstraintLayout) rootView, imageViewBack, layoutError,
          layoutSwipeRefresh, progressBar, recyclerView, textViewTitle, toolbar);
    }
    // Example: if layout_error is absent, id is layout_error here and its resource name ends the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
