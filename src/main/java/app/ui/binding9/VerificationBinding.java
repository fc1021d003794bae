/*
 * Binds the verification layout. bind() looks up eight required children under the root in a fixed
 * order, casts the root to ConstraintLayout and stores them all in public final fields. Unlike the
 * photo bindings, it has no toolbar, so no nested binding is built. A child that cannot be found
 * ends the search and produces a NullPointerException naming that view's resource.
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

public final class VerificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BlurView blurView;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final ShapeableImageView photo;

  @NonNull
  public final ShapeableImageView photoPlaceholder;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView titleText;

  /**
   * Its own text view, found by ViewIds.text_view_verification and separate from the title and
   * description.
   */
  @NonNull
  public final TextView verificationText;

  @NonNull
  public final View ambilight;

  private VerificationBinding(@NonNull ConstraintLayout rootView, @NonNull BlurView blurView,
      @NonNull Button closeButton, @NonNull ShapeableImageView photo,
      @NonNull ShapeableImageView photoPlaceholder, @NonNull TextView descriptionText,
      @NonNull TextView titleText, @NonNull TextView verificationText, @NonNull View ambilight) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.closeButton = closeButton;
    this.photo = photo;
    this.photoPlaceholder = photoPlaceholder;
    this.descriptionText = descriptionText;
    this.titleText = titleText;
    this.verificationText = verificationText;
    this.ambilight = ambilight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerificationBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so the code after the block can name a missing view.
    int id;
    // Only a run where all eight lookups succeed returns from inside this block; any break skips
    // to the exception.
    missingId: {
      // If rootView is not a ViewGroup, findChildViewById finds nothing and this first lookup
      // fails, reporting blur_view.
      id = ViewIds.blur_view;
      BlurView blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = ViewIds.button_close;
      Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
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

      id = ViewIds.text_view_verification;
      TextView verificationText = ViewBindings.findChildViewById(rootView, id);
      if (verificationText == null) {
        break missingId;
      }

      id = ViewIds.view_ambilight;
      View ambilight = ViewBindings.findChildViewById(rootView, id);
      if (ambilight == null) {
        break missingId;
      }

      // Done after all lookups, so a wrong root type surfaces as ClassCastException only when
      // every child exists.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new VerificationBinding(root, blurView, closeButton, photo, photoPlaceholder, descriptionText,
          titleText, verificationText, ambilight);
    }
    // getResourceName expands the ID. For example, a missing ambilight view, the last check, is
    // only reported when the seven before it were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
