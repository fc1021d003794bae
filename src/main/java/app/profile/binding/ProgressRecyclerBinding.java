/*
 * Gives typed access to a list screen rooted in a ConstraintLayout: a toolbar holding a back image
 * and title, a RecyclerView, a ProgressBar and FrameLayouts for the error and progress states.
 * bind takes an already inflated root, finds the seven children by ID and only then constructs the
 * binding. The binding's final fields and getRoot simply hand those views back.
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

public final class ProgressRecyclerBinding implements ViewBinding {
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
  public final TextView textViewTitle;

  @NonNull
  public final ConstraintLayout toolbar;

  /**
   * layoutError and layoutProgress are both FrameLayout, so their positions in this call must
   * match the parameters; the compiler would not catch a swap.
   */
  private ProgressRecyclerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewBack, @NonNull FrameLayout layoutError,
      @NonNull FrameLayout layoutProgress, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull TextView textViewTitle,
      @NonNull ConstraintLayout toolbar) {
    this.rootView = rootView;
    this.imageViewBack = imageViewBack;
    this.layoutError = layoutError;
    this.layoutProgress = layoutProgress;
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

  @NonNull
  public static ProgressRecyclerBinding bind(@NonNull View rootView) {
    // id is updated before each search so that, after any break, it still identifies the view
    // whose lookup came back null.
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
      // Example: a layout that lacks both recycler_view and toolbar stops here, and the message
      // names recycler_view because toolbar is never searched.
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
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException even
      // with every child present.
      return new ProgressRecyclerBinding((ConstraintLayout) rootView, imageViewBack, layoutError,
          layoutProgress, progressBar, recyclerView, textViewTitle, toolbar);
    }
    // The failed ID becomes its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
