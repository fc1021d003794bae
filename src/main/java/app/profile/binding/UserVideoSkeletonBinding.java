/*
 * Binds the loading placeholder for a video tile, a shimmer container with two plain child views,
 * to typed fields. inflate builds it from user_video__vh_skeleton and passes it to bind, which
 * finds both children and wraps them with the root.
 */
package app.profile.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.resources18.Layouts;
import app.resources18.ViewIds;

public final class UserVideoSkeletonBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final View viewShimmer;

  @NonNull
  public final View viewShimmerHorizontal;

  private UserVideoSkeletonBinding(@NonNull ShimmerFrameLayout rootView, @NonNull View viewShimmer,
      @NonNull View viewShimmerHorizontal) {
    this.rootView = rootView;
    this.viewShimmer = viewShimmer;
    this.viewShimmerHorizontal = viewShimmerHorizontal;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserVideoSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below, so the returned binding wraps the shimmer root, not
    // parent.
    View root = inflater.inflate(Layouts.user_video__vh_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserVideoSkeletonBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      // Only two children are required, so view_shimmer is the id reported whenever both are
      // absent.
      id = ViewIds.view_shimmer;
      View viewShimmer = ViewBindings.findChildViewById(rootView, id);
      if (viewShimmer == null) {
        break missingId;
      }

      id = ViewIds.view_shimmer_horizontal;
      View viewShimmerHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (viewShimmerHorizontal == null) {
        break missingId;
      }

      return new UserVideoSkeletonBinding((ShimmerFrameLayout) rootView, viewShimmer,
          viewShimmerHorizontal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
