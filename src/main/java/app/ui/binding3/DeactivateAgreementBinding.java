/*
 * Binds the deactivation-agreement screen's layout to typed fields. bind checks each required
 * child in a fixed order, builds a nested ToolbarBinding for the toolbar subtree, and returns a
 * binding only when every view is present. Only bind is offered, so callers supply a tree that is
 * already inflated. A missing view ends the lookups at once with a NullPointerException naming its
 * resource ID.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources8.ViewIds;
import ru.meltenex.sunlight.ui_compose_dating.components.buttons.view.DatingButtonView;

public final class DeactivateAgreementBinding implements viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DatingButtonView deactivateButton;

  @NonNull
  public final ImageView checkedImage;

  @NonNull
  public final LinearLayout agreementCheckbox;

  /**
   * Here the content container is a LinearLayout, while DeactivateCodeBinding types the view under
   * the same ID as a ConstraintLayout, so the two bindings expect different layouts.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final FrameLayout errorLayout;

  @NonNull
  public final FrameLayout progressLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView agreementText;

  @NonNull
  public final TextView checkboxErrorText;

  @NonNull
  public final TextView headerText;

  /**
   * Nested binding over the toolbar's own children, rather than the raw toolbar view.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Private, so the only way to get an instance is through bind, after every lookup has passed.
   */
  private DeactivateAgreementBinding(@NonNull ConstraintLayout rootView,
      @NonNull DatingButtonView deactivateButton, @NonNull ImageView checkedImage,
      @NonNull LinearLayout agreementCheckbox, @NonNull LinearLayout content,
      @NonNull FrameLayout errorLayout, @NonNull FrameLayout progressLayout,
      @NonNull ProgressBar progressBar, @NonNull TextView agreementText,
      @NonNull TextView checkboxErrorText, @NonNull TextView headerText,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.deactivateButton = deactivateButton;
    this.checkedImage = checkedImage;
    this.agreementCheckbox = agreementCheckbox;
    this.content = content;
    this.errorLayout = errorLayout;
    this.progressLayout = progressLayout;
    this.progressBar = progressBar;
    this.agreementText = agreementText;
    this.checkboxErrorText = checkboxErrorText;
    this.headerText = headerText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeactivateAgreementBinding bind(@NonNull View rootView) {
    // Tracks the ID of the lookup in progress, so the throw after the block names the first view
    // that was not found.
    int id;
    missingId: {
      id = ViewIds.button_deactivate;
      DatingButtonView deactivateButton = ViewBindings.findChildViewById(rootView, id);
      if (deactivateButton == null) {
        break missingId;
      }

      id = ViewIds.image_view_checked;
      ImageView checkedImage = ViewBindings.findChildViewById(rootView, id);
      if (checkedImage == null) {
        break missingId;
      }

      id = ViewIds.layout_agreement_checkbox;
      LinearLayout agreementCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (agreementCheckbox == null) {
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

      id = ViewIds.text_view_agreement;
      TextView agreementText = ViewBindings.findChildViewById(rootView, id);
      if (agreementText == null) {
        break missingId;
      }

      id = ViewIds.text_view_checkbox_error;
      TextView checkboxErrorText = ViewBindings.findChildViewById(rootView, id);
      if (checkboxErrorText == null) {
        break missingId;
      }

      id = ViewIds.text_view_header;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      // Fetched as a plain View, because its children are resolved by ToolbarBinding.bind and not
      // here.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // If the toolbar lacks its back image or title, ToolbarBinding.bind throws its own
      // NullPointerException naming that child, so this method's message is not used for those
      // IDs.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The root must be a ConstraintLayout for this cast to pass; all eleven lookups have
      // succeeded by this point.
      return new DeactivateAgreementBinding((ConstraintLayout) rootView, deactivateButton,
          checkedImage, agreementCheckbox, content, errorLayout, progressLayout, progressBar,
          agreementText, checkboxErrorText, headerText, binding_toolbar);
    }
    // Resolves the ID left in id to its resource name, for example the progress bar's name if only
    // that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
