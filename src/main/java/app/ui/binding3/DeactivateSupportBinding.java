/*
 * Binds the deactivation support screen: a support button, content, error and progress overlays,
 * error and header text, and a nested toolbar binding. bind walks the required IDs in order and
 * stops at the first absent view, throwing with its resource name. When all are present, it wraps
 * them with the root in a new instance. The toolbar's children are checked by ToolbarBinding, not
 * by this class.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources8.ViewIds;

public final class DeactivateSupportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as Button, so the view under button_support must be a Button or a subclass of it, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Button supportButton;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final FrameLayout errorLayout;

  @NonNull
  public final FrameLayout progressLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Private constructor; bind is the only caller and passes only non-null views.
   */
  private DeactivateSupportBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button supportButton, @NonNull LinearLayout content,
      @NonNull FrameLayout errorLayout, @NonNull FrameLayout progressLayout,
      @NonNull ProgressBar progressBar, @NonNull TextView errorText, @NonNull TextView headerText,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.supportButton = supportButton;
    this.content = content;
    this.errorLayout = errorLayout;
    this.progressLayout = progressLayout;
    this.progressBar = progressBar;
    this.errorText = errorText;
    this.headerText = headerText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeactivateSupportBinding bind(@NonNull View rootView) {
    // Set before each lookup, so a break leaves the failing ID here for the message. If only
    // text_view_error is absent, the first five checks pass and id names it.
    int id;
    missingId: {
      id = ViewIds.button_support;
      Button supportButton = ViewBindings.findChildViewById(rootView, id);
      if (supportButton == null) {
        break missingId;
      }

      id = ViewIds.layout_content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = ViewIds.layout_error;
      FrameLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = ViewIds.layout_progress;
      FrameLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = ViewIds.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ViewIds.text_view_error;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = ViewIds.text_view_header;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Delegates to ToolbarBinding, which throws its own error if the back image or title is
      // missing inside the toolbar.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The cast requires the root to be a ConstraintLayout.
      return new DeactivateSupportBinding((ConstraintLayout) rootView, supportButton, content,
          errorLayout, progressLayout, progressBar, errorText, headerText, binding_toolbar);
    }
    // Resource name of the first missing view, used in place of the raw integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
