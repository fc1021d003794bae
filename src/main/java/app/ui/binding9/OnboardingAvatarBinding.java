/*
 * Binds an inflated onboarding-avatar layout to typed view references. bind() looks up fifteen
 * required children beneath the given root in a fixed order, wraps the toolbar child in its own
 * ToolbarBinding, and casts the root to ConstraintLayout. The first lookup that returns null
 * leaves the labeled block and becomes a NullPointerException naming that view's resource, so no
 * partly filled binding is ever built. Callers read the public final fields after bind() succeeds,
 * and getRoot() hands back the root for attaching to a screen.
 */
package app.ui.binding9;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import eightbitlab.com.blurview.BlurView;

import app.ui.styles.ViewIds;

public final class OnboardingAvatarBinding implements ViewBinding {
  /**
   * Private so the root is reached only through getRoot(). It is the same object bind() received,
   * cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BlurView blurView;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final Button skipButton;

  @NonNull
  public final ImageView iconExample;

  @NonNull
  public final ImageView iconUser;

  @NonNull
  public final ShapeableImageView photoExample;

  @NonNull
  public final ShapeableImageView photoExamplePlaceholder;

  @NonNull
  public final ShapeableImageView photoLocal;

  @NonNull
  public final ShapeableImageView photoLocalPlaceholder;

  /**
   * A nested binding rather than a plain view, so its back image and title are already resolved
   * when this binding is built.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View ambilightExample;

  @NonNull
  public final View ambilightLocal;

  /**
   * Private because bind() is the only way in, and bind() calls this only after every reference
   * has passed its null check.
   */
  private OnboardingAvatarBinding(@NonNull ConstraintLayout rootView, @NonNull BlurView blurView,
      @NonNull Button retryButton, @NonNull Button skipButton, @NonNull ImageView iconExample,
      @NonNull ImageView iconUser, @NonNull ShapeableImageView photoExample,
      @NonNull ShapeableImageView photoExamplePlaceholder, @NonNull ShapeableImageView photoLocal,
      @NonNull ShapeableImageView photoLocalPlaceholder, @NonNull ToolbarBinding toolbar,
      @NonNull TextView descriptionText, @NonNull TextView text, @NonNull TextView titleText,
      @NonNull View ambilightExample, @NonNull View ambilightLocal) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.retryButton = retryButton;
    this.skipButton = skipButton;
    this.iconExample = iconExample;
    this.iconUser = iconUser;
    this.photoExample = photoExample;
    this.photoExamplePlaceholder = photoExamplePlaceholder;
    this.photoLocal = photoLocal;
    this.photoLocalPlaceholder = photoLocalPlaceholder;
    this.toolbar = toolbar;
    this.descriptionText = descriptionText;
    this.text = text;
    this.titleText = titleText;
    this.ambilightExample = ambilightExample;
    this.ambilightLocal = ambilightLocal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingAvatarBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it still holds the ID of the view that was not
    // found.
    int id;
    // Each failed lookup breaks out of this labeled block; only a run with all fifteen views
    // present reaches the return inside it.
    missingId: {
      // findChildViewById searches the root's descendants, not the root itself. If rootView is not
      // a ViewGroup, every lookup returns null and this first one fails.
      id = ViewIds.blur_view;
      BlurView blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = ViewIds.button_retry;
      Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = ViewIds.button_skip;
      Button skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      id = ViewIds.icon_example;
      ImageView iconExample = ViewBindings.findChildViewById(rootView, id);
      if (iconExample == null) {
        break missingId;
      }

      id = ViewIds.icon_user;
      ImageView iconUser = ViewBindings.findChildViewById(rootView, id);
      if (iconUser == null) {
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
      // Runs only once the toolbar view is found. A missing child inside it throws from
      // ToolbarBinding.bind with that child's name, and the lookups after this line never run.
      ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);

      id = ViewIds.text_view_description;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = ViewIds.text_view_text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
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

      // Reached only after every child is found. A root of another type throws ClassCastException
      // here instead of the missing-view error.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new OnboardingAvatarBinding(root, blurView, retryButton, skipButton, iconExample,
          iconUser, photoExample, photoExamplePlaceholder, photoLocal, photoLocalPlaceholder,
          toolbar, descriptionText, text, titleText, ambilightExample, ambilightLocal);
    }
    // Turns the ID into its full resource name. For example, a layout lacking the skip button
    // reports the name of ViewIds.button_skip. Only that first missing view is named; later ones
    // are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
