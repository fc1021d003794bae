/*
 * Binds the onboarding-photo layout to typed references. bind() finds twelve required children
 * under the given root, one at a time in a fixed order, builds a ToolbarBinding from the toolbar
 * child, and casts the root to ConstraintLayout. A null lookup exits the labeled block early and
 * is reported as a NullPointerException carrying the missing view's resource name. So a binding is
 * only ever created with every field set; its fields are public and final, and getRoot() gives the
 * root.
 */
package app.ui.binding9;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import eightbitlab.com.blurview.BlurView;

import app.ui.styles.ViewIds;

public final class OnboardingPhotoBinding implements ViewBinding {
  /**
   * Returned by getRoot(); this is the caller's view from bind(), narrowed to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BlurView blurView;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final ShapeableImageView photoExample;

  @NonNull
  public final ShapeableImageView photoExamplePlaceholder;

  @NonNull
  public final ShapeableImageView photoLocal;

  @NonNull
  public final ShapeableImageView photoLocalPlaceholder;

  /**
   * Built by ToolbarBinding.bind from the layout_toolbar child, so its own views are resolved
   * along with this binding.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View ambilightExample;

  @NonNull
  public final View ambilightLocal;

  private OnboardingPhotoBinding(@NonNull ConstraintLayout rootView, @NonNull BlurView blurView,
      @NonNull Button nextButton, @NonNull Button retryButton,
      @NonNull ShapeableImageView photoExample, @NonNull ShapeableImageView photoExamplePlaceholder,
      @NonNull ShapeableImageView photoLocal, @NonNull ShapeableImageView photoLocalPlaceholder,
      @NonNull ToolbarBinding toolbar, @NonNull TextView descriptionText,
      @NonNull TextView titleText, @NonNull View ambilightExample, @NonNull View ambilightLocal) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.nextButton = nextButton;
    this.retryButton = retryButton;
    this.photoExample = photoExample;
    this.photoExamplePlaceholder = photoExamplePlaceholder;
    this.photoLocal = photoLocal;
    this.photoLocalPlaceholder = photoLocalPlaceholder;
    this.toolbar = toolbar;
    this.descriptionText = descriptionText;
    this.titleText = titleText;
    this.ambilightExample = ambilightExample;
    this.ambilightLocal = ambilightLocal;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingPhotoBinding bind(@NonNull View rootView) {
    // Set to each ID just before its lookup, so the failure path below can name the view that
    // broke the block.
    int id;
    // Breaking out skips the return and falls through to the exception. With all views present,
    // the block returns and the code after it never runs.
    missingId: {
      id = ViewIds.blur_view;
      BlurView blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = ViewIds.button_next;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = ViewIds.button_retry;
      Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = ViewIds.image_view_photo_example;
      ShapeableImageView photoExample = ViewBindings.findChildViewById(rootView, id);
      if (photoExample == null) {
        break missingId;
      }

      id = ViewIds.image_view_photo_example_placeholder;
      ShapeableImageView photoExamplePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (photoExamplePlaceholder == null) {
        break missingId;
      }

      id = ViewIds.image_view_photo_local;
      ShapeableImageView photoLocal = ViewBindings.findChildViewById(rootView, id);
      if (photoLocal == null) {
        break missingId;
      }

      id = ViewIds.image_view_photo_local_placeholder;
      ShapeableImageView photoLocalPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (photoLocalPlaceholder == null) {
        break missingId;
      }

      id = ViewIds.layout_toolbar;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      // A toolbar missing its back image or title throws from inside ToolbarBinding.bind, with
      // that inner view's name, before the description lookup runs.
      ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);

      id = ViewIds.text_view_description;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = ViewIds.text_view_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ViewIds.view_ambilight_example;
      View ambilightExample = ViewBindings.findChildViewById(rootView, id);
      if (ambilightExample == null) {
        break missingId;
      }

      id = ViewIds.view_ambilight_local;
      View ambilightLocal = ViewBindings.findChildViewById(rootView, id);
      if (ambilightLocal == null) {
        break missingId;
      }

      // The cast happens last, so a root that is not a ConstraintLayout but has all its children
      // fails here with ClassCastException.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new OnboardingPhotoBinding(root, blurView, nextButton, retryButton, photoExample,
          photoExamplePlaceholder, photoLocal, photoLocalPlaceholder, toolbar, descriptionText,
          titleText, ambilightExample, ambilightLocal);
    }
    // getResourceName gives the full name of the failing ID. If both buttons are missing, only
    // button_next is reported, because it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
