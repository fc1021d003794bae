/*
 * Gives typed access to a list screen rooted in a ConstraintLayout: a toolbar with a back image
 * and title, a description text, a RecyclerView, a ProgressBar and two FrameLayouts for the error
 * and progress states. bind checks that all eight children exist under a given root and passes
 * them to the private constructor, which is the only place the fields are set. getRoot returns the
 * root for the caller to display.
 */
package app.profile.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources18.ViewIds;

public final class DescriptionRecyclerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final FrameLayout layoutError;

  @NonNull
  public final FrameLayout layoutProgress;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final ConstraintLayout toolbar;

  /**
   * Arguments are matched by position, and two pairs share a type: layoutError with
   * layoutProgress, and textViewDescription with textViewTitle. A swapped pair would still
   * compile.
   */
  private DescriptionRecyclerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewBack, @NonNull FrameLayout layoutError,
      @NonNull FrameLayout layoutProgress, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull TextView textViewDescription,
      @NonNull TextView textViewTitle, @NonNull ConstraintLayout toolbar) {
    this.rootView = rootView;
    this.imageViewBack = imageViewBack;
    this.layoutError = layoutError;
    this.layoutProgress = layoutProgress;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.textViewDescription = textViewDescription;
    this.textViewTitle = textViewTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Sets id before each search so the error path knows which view failed. If both layout_error and
   * toolbar were absent, only layout_error is named, because it comes first in this order.
   */
  @NonNull
  public static DescriptionRecyclerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.image_view_back;
      // The result type is inferred from the variable, so a view with this ID but of another class
      // fails here with a ClassCastException instead of yielding null.
      ImageView imageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBack == null) {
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

      id = ViewIds.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ViewIds.text_view_description;
      TextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = ViewIds.text_view_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top view is a ConstraintLayout; any other root class
      // throws even though every child was found.
      return new DescriptionRecyclerBinding((ConstraintLayout) rootView, imageViewBack, layoutError,
          layoutProgress, progressBar, recyclerView, textViewDescription, textViewTitle, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
