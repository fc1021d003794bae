/*
 * Binds the single-photo step layout. bind() resolves eight required children under the root in a
 * fixed order, turns the toolbar child into a ToolbarBinding, then casts the root to
 * ConstraintLayout and stores them all. Any child that is not found stops the search at once and
 * raises a NullPointerException with that view's resource name, so a partly built binding is never
 * returned.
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

public final class PhotoStepBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BlurView blurView;

  @NonNull
  public final Button photoButton;

  @NonNull
  public final ShapeableImageView photo;

  @NonNull
  public final ShapeableImageView photoPlaceholder;

  /**
   * Holds the nested toolbar binding, so its back image and title are reachable through this
   * field.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View ambilight;

  private PhotoStepBinding(@NonNull ConstraintLayout rootView, @NonNull BlurView blurView,
      @NonNull Button photoButton, @NonNull ShapeableImageView photo,
      @NonNull ShapeableImageView photoPlaceholder, @NonNull ToolbarBinding toolbar,
      @NonNull TextView descriptionText, @NonNull TextView titleText, @NonNull View ambilight) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.photoButton = photoButton;
    this.photo = photo;
    this.photoPlaceholder = photoPlaceholder;
    this.toolbar = toolbar;
    this.descriptionText = descriptionText;
    this.titleText = titleText;
    this.ambilight = ambilight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoStepBinding bind(@NonNull View rootView) {
    // Tracks the ID currently being sought; the failure path reads it after a break.
    int id;
    missingId: {
      // findChildViewById looks only beneath the root, so a root that is not a ViewGroup makes
      // this first lookup fail.
      id = ViewIds.blur_view;
      BlurView blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = ViewIds.button_photo;
      Button photoButton = ViewBindings.findChildViewById(rootView, id);
      if (photoButton == null) {
        break missingId;
      }

      id = ViewIds.image_view_photo;
      ShapeableImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = ViewIds.image_view_placeholder;
      ShapeableImageView photoPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (photoPlaceholder == null) {
        break missingId;
      }

      id = ViewIds.layout_toolbar;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      // Only reached when the toolbar view exists. A gap inside it is reported by
      // ToolbarBinding.bind with the inner view's name.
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

      id = ViewIds.view_ambilight;
      View ambilight = ViewBindings.findChildViewById(rootView, id);
      if (ambilight == null) {
        break missingId;
      }

      // Any root type other than ConstraintLayout fails here with ClassCastException, after every
      // child was found.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new PhotoStepBinding(root, blurView, photoButton, photo, photoPlaceholder, toolbar,
          descriptionText, titleText, ambilight);
    }
    // For example, a layout without the placeholder image breaks after the image_view_placeholder
    // lookup, and that view's full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
