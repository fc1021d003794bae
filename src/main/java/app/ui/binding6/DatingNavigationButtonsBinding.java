/*
 * Inflates or binds a ConstraintLayout holding like and dislike controls: a background image and
 * an icon for each, two MotionLayouts and a rewind image. inflate creates the view tree and hands
 * it to bind, which resolves all seven children by id in a fixed order and builds the binding only
 * if every lookup succeeds. At the first absent child the labeled block is left and a
 * NullPointerException carrying that id's resource name is thrown, so the remaining ids are never
 * checked.
 */
package app.ui.binding6;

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

import app.res.LayoutIds;
import app.res.ViewIds;

/**
 * Создан из layout_video_dating_navigation_buttons.xml.
 */
public final class DatingNavigationButtonsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageFilterView dislikeBackground;

  @NonNull
  public final ImageView dislikeCross;

  @NonNull
  public final ImageFilterView likeBackground;

  @NonNull
  public final ImageView likeHeart;

  @NonNull
  public final ImageView rewindButton;

  @NonNull
  public final MotionLayout dislikeMotionLayout;

  @NonNull
  public final MotionLayout likeMotionLayout;

  private DatingNavigationButtonsBinding(@NonNull ConstraintLayout root,
      @NonNull ImageFilterView dislikeBackground, @NonNull ImageView dislikeCross,
      @NonNull ImageFilterView likeBackground, @NonNull ImageView likeHeart,
      @NonNull ImageView rewindButton, @NonNull MotionLayout dislikeMotionLayout,
      @NonNull MotionLayout likeMotionLayout) {
    this.root = root;
    this.dislikeBackground = dislikeBackground;
    this.dislikeCross = dislikeCross;
    this.likeBackground = likeBackground;
    this.likeHeart = likeHeart;
    this.rewindButton = rewindButton;
    this.dislikeMotionLayout = dislikeMotionLayout;
    this.likeMotionLayout = likeMotionLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Inflates against parent so the new root gets layout params from it, but with attachToRoot
   * false, because LayoutInflater returns the parent instead of the new view when it attaches;
   * bind needs the new view, so attaching is done afterwards with addView. parent may be null only
   * when attachToParent is false, since addView is called on it otherwise.
   */
  @NonNull
  public static DatingNavigationButtonsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.layout_video_dating_navigation_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in this order: dislike background, dislike cross, like background, like heart,
   * rewind, dislike motion layout, like motion layout. For example, if only the like heart is
   * absent, the first three succeed, id is left at image_view_like_heart when the break runs and
   * the exception names it.
   */
  @NonNull
  public static DatingNavigationButtonsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.image_view_dislike_background;
      ImageFilterView dislikeBackground = ViewBindings.findChildViewById(rootView, id);
      if (dislikeBackground == null) {
        break missingId;
      }

      id = ViewIds.image_view_dislike_cross;
      ImageView dislikeCross = ViewBindings.findChildViewById(rootView, id);
      if (dislikeCross == null) {
        break missingId;
      }

      id = ViewIds.image_view_like_background;
      ImageFilterView likeBackground = ViewBindings.findChildViewById(rootView, id);
      if (likeBackground == null) {
        break missingId;
      }

      id = ViewIds.image_view_like_heart;
      ImageView likeHeart = ViewBindings.findChildViewById(rootView, id);
      if (likeHeart == null) {
        break missingId;
      }

      id = ViewIds.image_view_rewind;
      ImageView rewindButton = ViewBindings.findChildViewById(rootView, id);
      if (rewindButton == null) {
        break missingId;
      }

      id = ViewIds.motion_layout_dislike;
      MotionLayout dislikeMotionLayout = ViewBindings.findChildViewById(rootView, id);
      if (dislikeMotionLayout == null) {
        break missingId;
      }

      id = ViewIds.motion_layout_like;
      MotionLayout likeMotionLayout = ViewBindings.findChildViewById(rootView, id);
      if (likeMotionLayout == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null; the root cast happens last, so a
      // root that is not a ConstraintLayout fails with ClassCastException here.
      return new DatingNavigationButtonsBinding((ConstraintLayout) rootView, dislikeBackground,
          dislikeCross, likeBackground, likeHeart, rewindButton, dislikeMotionLayout,
          likeMotionLayout);
    }
    // id holds whichever lookup broke out of the block, and getResourceName turns it into a
    // package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
