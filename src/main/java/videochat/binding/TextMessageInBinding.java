/*
 * Binds an incoming text message row: a FrameLayout root holding a tail image, a ConstraintLayout
 * message background and message and time text views. inflate creates the row and calls bind. bind
 * looks up each child by id in order and throws, naming the id, when one is missing.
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

import app.res2.Layout2;
import app.res2.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TextMessageInBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final ImageView imageViewTail;

  /**
   * Refers to the same object as the root, because bind assigns the root view to it instead of
   * looking it up.
   */
  @NonNull
  public final FrameLayout layoutMessage;

  @NonNull
  public final ConstraintLayout layoutMessageBackground;

  @NonNull
  public final TextView textViewMessage;

  @NonNull
  public final TextView textViewTime;

  private TextMessageInBinding(@NonNull FrameLayout root, @NonNull ImageView imageViewTail,
      @NonNull FrameLayout layoutMessage,
      @NonNull ConstraintLayout layoutMessageBackground, @NonNull TextView textViewMessage,
      @NonNull TextView textViewTime) {
    this.root = root;
    this.imageViewTail = imageViewTail;
    this.layoutMessage = layoutMessage;
    this.layoutMessageBackground = layoutMessageBackground;
    this.textViewMessage = textViewMessage;
    this.textViewTime = textViewTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static TextMessageInBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the row root that bind casts. When
    // attachToParent is true, parent must be non-null for the manual addView.
    View root = inflater.inflate(Layout2.item_video_chat_text_message_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextMessageInBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing view can be reported by name.
    int id;
    // Each break jumps past the return to the error with id on the failed lookup. For example, a
    // missing layout_message_background is reported under that name, and the two text views are
    // not searched.
    missingId: {
      id = ViewIds.image_view_tail;
      ImageView imageViewTail = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTail == null) {
        break missingId;
      }

      // Taken from the root itself, so it can never be reported missing and id is left unchanged
      // for it. This cast and the one in the return both require a FrameLayout root.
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

      return new TextMessageInBinding((FrameLayout) rootView, imageViewTail, layoutMessage,
          layoutMessageBackground, textViewMessage, textViewTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
