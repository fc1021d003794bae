/*
 * Binds the like and dislike buttons layout to typed references. For each of like and dislike
 * there is a MotionLayout, an ImageFilterView background and an ImageView icon. inflate loads the
 * layout with the parent supplying layout params, attaches it only on request, and calls bind.
 * bind resolves the six children in a fixed order and throws on the first missing one.
 */
package app.profile.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources18.Layouts;
import app.resources18.ViewIds;

public final class SympathyButtonsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The backgrounds are ImageFilterView rather than plain ImageView, so the casts in bind depend
   * on the layout declaring that class.
   */
  @NonNull
  public final ImageFilterView dislikeBackground;

  @NonNull
  public final ImageView dislikeCross;

  @NonNull
  public final ImageFilterView likeBackground;

  @NonNull
  public final ImageView likeHeart;

  /**
   * The MotionLayout fields are only held here; this binding does not start or drive their
   * transitions.
   */
  @NonNull
  public final MotionLayout dislikeLayout;

  @NonNull
  public final MotionLayout likeLayout;

  private SympathyButtonsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView dislikeBackground, @NonNull ImageView dislikeCross,
      @NonNull ImageFilterView likeBackground, @NonNull ImageView likeHeart,
      @NonNull MotionLayout dislikeLayout, @NonNull MotionLayout likeLayout) {
    this.rootView = rootView;
    this.dislikeBackground = dislikeBackground;
    this.dislikeCross = dislikeCross;
    this.likeBackground = likeBackground;
    this.likeHeart = likeHeart;
    this.dislikeLayout = dislikeLayout;
    this.likeLayout = likeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SympathyButtonsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(Layouts.user_profile__sympathy_buttons_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SympathyButtonsBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a break jumps past the return to the throw, with id still set to the view
    // that was not found.
    missingId: {
      id = ViewIds.image_view_dislike_background;
      ImageFilterView dislikeBackground = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
      if (dislikeBackground == null) {
        break missingId;
      }

      id = ViewIds.image_view_dislike_cross;
      ImageView dislikeCross = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (dislikeCross == null) {
        break missingId;
      }

      id = ViewIds.image_view_like_background;
      ImageFilterView likeBackground = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
      if (likeBackground == null) {
        break missingId;
      }

      id = ViewIds.image_view_like_heart;
      ImageView likeHeart = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (likeHeart == null) {
        break missingId;
      }

      id = ViewIds.motion_layout_dislike;
      // The MotionLayouts are looked up after all four images, so a layout missing both an image
      // and a motion layout reports the image.
      MotionLayout dislikeLayout = (MotionLayout) ViewBindings.findChildViewById(rootView, id);
      if (dislikeLayout == null) {
        break missingId;
      }

      id = ViewIds.motion_layout_like;
      MotionLayout likeLayout = (MotionLayout) ViewBindings.findChildViewById(rootView, id);
      if (likeLayout == null) {
        break missingId;
      }

      // Reached only with all six views present; the root cast to ConstraintLayout is unchecked
      // and throws ClassCastException on another root type.
      return new SympathyButtonsBinding((ConstraintLayout) rootView, dislikeBackground,
          dislikeCross, likeBackground, likeHeart, dislikeLayout, likeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
