/*
 * Binds the profile avatar item layout to typed view references. inflate loads the layout,
 * optionally attaches it, then hands the root to bind. bind looks up six required children by ID
 * in a fixed order and fails on the first one missing. The resulting object holds those references
 * plus the root for the caller to use.
 */
package app.profile.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources18.Layouts;
import app.resources18.ViewIds;
import com.google.android.exoplayer2.ui.PlayerView;

public final class AvatarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addAvatarIcon;

  @NonNull
  public final ImageView photoAvatar;

  @NonNull
  public final ImageView cyraNex;

  @NonNull
  public final FrameLayout addAvatarLayout;

  @NonNull
  public final PlayerView cyraNexPlayer;

  @NonNull
  public final View fadeBottom;

  private AvatarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView addAvatarIcon,
      @NonNull ImageView photoAvatar, @NonNull ImageView cyraNex,
      @NonNull FrameLayout addAvatarLayout, @NonNull PlayerView cyraNexPlayer,
      @NonNull View fadeBottom) {
    this.rootView = rootView;
    this.addAvatarIcon = addAvatarIcon;
    this.photoAvatar = photoAvatar;
    this.cyraNex = cyraNex;
    this.addAvatarLayout = addAvatarLayout;
    this.cyraNexPlayer = cyraNexPlayer;
    this.fadeBottom = fadeBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvatarBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attach set to false so the item's own root comes back and the parent still
    // supplies layout params; it is added by hand afterwards, and with attachToParent true a null
    // parent fails at addView.
    View root = inflater.inflate(Layouts.user_profile__vh_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvatarBinding bind(@NonNull View rootView) {
    // id holds the last ID tried, so after a break it names the missing view for the error
    // message.
    int id;
    // Labeled block: any break skips the return and falls through to the throw below, so only a
    // full set of views reaches the constructor.
    missingId: {
      id = ViewIds.image_view_add_avatar_icon;
      ImageView addAvatarIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (addAvatarIcon == null) {
        break missingId;
      }

      id = ViewIds.image_view_photo_avatar;
      ImageView photoAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (photoAvatar == null) {
        break missingId;
      }

      id = ViewIds.image_view_video_avatar;
      ImageView cyraNex = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cyraNex == null) {
        break missingId;
      }

      id = ViewIds.layout_add_avatar;
      FrameLayout addAvatarLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (addAvatarLayout == null) {
        break missingId;
      }

      id = ViewIds.player_view_video_avatar;
      PlayerView cyraNexPlayer = (PlayerView) ViewBindings.findChildViewById(rootView, id);
      if (cyraNexPlayer == null) {
        break missingId;
      }

      id = ViewIds.view_fade_bottom;
      View fadeBottom = ViewBindings.findChildViewById(rootView, id);
      if (fadeBottom == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here; a root of another type throws
      // ClassCastException even when all six children exist.
      return new AvatarBinding((ConstraintLayout) rootView, addAvatarIcon, photoAvatar, cyraNex,
          addAvatarLayout, cyraNexPlayer, fadeBottom);
    }
    // getResourceName turns the failed numeric ID into its resource name, so the message names the
    // view instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
