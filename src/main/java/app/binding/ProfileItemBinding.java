/*
 * Binds a profile row, giving typed access to its avatar image, video count text and name text.
 * inflate creates item_profile without attaching, optionally adds it to parent, and then delegates
 * to bind. bind looks up the three children in order and throws on the first one absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.drawable.ResourceIds;
import app.drawable.ResourceLayouts;

public final class ProfileItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewAvatar;

  @NonNull
  public final TextView textViewCountVideo;

  @NonNull
  public final TextView textViewName;

  /**
   * Every argument is non-null by the time this runs, because bind reaches the constructor only
   * after all three lookups succeed.
   */
  private ProfileItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageViewAvatar,
      @NonNull TextView textViewCountVideo, @NonNull TextView textViewName) {
    this.rootView = rootView;
    this.imageViewAvatar = imageViewAvatar;
    this.textViewCountVideo = textViewCountVideo;
    this.textViewName = textViewName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The call returns the row root because attach is false. Adding the root afterwards keeps the
    // return value the same in both cases.
    View root = inflater.inflate(ResourceLayouts.item_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported below.
    int id;
    missingId: {
      id = ResourceIds.image_view_avatar;
      ImageView imageViewAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAvatar == null) {
        break missingId;
      }

      id = ResourceIds.text_view_count_video;
      TextView textViewCountVideo = ViewBindings.findChildViewById(rootView, id);
      if (textViewCountVideo == null) {
        break missingId;
      }

      // text_view_name is also used by the history search row; each binding searches only under
      // its own root.
      id = ResourceIds.text_view_name;
      TextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      return new ProfileItemBinding((ConstraintLayout) rootView, imageViewAvatar, textViewCountVideo,
          textViewName);
    }
    // For instance, a layout that lacks the count view yields a message ending in the resource
    // name for text_view_count_video.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
