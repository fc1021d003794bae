/*
 * Binds an outgoing emote message row: a ConstraintLayout root with a read-indicator image and
 * message and time text views. inflate creates the row and hands it to bind. bind finds the three
 * children by id in order and either returns a complete binding or throws a NullPointerException
 * naming the first missing id.
 */
package videochat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.res2.Layout2;
import app.res2.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EmoteMessageOutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView imageViewRead;

  @NonNull
  public final TextView textViewMessage;

  @NonNull
  public final TextView textViewTime;

  private EmoteMessageOutBinding(@NonNull ConstraintLayout root, @NonNull ImageView imageViewRead,
      @NonNull TextView textViewMessage, @NonNull TextView textViewTime) {
    this.root = root;
    this.imageViewRead = imageViewRead;
    this.textViewMessage = textViewMessage;
    this.textViewTime = textViewTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static EmoteMessageOutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // inflate returns the row root because attachToRoot is false, and bind casts that root. Manual
    // attaching afterwards requires a non-null parent.
    View root = inflater.inflate(Layout2.item_video_chat_emote_message_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmoteMessageOutBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the return and reaches the error with id holding the lookup
    // that failed. If image_view_read is absent, neither text view is searched.
    missingId: {
      id = ViewIds.image_view_read;
      ImageView imageViewRead = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRead == null) {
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

      // Unlike the incoming row, this root must be a ConstraintLayout; a FrameLayout root would
      // fail this cast.
      return new EmoteMessageOutBinding((ConstraintLayout) rootView, imageViewRead, textViewMessage,
          textViewTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
