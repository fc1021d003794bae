/*
 * Binds the profile loading-skeleton layout to typed references: an anchor, an avatar image, a
 * bottom fade and ten shimmer views. Only bind is offered, so the caller inflates the layout
 * elsewhere and passes its root in. bind resolves the thirteen children one by one and stops at
 * the first missing ID with an exception that names it. Every child except avatar is kept as a
 * plain View, so none of those lookups involves a cast that could fail.
 */
package app.profile.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources18.ViewIds;

public final class ProfileSkeletonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held without a cast; bind asks nothing of this view beyond being a View.
   */
  @NonNull
  public final View anchor;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final View fadeBottom;

  /**
   * The four horizontal shimmer bars are separate fields, numbered in the order bind looks them
   * up, not a collection.
   */
  @NonNull
  public final View shimmerHorizontal1;

  @NonNull
  public final View shimmerHorizontal2;

  @NonNull
  public final View shimmerHorizontal3;

  @NonNull
  public final View shimmerHorizontal4;

  @NonNull
  public final View shimmerVideoButton;

  /**
   * Video-item shimmers one to four are resolved after the video button and before the title.
   */
  @NonNull
  public final View shimmerVideoItem1;

  @NonNull
  public final View shimmerVideoItem2;

  @NonNull
  public final View shimmerVideoItem3;

  @NonNull
  public final View shimmerVideoItem4;

  @NonNull
  public final View shimmerVideoTitle;

  /**
   * Private: instances come only from bind, which passes a non-null value for every argument.
   */
  private ProfileSkeletonBinding(@NonNull ConstraintLayout rootView, @NonNull View anchor,
      @NonNull ImageView avatar, @NonNull View fadeBottom, @NonNull View shimmerHorizontal1,
      @NonNull View shimmerHorizontal2, @NonNull View shimmerHorizontal3,
      @NonNull View shimmerHorizontal4, @NonNull View shimmerVideoButton,
      @NonNull View shimmerVideoItem1, @NonNull View shimmerVideoItem2,
      @NonNull View shimmerVideoItem3, @NonNull View shimmerVideoItem4,
      @NonNull View shimmerVideoTitle) {
    this.rootView = rootView;
    this.anchor = anchor;
    this.avatar = avatar;
    this.fadeBottom = fadeBottom;
    this.shimmerHorizontal1 = shimmerHorizontal1;
    this.shimmerHorizontal2 = shimmerHorizontal2;
    this.shimmerHorizontal3 = shimmerHorizontal3;
    this.shimmerHorizontal4 = shimmerHorizontal4;
    this.shimmerVideoButton = shimmerVideoButton;
    this.shimmerVideoItem1 = shimmerVideoItem1;
    this.shimmerVideoItem2 = shimmerVideoItem2;
    this.shimmerVideoItem3 = shimmerVideoItem3;
    this.shimmerVideoItem4 = shimmerVideoItem4;
    this.shimmerVideoTitle = shimmerVideoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileSkeletonBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up; after a break it still holds the one that failed, which the
    // error message reports.
    int id;
    // Breaking out skips the constructor call, and lookups after the first missing view are never
    // attempted, so only the first gap is reported.
    missingId: {
      id = ViewIds.view_anchor;
      View anchor = ViewBindings.findChildViewById(rootView, id);
      if (anchor == null) {
        break missingId;
      }

      id = ViewIds.view_avatar;
      // The only child cast to a specific widget type; a view with this ID of another type throws
      // ClassCastException here rather than taking the missing-view path.
      ImageView avatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = ViewIds.view_fade_bottom;
      View fadeBottom = ViewBindings.findChildViewById(rootView, id);
      if (fadeBottom == null) {
        break missingId;
      }

      id = ViewIds.view_shimmer_horizontal_1;
      View shimmerHorizontal1 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerHorizontal1 == null) {
        break missingId;
      }

      id = ViewIds.view_shimmer_horizontal_2;
      View shimmerHorizontal2 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerHorizontal2 == null) {
        break missingId;
      }

      id = ViewIds.view_shimmer_horizontal_3;
      View shimmerHorizontal3 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerHorizontal3 == null) {
        break missingId;
      }

      id = ViewIds.view_shimmer_horizontal_4;
      View shimmerHorizontal4 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerHorizontal4 == null) {
        break missingId;
      }

      id = ViewIds.view_shimmer_video_button;
      View shimmerVideoButton = ViewBindings.findChildViewById(rootView, id);
      if (shimmerVideoButton == null) {
        break missingId;
      }

      id = ViewIds.view_shimmer_video_item_1;
      View shimmerVideoItem1 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerVideoItem1 == null) {
        break missingId;
      }

      id = ViewIds.view_shimmer_video_item_2;
      View shimmerVideoItem2 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerVideoItem2 == null) {
        break missingId;
      }

      id = ViewIds.view_shimmer_video_item_3;
      View shimmerVideoItem3 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerVideoItem3 == null) {
        break missingId;
      }

      id = ViewIds.view_shimmer_video_item_4;
      View shimmerVideoItem4 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerVideoItem4 == null) {
        break missingId;
      }

      id = ViewIds.view_shimmer_video_title;
      View shimmerVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (shimmerVideoTitle == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; the root cast to ConstraintLayout can
      // still fail if the layout's root is of another type.
      return new ProfileSkeletonBinding((ConstraintLayout) rootView, anchor, avatar, fadeBottom,
          shimmerHorizontal1, shimmerHorizontal2, shimmerHorizontal3, shimmerHorizontal4,
          shimmerVideoButton, shimmerVideoItem1, shimmerVideoItem2, shimmerVideoItem3,
          shimmerVideoItem4, shimmerVideoTitle);
    }
    // Converts the numeric ID back to its resource name so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
