/*
 * Binds a ConstraintLayout screen made of an image, title and notice text, a row of controls, a
 * progress view and two included sub-layouts. For each include, bind finds the include's root by
 * id and passes it to FrameFooterBinding.bind or ToolbarBinding.bind, so the returned binding
 * holds those child bindings as fields. Lookups run in a fixed order and stop at the first
 * absence. A failure inside a nested bind throws from that nested class before the remaining
 * lookups here run.
 */
package dating.form.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.lorvivik.ViewIds;
import ru.meltenex.sunlight.dating_form_impl.presentation.custom_view.DatingProgressView;

public final class DorsaToFrameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  /**
   * Nested binding over the included footer; its own fields give the next-step button and the back
   * image.
   */
  @NonNull
  public final FrameFooterBinding includeFrameFooter;

  @NonNull
  public final ToolbarBinding includeToolbar;

  /**
   * Same view object as rootView; the root is reused rather than looked up.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final LinearLayout layoutControls;

  @NonNull
  public final DatingProgressView progressView;

  @NonNull
  public final TextView textViewNotice;

  @NonNull
  public final TextView textViewTitle;

  private DorsaToFrameBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
      @NonNull FrameFooterBinding includeFrameFooter, @NonNull ToolbarBinding includeToolbar,
      @NonNull ConstraintLayout rootContainer, @NonNull LinearLayout layoutControls,
      @NonNull DatingProgressView progressView, @NonNull TextView textViewNotice,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.includeFrameFooter = includeFrameFooter;
    this.includeToolbar = includeToolbar;
    this.rootContainer = rootContainer;
    this.layoutControls = layoutControls;
    this.progressView = progressView;
    this.textViewNotice = textViewNotice;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DorsaToFrameBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = ViewIds.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = ViewIds.include_frame_footer;
      // Typed as plain View because it is only handed to the nested bind, which does its own
      // casting and lookups.
      View includeFrameFooter = ViewBindings.findChildViewById(rootView, id);
      if (includeFrameFooter == null) {
        break missingId;
      }
      // Runs before the toolbar and remaining lookups; if the footer lacks a child, the exception
      // comes from FrameFooterBinding with that child's id, not from this method.
      FrameFooterBinding binding_includeFrameFooter = FrameFooterBinding.bind(includeFrameFooter);

      id = ViewIds.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_includeToolbar = ToolbarBinding.bind(includeToolbar);

      // Throws ClassCastException if the root is not a ConstraintLayout, after all earlier lookups
      // have already succeeded.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = ViewIds.layout_controls;
      LinearLayout layoutControls = ViewBindings.findChildViewById(rootView, id);
      if (layoutControls == null) {
        break missingId;
      }

      id = ViewIds.progress_view;
      DatingProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = ViewIds.text_view_notice;
      TextView textViewNotice = ViewBindings.findChildViewById(rootView, id);
      if (textViewNotice == null) {
        break missingId;
      }

      id = ViewIds.text_view_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      return new DorsaToFrameBinding((ConstraintLayout) rootView, imageView,
          binding_includeFrameFooter, binding_includeToolbar, rootContainer, layoutControls,
          progressView, textViewNotice, textViewTitle);
    }
    // id holds whichever lookup broke out last, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
