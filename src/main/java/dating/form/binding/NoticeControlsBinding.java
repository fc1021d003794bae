/*
 * Binds a notice screen made of a primary Button, a DatingButtonView for the other action, an
 * image, title and notice texts, a controls row, a progress view and a toolbar include bound as
 * ToolbarBinding. bind resolves eight children in a fixed order and reuses the ConstraintLayout
 * root as topLinearLayout. The first absent child ends bind with NullPointerException naming that
 * child's resource.
 */
package dating.form.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.lorvivik.ViewIds;
import ru.meltenex.sunlight.dating_form_impl.presentation.custom_view.DatingProgressView;
import ru.meltenex.sunlight.ui_compose_dating.components.buttons.view.DatingButtonView;

public final class NoticeControlsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DatingButtonView buttonOther;

  @NonNull
  public final Button buttonPrimary;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final ConstraintLayout topLinearLayout;

  @NonNull
  public final LinearLayout layoutControls;

  @NonNull
  public final DatingProgressView progressView;

  @NonNull
  public final TextView notice;

  @NonNull
  public final TextView title;

  private NoticeControlsBinding(@NonNull ConstraintLayout rootView,
      @NonNull DatingButtonView buttonOther, @NonNull Button buttonPrimary, @NonNull ImageView image,
      @NonNull ToolbarBinding toolbar, @NonNull ConstraintLayout topLinearLayout,
      @NonNull LinearLayout layoutControls, @NonNull DatingProgressView progressView,
      @NonNull TextView notice, @NonNull TextView title) {
    this.rootView = rootView;
    this.buttonOther = buttonOther;
    this.buttonPrimary = buttonPrimary;
    this.image = image;
    this.toolbar = toolbar;
    this.topLinearLayout = topLinearLayout;
    this.layoutControls = layoutControls;
    this.progressView = progressView;
    this.notice = notice;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoticeControlsBinding bind(@NonNull View rootView) {
    int id;
    // Every null check below breaks out of this block, and id keeps the value that was being
    // searched, which the error message uses.
    missingId: {
      id = ViewIds.button_other;
      // The cast to DatingButtonView needs the layout to declare that custom class at
      // button_other; a plain Button there would throw ClassCastException.
      DatingButtonView buttonOther = (DatingButtonView) ViewBindings.findChildViewById(rootView, id);
      if (buttonOther == null) {
        break missingId;
      }

      id = ViewIds.button_primary;
      Button buttonPrimary = (Button) ViewBindings.findChildViewById(rootView, id);
      if (buttonPrimary == null) {
        break missingId;
      }

      id = ViewIds.image_view;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = ViewIds.include_toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // ToolbarBinding.bind is called before layout_controls and later ids are searched, so a
      // problem inside the toolbar include is reported first.
      ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbar);

      // The root is taken as it is rather than searched, so it never triggers the missing-view
      // path.
      ConstraintLayout topLinearLayout = (ConstraintLayout) rootView;

      id = ViewIds.layout_controls;
      LinearLayout layoutControls = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutControls == null) {
        break missingId;
      }

      id = ViewIds.progress_view;
      DatingProgressView progressView = (DatingProgressView) ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = ViewIds.text_view_notice;
      TextView notice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (notice == null) {
        break missingId;
      }

      id = ViewIds.text_view_title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is passed twice: getRoot() and topLinearLayout return the same ConstraintLayout.
      return new NoticeControlsBinding(topLinearLayout, buttonOther, buttonPrimary,
          image, toolbarBinding, topLinearLayout, layoutControls, progressView, notice,
          title);
    }
    // If only text_view_title were absent, the seven earlier lookups would succeed, id would equal
    // that title id, and the message would end with the title's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
