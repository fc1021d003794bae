/*
 * Binds a message input row in a ConstraintLayout root: a text field plus record-video and send
 * icons. bind looks up all three children, fails on the first one that is absent, and passes them
 * to the private constructor, which only stores them. There is no inflate method, so the view must
 * already be inflated.
 */
package videochat.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res2.ViewIds;

public final class VideoChatMessageInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editTextMessage;

  @NonNull
  public final ImageView imageViewRecordVideo;

  @NonNull
  public final ImageView imageViewSend;

  private VideoChatMessageInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editTextMessage, @NonNull ImageView imageViewRecordVideo,
      @NonNull ImageView imageViewSend) {
    this.rootView = rootView;
    this.editTextMessage = editTextMessage;
    this.imageViewRecordVideo = imageViewRecordVideo;
    this.imageViewSend = imageViewSend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoChatMessageInputBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    missingId: {
      id = ViewIds.edit_text_message;
      // findChildViewById searches the root's children, so the root view alone never satisfies
      // this lookup.
      EditText editTextMessage = ViewBindings.findChildViewById(rootView, id);
      if (editTextMessage == null) {
        break missingId;
      }

      id = ViewIds.image_view_record_video;
      ImageView imageViewRecordVideo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRecordVideo == null) {
        break missingId;
      }

      id = ViewIds.image_view_send;
      ImageView imageViewSend = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSend == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; any other root type throws ClassCastException
      // here, after every child has been found.
      return new VideoChatMessageInputBinding((ConstraintLayout) rootView, editTextMessage,
          imageViewRecordVideo, imageViewSend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
