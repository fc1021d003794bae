/*
 * Wraps one vh_for_you_fenbefen_item view. It is a FrameLayout root holding a ConstraintLayout
 * container, an avatar image, a PlayerView for video, like and dislike buttons, marker, status and
 * overlay icons, and age and nickname texts. inflate builds the tree and passes its root to bind,
 * which looks up all ten children in a fixed order and constructs the binding only if every one is
 * found. Otherwise it throws a NullPointerException naming the first missing ID in that order, so
 * once one missing view is added the next may surface.
 */
package ui.fenbefen.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.exoplayer2.ui.PlayerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import fenbefen.R;

public final class ForYouFenbefenItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageViewAvatar;

  @NonNull
  public final ImageView imageViewDislike;

  @NonNull
  public final ImageView imageViewLike;

  @NonNull
  public final ImageView imageViewMarkerIcon;

  @NonNull
  public final ImageView imageViewOverlay;

  @NonNull
  public final ImageView imageViewStatusIcon;

  @NonNull
  public final ConstraintLayout layoutContainer;

  /**
   * Bound to the ID player_view_video_avatar, which differs from the field name; search the layout
   * by that ID.
   */
  @NonNull
  public final PlayerView playerViewCyraNex;

  @NonNull
  public final TextView textViewAge;

  @NonNull
  public final TextView textViewNickname;

  private ForYouFenbefenItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imageViewAvatar, @NonNull ImageView imageViewDislike,
      @NonNull ImageView imageViewLike, @NonNull ImageView imageViewMarkerIcon,
      @NonNull ImageView imageViewOverlay, @NonNull ImageView imageViewStatusIcon,
      @NonNull ConstraintLayout layoutContainer, @NonNull PlayerView playerViewCyraNex,
      @NonNull TextView textViewAge, @NonNull TextView textViewNickname) {
    this.rootView = rootView;
    this.imageViewAvatar = imageViewAvatar;
    this.imageViewDislike = imageViewDislike;
    this.imageViewLike = imageViewLike;
    this.imageViewMarkerIcon = imageViewMarkerIcon;
    this.imageViewOverlay = imageViewOverlay;
    this.imageViewStatusIcon = imageViewStatusIcon;
    this.layoutContainer = layoutContainer;
    this.playerViewCyraNex = playerViewCyraNex;
    this.textViewAge = textViewAge;
    this.textViewNickname = textViewNickname;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForYouFenbefenItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the new root instead of parent, and that root
    // is what bind must receive; parent still supplies layout params. When attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.vh_for_you_fenbefen_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForYouFenbefenItemBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks here with id holding the ID just tried. If the avatar, dislike
    // and like views exist but image_view_marker_icon does not, the message carries the full
    // resource name of image_view_marker_icon.
    missingId: {
      id = R.id.image_view_avatar;
      ImageView imageViewAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAvatar == null) {
        break missingId;
      }

      id = R.id.image_view_dislike;
      ImageView imageViewDislike = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDislike == null) {
        break missingId;
      }

      id = R.id.image_view_like;
      ImageView imageViewLike = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLike == null) {
        break missingId;
      }

      id = R.id.image_view_marker_icon;
      ImageView imageViewMarkerIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMarkerIcon == null) {
        break missingId;
      }

      id = R.id.image_view_overlay;
      ImageView imageViewOverlay = ViewBindings.findChildViewById(rootView, id);
      if (imageViewOverlay == null) {
        break missingId;
      }

      id = R.id.image_view_status_icon;
      ImageView imageViewStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewStatusIcon == null) {
        break missingId;
      }

      // layout_container is a child found by lookup here, unlike FenbefenFragmentBinding, whose
      // container is the root itself.
      id = R.id.layout_container;
      ConstraintLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.player_view_video_avatar;
      PlayerView playerViewCyraNex = ViewBindings.findChildViewById(rootView, id);
      if (playerViewCyraNex == null) {
        break missingId;
      }

      id = R.id.text_view_age;
      TextView textViewAge = ViewBindings.findChildViewById(rootView, id);
      if (textViewAge == null) {
        break missingId;
      }

      id = R.id.text_view_nickname;
      TextView textViewNickname = ViewBindings.findChildViewById(rootView, id);
      if (textViewNickname == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all ten lookups succeed, so a root of the wrong type
      // surfaces as ClassCastException, not as a missing ID.
      return new ForYouFenbefenItemBinding((FrameLayout) rootView, imageViewAvatar,
          imageViewDislike, imageViewLike, imageViewMarkerIcon, imageViewOverlay, imageViewStatusIcon,
          layoutContainer, playerViewCyraNex, textViewAge, textViewNickname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
