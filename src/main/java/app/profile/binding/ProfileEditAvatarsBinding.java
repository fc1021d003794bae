/*
 * Binds the avatar-choice row, which holds a photo option and a second option built around a video
 * player, to typed fields. inflate builds the row from profile_edit_vh_avatars and hands it to
 * bind. bind finds ten required children in a fixed order and builds the instance from them plus
 * the root. Fields prefixed cyraNex hold the children found under the video_avatar_* ids, so a
 * search by field name will not match the layout ids. A missing child ends binding with a
 * NullPointerException naming the first absent id.
 */
package app.profile.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;

import app.resources18.Layouts;
import app.resources18.ViewIds;

public final class ProfileEditAvatarsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView photoAvatarBonus;

  @NonNull
  public final TextView photoAvatarDescription;

  @NonNull
  public final ImageView photoAvatarIcon;

  /**
   * Plain View found under video_avatar_area; only the View type is required of it.
   */
  @NonNull
  public final View cyraNexArea;

  @NonNull
  public final TextView cyraNexBonus;

  @NonNull
  public final TextView cyraNexDescription;

  @NonNull
  public final ImageView cyraNexIcon;

  @NonNull
  public final CardView cyraNexIconContainer;

  @NonNull
  public final ImageView cyraNexIconForeground;

  /**
   * PlayerView found under video_avatar_player_view; this binding only holds the reference and
   * sets up no player.
   */
  @NonNull
  public final PlayerView cyraNexPlayerView;

  private ProfileEditAvatarsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView photoAvatarBonus, @NonNull TextView photoAvatarDescription,
      @NonNull ImageView photoAvatarIcon, @NonNull View cyraNexArea,
      @NonNull TextView cyraNexBonus, @NonNull TextView cyraNexDescription,
      @NonNull ImageView cyraNexIcon, @NonNull CardView cyraNexIconContainer,
      @NonNull ImageView cyraNexIconForeground, @NonNull PlayerView cyraNexPlayerView) {
    this.rootView = rootView;
    this.photoAvatarBonus = photoAvatarBonus;
    this.photoAvatarDescription = photoAvatarDescription;
    this.photoAvatarIcon = photoAvatarIcon;
    this.cyraNexArea = cyraNexArea;
    this.cyraNexBonus = cyraNexBonus;
    this.cyraNexDescription = cyraNexDescription;
    this.cyraNexIcon = cyraNexIcon;
    this.cyraNexIconContainer = cyraNexIconContainer;
    this.cyraNexIconForeground = cyraNexIconForeground;
    this.cyraNexPlayerView = cyraNexPlayerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileEditAvatarsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView below rather than by the inflater, and parent must be
    // non-null whenever it is true.
    View root = inflater.inflate(Layouts.profile_edit_vh_avatars, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileEditAvatarsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      // The three photo_avatar_* children are looked up first, so when a photo child and a video
      // child are both absent, the photo id is the one reported.
      id = ViewIds.photo_avatar_bonus;
      TextView photoAvatarBonus = ViewBindings.findChildViewById(rootView, id);
      if (photoAvatarBonus == null) {
        break missingId;
      }

      id = ViewIds.photo_avatar_description;
      TextView photoAvatarDescription = ViewBindings.findChildViewById(rootView, id);
      if (photoAvatarDescription == null) {
        break missingId;
      }

      id = ViewIds.photo_avatar_icon;
      ImageView photoAvatarIcon = ViewBindings.findChildViewById(rootView, id);
      if (photoAvatarIcon == null) {
        break missingId;
      }

      // From here, ids named video_avatar_* feed locals and fields named cyraNex*; the id, not the
      // name, decides which view lands in each field.
      id = ViewIds.video_avatar_area;
      View cyraNexArea = ViewBindings.findChildViewById(rootView, id);
      if (cyraNexArea == null) {
        break missingId;
      }

      id = ViewIds.video_avatar_bonus;
      TextView cyraNexBonus = ViewBindings.findChildViewById(rootView, id);
      if (cyraNexBonus == null) {
        break missingId;
      }

      id = ViewIds.video_avatar_description;
      TextView cyraNexDescription = ViewBindings.findChildViewById(rootView, id);
      if (cyraNexDescription == null) {
        break missingId;
      }

      id = ViewIds.video_avatar_icon;
      ImageView cyraNexIcon = ViewBindings.findChildViewById(rootView, id);
      if (cyraNexIcon == null) {
        break missingId;
      }

      id = ViewIds.video_avatar_icon_container;
      CardView cyraNexIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (cyraNexIconContainer == null) {
        break missingId;
      }

      id = ViewIds.video_avatar_icon_foreground;
      ImageView cyraNexIconForeground = ViewBindings.findChildViewById(rootView, id);
      if (cyraNexIconForeground == null) {
        break missingId;
      }

      id = ViewIds.video_avatar_player_view;
      // A child whose id matches but whose class is not PlayerView throws ClassCastException on
      // this assignment instead of being reported as missing.
      PlayerView cyraNexPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (cyraNexPlayerView == null) {
        break missingId;
      }

      return new ProfileEditAvatarsBinding((ConstraintLayout) rootView, photoAvatarBonus,
          photoAvatarDescription, photoAvatarIcon, cyraNexArea, cyraNexBonus,
          cyraNexDescription, cyraNexIcon, cyraNexIconContainer,
          cyraNexIconForeground, cyraNexPlayerView);
    }
    // id still holds the last value assigned before the break, which is the id whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
