/*
 * Binds a header whose ConstraintLayout root holds back and breadcrumb icons, an avatar, a title,
 * a status line and a text container, and checks that each required child exists before the
 * binding is built. bind runs the lookups in turn and passes the results to the private
 * constructor. With no inflate method, callers must supply a view that is already inflated.
 */
package videochat.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import app.res2.ViewIds;

public final class VideoChatHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconBreadCrumbs;

  @NonNull
  public final ShapeableImageView imageViewAvatar;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final TextView textViewStatus;

  @NonNull
  public final TextView textViewToolbarTitle;

  /**
   * Holds the same object as rootView: bind casts the root itself into this field instead of
   * finding a child, so both references point at one view.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayout toolbarTextContainer;

  private VideoChatHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconBreadCrumbs, @NonNull ShapeableImageView imageViewAvatar,
      @NonNull ImageView imageViewBack, @NonNull TextView textViewStatus,
      @NonNull TextView textViewToolbarTitle, @NonNull ConstraintLayout container,
      @NonNull LinearLayout toolbarTextContainer) {
    this.rootView = rootView;
    this.iconBreadCrumbs = iconBreadCrumbs;
    this.imageViewAvatar = imageViewAvatar;
    this.imageViewBack = imageViewBack;
    this.textViewStatus = textViewStatus;
    this.textViewToolbarTitle = textViewToolbarTitle;
    this.container = container;
    this.toolbarTextContainer = toolbarTextContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoChatHeaderBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    // Lookups run in field order, so when several views are absent the error names the earliest;
    // for example, icon_bread_crumbs is reported before text_view_status.
    missingId: {
      id = ViewIds.icon_bread_crumbs;
      ImageView iconBreadCrumbs = ViewBindings.findChildViewById(rootView, id);
      if (iconBreadCrumbs == null) {
        break missingId;
      }

      id = ViewIds.image_view_avatar;
      ShapeableImageView imageViewAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAvatar == null) {
        break missingId;
      }

      id = ViewIds.image_view_back;
      ImageView imageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = ViewIds.text_view_status;
      TextView textViewStatus = ViewBindings.findChildViewById(rootView, id);
      if (textViewStatus == null) {
        break missingId;
      }

      id = ViewIds.text_view_toolbar_title;
      TextView textViewToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewToolbarTitle == null) {
        break missingId;
      }

      // id is not updated here and no search is made; if the root is not a ConstraintLayout, this
      // cast throws ClassCastException before toolbar_text_container is checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = ViewIds.toolbar_text_container;
      LinearLayout toolbarTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTextContainer == null) {
        break missingId;
      }

      return new VideoChatHeaderBinding((ConstraintLayout) rootView, iconBreadCrumbs, imageViewAvatar, imageViewBack, textViewStatus, textViewToolbarTitle, container, toolbarTextContainer);
    }
    // Reached only through a break, with id still holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
