/*
 * Holds typed references to the views of one clip list item. inflate builds
 * ResourceLayouts.item_clip and passes the new root to bind. bind finds the six required child
 * views and throws when any one is absent. Instances keep only these final references, so one can
 * stay with its item view for as long as that view lives.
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

public final class ClipItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from the same cast of the root view, so contentLayout and getRoot() return one object.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView imageViewBackground;

  @NonNull
  public final ImageView imageViewLikeIcon;

  @NonNull
  public final ImageView imageViewWatchIcon;

  @NonNull
  public final ImageView imageViewLogo;

  @NonNull
  public final TextView textViewLikeCounter;

  @NonNull
  public final TextView textViewWatchCounter;

  /**
   * Private, so instances come only from bind, which has already found every argument.
   */
  private ClipItemBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout contentLayout,
      @NonNull ImageView imageViewBackground, @NonNull ImageView imageViewLikeIcon,
      @NonNull ImageView imageViewWatchIcon, @NonNull ImageView imageViewLogo,
      @NonNull TextView textViewLikeCounter, @NonNull TextView textViewWatchCounter) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.imageViewBackground = imageViewBackground;
    this.imageViewLikeIcon = imageViewLikeIcon;
    this.imageViewWatchIcon = imageViewWatchIcon;
    this.imageViewLogo = imageViewLogo;
    this.textViewLikeCounter = textViewLikeCounter;
    this.textViewWatchCounter = textViewWatchCounter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * parent may be null only when attachToParent is false, because attaching calls parent.addView
   * on it.
   */
  @NonNull
  public static ClipItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach set to false returns the item's own root rather than parent, while
    // parent can still supply the layout parameters. Attaching is then done by hand below.
    View root = inflater.inflate(ResourceLayouts.item_clip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClipItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported below.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException instead of the missing-view message.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;
      // id is updated before each lookup so that, on a break, it names the view that was not
      // found. For example, if the like icon is absent, id still holds image_view_icon_like when
      // control reaches the throw.
      id = ResourceIds.image_view_background;
      ImageView imageViewBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBackground == null) {
        break missingId;
      }

      id = ResourceIds.image_view_icon_like;
      ImageView imageViewLikeIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLikeIcon == null) {
        break missingId;
      }

      id = ResourceIds.image_view_icon_watch;
      ImageView imageViewWatchIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewWatchIcon == null) {
        break missingId;
      }

      id = ResourceIds.image_view_logo;
      ImageView imageViewLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLogo == null) {
        break missingId;
      }

      id = ResourceIds.text_view_like_counter;
      TextView textViewLikeCounter = ViewBindings.findChildViewById(rootView, id);
      if (textViewLikeCounter == null) {
        break missingId;
      }

      id = ResourceIds.text_view_watch_counter;
      TextView textViewWatchCounter = ViewBindings.findChildViewById(rootView, id);
      if (textViewWatchCounter == null) {
        break missingId;
      }

      return new ClipItemBinding((ConstraintLayout) rootView, contentLayout, imageViewBackground,
          imageViewLikeIcon, imageViewWatchIcon, imageViewLogo, textViewLikeCounter,
          textViewWatchCounter);
    }
    // getResourceName turns the numeric id into its package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
