/*
 * Binds an outgoing text message item: a FrameLayout root wrapping a ConstraintLayout background,
 * message and time texts, and read and tail icons. inflate creates the item layout and passes it
 * to bind, and bind can also be used alone on an inflated view. bind looks up the children, reuses
 * the root as layoutMessage, and then calls the private constructor.
 */
package videochat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.LayoutIds;
import app.res2.ViewIds;

public final class VideoChatTextMessageOutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageViewRead;

  @NonNull
  public final ImageView imageViewTail;

  /**
   * The same object as rootView; bind fills both from the root instead of searching for a child.
   */
  @NonNull
  public final FrameLayout layoutMessage;

  @NonNull
  public final ConstraintLayout layoutMessageBackground;

  @NonNull
  public final TextView textViewMessage;

  @NonNull
  public final TextView textViewTime;

  private VideoChatTextMessageOutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imageViewRead, @NonNull ImageView imageViewTail,
      @NonNull FrameLayout layoutMessage, @NonNull ConstraintLayout layoutMessageBackground,
      @NonNull TextView textViewMessage, @NonNull TextView textViewTime) {
    this.rootView = rootView;
    this.imageViewRead = imageViewRead;
    this.imageViewTail = imageViewTail;
    this.layoutMessage = layoutMessage;
    this.layoutMessageBackground = layoutMessageBackground;
    this.textViewMessage = textViewMessage;
    this.textViewTime = textViewTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoChatTextMessageOutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view separately means bind receives the item view
    // itself, not the parent; when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(LayoutIds.item_video_chat_text_message_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoChatTextMessageOutBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    missingId: {
      id = ViewIds.image_view_read;
      ImageView imageViewRead = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRead == null) {
        break missingId;
      }

      id = ViewIds.image_view_tail;
      ImageView imageViewTail = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTail == null) {
        break missingId;
      }

      // The cast leaves id untouched; if the root is not a FrameLayout, ClassCastException is
      // thrown here before the three remaining ids are checked.
      FrameLayout layoutMessage = (FrameLayout) rootView;

      id = ViewIds.layout_message_background;
      ConstraintLayout layoutMessageBackground = ViewBindings.findChildViewById(rootView, id);
      if (layoutMessageBackground == null) {
        break missingId;
      }

      id = ViewIds.text_view_message;
      TextView textViewMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewMessage == null) {
        break missingId;
      }

      id = ViewIds.text_view_time;
      TextView textViewTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewTime == null) {
        break missingId;
      }

      return new VideoChatTextMessageOutBinding((FrameLayout) rootView, imageViewRead,
          imageViewTail, layoutMessage, layoutMessageBackground, textViewMessage, textViewTime);
    }
    // id still holds the lookup that returned null; for example, a layout lacking only
    // text_view_time gives a message ending in that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
