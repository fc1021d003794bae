/*
 * Binds the deactivation code-entry screen: a content area, error and progress overlays, a header,
 * a nested toolbar binding and a custom code-input widget. bind resolves the children in a fixed
 * order, binds the toolbar subtree as soon as it is found, and returns the full binding only if
 * all of them exist. Otherwise it throws, naming the first ID that was missing.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources8.ViewIds;
import ru.meltenex.sunlight.deactivate_account_impl.presentation.ui.widget.DeactivateCodeInputWidget;

public final class DeactivateCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a ConstraintLayout, so the view under this ID must be one, or the assignment in bind
   * fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final FrameLayout errorLayout;

  @NonNull
  public final FrameLayout progressLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * A custom widget found directly by ID; its internal views are not bound here.
   */
  @NonNull
  public final DeactivateCodeInputWidget codeInputWidget;

  private DeactivateCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull FrameLayout errorLayout,
      @NonNull FrameLayout progressLayout, @NonNull ProgressBar progressBar,
      @NonNull TextView headerText, @NonNull ToolbarBinding toolbar,
      @NonNull DeactivateCodeInputWidget codeInputWidget) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.errorLayout = errorLayout;
    this.progressLayout = progressLayout;
    this.progressBar = progressBar;
    this.headerText = headerText;
    this.toolbar = toolbar;
    this.codeInputWidget = codeInputWidget;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeactivateCodeBinding bind(@NonNull View rootView) {
    // Keeps the last attempted ID, so the error message identifies which lookup broke out of the
    // block.
    int id;
    missingId: {
      id = ViewIds.layout_content;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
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
      // The toolbar is bound before the widget is looked up, so a toolbar missing a child throws
      // from ToolbarBinding.bind before the widget's presence is ever checked.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = ViewIds.widget_code_input;
      DeactivateCodeInputWidget codeInputWidget = ViewBindings.findChildViewById(rootView, id);
      if (codeInputWidget == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; otherwise the cast throws ClassCastException
      // after all lookups have passed.
      return new DeactivateCodeBinding((ConstraintLayout) rootView, contentLayout, errorLayout,
          progressLayout, progressBar, headerText, binding_toolbar, codeInputWidget);
    }
    // Converts the failed ID into its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
