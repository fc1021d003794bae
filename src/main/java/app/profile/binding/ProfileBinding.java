/*
 * Gives typed access to the views of a profile screen whose root is a ConstraintLayout. It is
 * built only through bind, from a view inflated elsewhere. bind looks up eleven child ids beneath
 * the root in a fixed order and stops at the first one that is absent, reporting its resource name
 * in a NullPointerException; otherwise it hands every view to the private constructor. The
 * skeleton child is wrapped in its own nested binding, and container is the root cast again, so
 * both fields hold one object.
 */
package app.profile.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources18.ViewIds;
import ru.meltenex.sunlight.user_profile_impl.presentation.view.ProfileSympathyButtons;

public final class ProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView activitiesButton;

  @NonNull
  public final View activitiesBadge;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView backToSlButton;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FrameLayout errorLayout;

  @NonNull
  public final ImageView moreButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * A nested binding over the child found at layout_skeleton, not a view; the views inside that
   * child are reached through its own fields.
   */
  @NonNull
  public final ProfileSkeletonBinding skeleton;

  @NonNull
  public final ComposeView snackbarView;

  @NonNull
  public final ProfileSympathyButtons sympathyButtons;

  private ProfileBinding(@NonNull ConstraintLayout root, @NonNull ImageView activitiesButton,
      @NonNull View activitiesBadge, @NonNull ImageView backButton,
      @NonNull ImageView backToSlButton, @NonNull ConstraintLayout container,
      @NonNull FrameLayout errorLayout, @NonNull ImageView moreButton,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull ProfileSkeletonBinding skeleton, @NonNull ComposeView snackbarView,
      @NonNull ProfileSympathyButtons sympathyButtons) {
    this.root = root;
    this.activitiesButton = activitiesButton;
    this.activitiesBadge = activitiesBadge;
    this.backButton = backButton;
    this.backToSlButton = backToSlButton;
    this.container = container;
    this.errorLayout = errorLayout;
    this.moreButton = moreButton;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.skeleton = skeleton;
    this.snackbarView = snackbarView;
    this.sympathyButtons = sympathyButtons;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * rootView must be this layout's ConstraintLayout root, or the casts below throw
   * ClassCastException instead of the missing-id error. Ids are searched only among the
   * descendants of rootView, so a view with the same id outside it is not picked up.
   */
  @NonNull
  public static ProfileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Ids are checked in the alphabetical order of their names, so the message names the first
      // missing view in that order, not in field order.
      id = ViewIds.compose_view_snackbar;
      ComposeView snackbarView = ViewBindings.findChildViewById(rootView, id);
      if (snackbarView == null) {
        break missingId;
      }

      id = ViewIds.image_view_back;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = ViewIds.image_view_back_to_sl;
      ImageView backToSlButton = ViewBindings.findChildViewById(rootView, id);
      if (backToSlButton == null) {
        break missingId;
      }

      id = ViewIds.image_view_more;
      ImageView moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      id = ViewIds.image_view_user_activities;
      ImageView activitiesButton = ViewBindings.findChildViewById(rootView, id);
      if (activitiesButton == null) {
        break missingId;
      }

      id = ViewIds.layout_error;
      FrameLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = ViewIds.layout_skeleton;
      View skeleton = ViewBindings.findChildViewById(rootView, id);
      if (skeleton == null) {
        break missingId;
      }
      // The nested bind runs before the remaining ids are checked, so any exception it throws
      // surfaces ahead of a later missing id such as profile_recycler_view.
      ProfileSkeletonBinding binding_skeleton = ProfileSkeletonBinding.bind(skeleton);

      id = ViewIds.profile_recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // This cast sits mid-sequence: a root of the wrong type fails here only after the first
      // eight lookups have succeeded.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = ViewIds.profile_swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = ViewIds.profile_sympathy_buttons;
      // The generic lookup casts to the custom view class at this assignment, so a different class
      // placed at profile_sympathy_buttons throws ClassCastException.
      ProfileSympathyButtons sympathyButtons = ViewBindings.findChildViewById(rootView, id);
      if (sympathyButtons == null) {
        break missingId;
      }

      id = ViewIds.view_activities_badge;
      View activitiesBadge = ViewBindings.findChildViewById(rootView, id);
      if (activitiesBadge == null) {
        break missingId;
      }

      return new ProfileBinding((ConstraintLayout) rootView, activitiesButton, activitiesBadge,
          backButton, backToSlButton, container, errorLayout, moreButton, recyclerView,
          swipeRefresh, binding_skeleton, snackbarView, sympathyButtons);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so a missing
    // swipe-refresh view is reported by a name ending in id/profile_swipe_refresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
