/*
 * Gives typed access to a FrameLayout that must contain a ProgressBar under view_progress, failing
 * at bind time if the bar is absent.
 */
package solvavel;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import app.drawable2.ViewIds;
import viewbinding.ViewBinding;
import viewbinding.ViewBindings;

public final class ProgressBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  private ProgressBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressBinding bind(@NonNull View rootView) {
    // With a single required child there is no labeled block. The missing case throws directly,
    // using the same message format as the other bindings.
    int id = ViewIds.view_progress;
    ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
    if (progressBar == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the root is not a FrameLayout.
    return new ProgressBinding((FrameLayout) rootView, progressBar);
  }
}
