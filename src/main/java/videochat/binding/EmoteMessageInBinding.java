/*
 * Binds an incoming emote message row: a FrameLayout root containing a message LinearLayout plus
 * message and time text views. inflate builds the view from its layout resource and passes it
 * straight to bind. bind resolves the three children in a fixed order and throws on the first one
 * that is missing.
 */
package videochat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.res2.Layout2;
import app.res2.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EmoteMessageInBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final LinearLayout layoutMessage;

  @NonNull
  public final TextView textViewMessage;

  @NonNull
  public final TextView textViewTime;

  private EmoteMessageInBinding(@NonNull FrameLayout root, @NonNull LinearLayout layoutMessage,
      @NonNull TextView textViewMessage, @NonNull TextView textViewTime) {
    this.root = root;
    this.layoutMessage = layoutMessage;
    this.textViewMessage = textViewMessage;
    this.textViewTime = textViewTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static EmoteMessageInBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the row root itself rather than the parent. The row is
    // added to the parent only when asked, and that case needs a non-null parent.
    View root = inflater.inflate(Layout2.item_video_chat_emote_message_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmoteMessageInBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing view can be reported by name.
    int id;
    // The first failed lookup breaks out here, leaving id on that view. For example, if
    // text_view_message is missing, text_view_time is never looked up and the error names
    // text_view_message.
    missingId: {
      id = ViewIds.layout_message;
      LinearLayout layoutMessage = ViewBindings.findChildViewById(rootView, id);
      if (layoutMessage == null) {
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

      // The cast requires the row root to be a FrameLayout; any other type throws
      // ClassCastException.
      return new EmoteMessageInBinding((FrameLayout) rootView, layoutMessage, textViewMessage,
          textViewTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
