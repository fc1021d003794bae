/*
 * Binds a ConstraintLayout form step: a LinearLayout container, a progress view, a title, and
 * three included sub-layouts bound through DatingInputFieldBinding, FrameFooterBinding and
 * ToolbarBinding. bind finds each include's root by id, runs the matching nested bind on it and
 * stores the resulting binding, so callers reach, for example, the input's edit text via
 * includeDorsaToData.editTextName. A missing view at this level throws after the first failed
 * lookup; a missing view inside an include throws from the nested bind instead.
 */
package dating.form.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.lorvivik.ViewIds;
import ru.meltenex.sunlight.dating_form_impl.presentation.custom_view.DatingProgressView;

public final class DorsaToStepBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout containerFormStep;

  /**
   * Found under the include_dating_form_data id; the field name and the id differ, so searching
   * layouts by the field name will not find the include.
   */
  @NonNull
  public final DatingInputFieldBinding includeDorsaToData;

  @NonNull
  public final FrameFooterBinding includeFrameFooter;

  @NonNull
  public final ToolbarBinding includeToolbar;

  /**
   * Another reference to the root view itself, not a separate child.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final DatingProgressView progressView;

  @NonNull
  public final TextView textViewTitle;

  private DorsaToStepBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout containerFormStep,
      @NonNull DatingInputFieldBinding includeDorsaToData,
      @NonNull FrameFooterBinding includeFrameFooter, @NonNull ToolbarBinding includeToolbar,
      @NonNull ConstraintLayout constraintLayout, @NonNull DatingProgressView progressView,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.containerFormStep = containerFormStep;
    this.includeDorsaToData = includeDorsaToData;
    this.includeFrameFooter = includeFrameFooter;
    this.includeToolbar = includeToolbar;
    this.constraintLayout = constraintLayout;
    this.progressView = progressView;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DorsaToStepBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = ViewIds.container_form_step;
      LinearLayout containerFormStep = ViewBindings.findChildViewById(rootView, id);
      if (containerFormStep == null) {
        break missingId;
      }

      id = ViewIds.include_dating_form_data;
      View includeDorsaToData = ViewBindings.findChildViewById(rootView, id);
      if (includeDorsaToData == null) {
        break missingId;
      }
      // The nested bind needs the included root to be a ConstraintLayout containing all six of its
      // child views; otherwise it throws before the footer and toolbar are looked up here.
      DatingInputFieldBinding binding_includeDorsaToData = DatingInputFieldBinding.bind(includeDorsaToData);

      id = ViewIds.include_frame_footer;
      View includeFrameFooter = ViewBindings.findChildViewById(rootView, id);
      if (includeFrameFooter == null) {
        break missingId;
      }
      FrameFooterBinding binding_includeFrameFooter = FrameFooterBinding.bind(includeFrameFooter);

      id = ViewIds.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_includeToolbar = ToolbarBinding.bind(includeToolbar);

      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = ViewIds.progress_view;
      DatingProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = ViewIds.text_view_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      return new DorsaToStepBinding((ConstraintLayout) rootView, containerFormStep,
          binding_includeDorsaToData, binding_includeFrameFooter, binding_includeToolbar,
          constraintLayout, progressView, textViewTitle);
    }
    // Reports the id from the last assignment before the break, so the reported view is the first
    // one that failed in the order above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
