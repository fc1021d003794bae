/*
 * Wraps one vh_your_fenbefen_item view. It is a FrameLayout root with a ConstraintLayout
 * container, an avatar image, a PlayerView for video, marker, status and overlay icons, and age
 * and nickname texts. inflate creates the tree and passes its root to bind, which looks up eight
 * children in a fixed order and constructs the binding only when all are found. A missing child
 * produces a NullPointerException naming the first absent ID in that order.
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

/**
 * Holds the views of one your-fenbefen item. It has the same fields as the for-you item except
 * the like and dislike buttons.
 */
public final class YourFenbefenItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageViewAvatar;

  @NonNull
  public final ImageView imageViewMarkerIcon;

  @NonNull
  public final ImageView imageViewOverlay;

  @NonNull
  public final ImageView imageViewStatusIcon;

  @NonNull
  public final ConstraintLayout layoutContainer;

  /**
   * Bound to the ID player_view_video_avatar, the same ID the for-you item uses for its player;
   * the field name does not match it.
   */
  @NonNull
  public final PlayerView playerViewCyraNex;

  @NonNull
  public final TextView textViewAge;

  @NonNull
  public final TextView textViewNickname;

  private YourFenbefenItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imageViewAvatar, @NonNull ImageView imageViewMarkerIcon,
      @NonNull ImageView imageViewOverlay, @NonNull ImageView imageViewStatusIcon,
      @NonNull ConstraintLayout layoutContainer, @NonNull PlayerView playerViewCyraNex,
      @NonNull TextView textViewAge, @NonNull TextView textViewNickname) {
    this.rootView = rootView;
    this.imageViewAvatar = imageViewAvatar;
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
  public static YourFenbefenItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new root, which bind needs, while parent still
    // supplies layout params. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.vh_your_fenbefen_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YourFenbefenItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks here with id set to the ID just tried. With image_view_avatar
    // present and image_view_marker_icon missing, the exception names image_view_marker_icon and
    // the remaining six lookups never run.
    missingId: {
      id = R.id.image_view_avatar;
      ImageView imageViewAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAvatar == null) {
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

      // The FrameLayout cast comes after all eight lookups, so a root of the wrong type fails with
      // ClassCastException instead of a missing-ID message.
      return new YourFenbefenItemBinding((FrameLayout) rootView, imageViewAvatar,
          imageViewMarkerIcon, imageViewOverlay, imageViewStatusIcon, layoutContainer,
          playerViewCyraNex, textViewAge, textViewNickname);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, which makes the
    // exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
