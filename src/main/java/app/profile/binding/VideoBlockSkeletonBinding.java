/*
 * Exposes the placeholder pieces of a loading skeleton whose root is a ShimmerFrameLayout from the
 * shimmer library: a title, a button and four items, each typed only as View. inflate delegates to
 * bind. bind looks up all six children in id order and throws a NullPointerException naming the
 * first missing one.
 */
package app.profile.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import app.resources18.Layouts;
import app.resources18.ViewIds;

public final class VideoBlockSkeletonBinding implements ViewBinding {
  /**
   * getRoot returns this as ShimmerFrameLayout, so callers get the shimmer layout type without
   * casting.
   */
  @NonNull
  private final ShimmerFrameLayout root;

  /**
   * The six placeholders are plain View fields: bind checks only that they exist, so any view
   * class is accepted at these ids.
   */
  @NonNull
  public final View shimmerButton;

  @NonNull
  public final View shimmerItem1;

  @NonNull
  public final View shimmerItem2;

  @NonNull
  public final View shimmerItem3;

  @NonNull
  public final View shimmerItem4;

  @NonNull
  public final View shimmerTitle;

  private VideoBlockSkeletonBinding(@NonNull ShimmerFrameLayout root, @NonNull View shimmerButton,
      @NonNull View shimmerItem1, @NonNull View shimmerItem2, @NonNull View shimmerItem3,
      @NonNull View shimmerItem4, @NonNull View shimmerTitle) {
    this.root = root;
    this.shimmerButton = shimmerButton;
    this.shimmerItem1 = shimmerItem1;
    this.shimmerItem2 = shimmerItem2;
    this.shimmerItem3 = shimmerItem3;
    this.shimmerItem4 = shimmerItem4;
    this.shimmerTitle = shimmerTitle;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static VideoBlockSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays off so that bind sees the inflated view, not parent.
    View root = inflater.inflate(Layouts.user_profile__video_block_skeleton, parent, false);
    // A null parent here with attachToParent true throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoBlockSkeletonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = ViewIds.view_shimmer_video_button;
      View shimmerButton = ViewBindings.findChildViewById(rootView, id);
      if (shimmerButton == null) {
        break missingId;
      }

      // Item ids 1 to 4 map one-to-one onto shimmerItem1 to shimmerItem4; if item 3 is absent
      // while items 1 and 2 exist, the error names view_shimmer_video_item_3.
      id = ViewIds.view_shimmer_video_item_1;
      View shimmerItem1 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerItem1 == null) {
        break missingId;
      }

      id = ViewIds.view_shimmer_video_item_2;
      View shimmerItem2 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerItem2 == null) {
        break missingId;
      }

      id = ViewIds.view_shimmer_video_item_3;
      View shimmerItem3 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerItem3 == null) {
        break missingId;
      }

      id = ViewIds.view_shimmer_video_item_4;
      View shimmerItem4 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerItem4 == null) {
        break missingId;
      }

      id = ViewIds.view_shimmer_video_title;
      View shimmerTitle = ViewBindings.findChildViewById(rootView, id);
      if (shimmerTitle == null) {
        break missingId;
      }

      // The root must be a ShimmerFrameLayout or this cast throws ClassCastException.
      return new VideoBlockSkeletonBinding((ShimmerFrameLayout) rootView, shimmerButton,
          shimmerItem1, shimmerItem2, shimmerItem3, shimmerItem4, shimmerTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
