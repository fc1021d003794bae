/*
 * Binds a form step screen: a ConstraintLayout root, also exposed as topLinearLayout, holding a
 * LinearLayout step container, a progress view and four includes. The includes become nested
 * bindings (RadioButtonsBinding, FrameFooterBinding, PollPageBinding2 and ToolbarBinding). Each is
 * created right after its lookup, so a failure inside one stops the remaining lookups. The first
 * absent child ends bind with NullPointerException naming it.
 */
package dating.form.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.lorvivik.ViewIds;
import ru.meltenex.sunlight.dating_form_impl.presentation.custom_view.DatingProgressView;

public final class FormStepBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout containerFormStep;

  @NonNull
  public final RadioButtonsBinding includeDorsaToData;

  @NonNull
  public final FrameFooterBinding frameFooter;

  @NonNull
  public final PollPageBinding2 frameHeader;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final ConstraintLayout topLinearLayout;

  @NonNull
  public final DatingProgressView progressView;

  private FormStepBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout containerFormStep, @NonNull RadioButtonsBinding includeDorsaToData,
      @NonNull FrameFooterBinding frameFooter, @NonNull PollPageBinding2 frameHeader,
      @NonNull ToolbarBinding toolbar, @NonNull ConstraintLayout topLinearLayout,
      @NonNull DatingProgressView progressView) {
    this.rootView = rootView;
    this.containerFormStep = containerFormStep;
    this.includeDorsaToData = includeDorsaToData;
    this.frameFooter = frameFooter;
    this.frameHeader = frameHeader;
    this.toolbar = toolbar;
    this.topLinearLayout = topLinearLayout;
    this.progressView = progressView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormStepBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks here with id unchanged, so the message below names that id rather than
    // a later one.
    missingId: {
      id = ViewIds.container_form_step;
      LinearLayout containerFormStep = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerFormStep == null) {
        break missingId;
      }

      // The data include is wrapped by RadioButtonsBinding, whose own bind may throw for its
      // missing children.
      id = ViewIds.include_dating_form_data;
      View includeDorsaToData = ViewBindings.findChildViewById(rootView, id);
      if (includeDorsaToData == null) {
        break missingId;
      }
      RadioButtonsBinding includeDorsaToDataBinding = RadioButtonsBinding.bind(includeDorsaToData);

      id = ViewIds.include_frame_footer;
      View frameFooter = ViewBindings.findChildViewById(rootView, id);
      if (frameFooter == null) {
        break missingId;
      }
      FrameFooterBinding frameFooterBinding = FrameFooterBinding.bind(frameFooter);

      id = ViewIds.include_frame_header;
      View frameHeader = ViewBindings.findChildViewById(rootView, id);
      if (frameHeader == null) {
        break missingId;
      }
      // The header include is handed to PollPageBinding2.bind, and any exception from that call
      // propagates unchanged out of this bind, bypassing the missing-view message.
      PollPageBinding2 frameHeaderBinding = PollPageBinding2.bind(frameHeader);

      id = ViewIds.include_toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbar);

      // No lookup is needed for the root, and the cast fails with ClassCastException if the layout
      // root is not a ConstraintLayout.
      ConstraintLayout topLinearLayout = (ConstraintLayout) rootView;

      id = ViewIds.progress_view;
      DatingProgressView progressView = (DatingProgressView) ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      // The root is passed as both rootView and topLinearLayout, so the two always refer to one
      // view.
      return new FormStepBinding(topLinearLayout, containerFormStep,
          includeDorsaToDataBinding, frameFooterBinding, frameHeaderBinding, toolbarBinding,
          topLinearLayout, progressView);
    }
    // getResourceName turns the int id into its package:type/entry name. An id unknown to these
    // resources would make it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
