/*
 * Binds an existing ConstraintLayout root to its send button, avatar and comment text view, looked
 * up in that order. bind stores the id of each lookup before running it, so the first missing
 * child is the one reported, and nothing is constructed unless all three are found. There is no
 * inflate method, so callers must pass a view tree that is already inflated.
 */
package app.ui.binding6;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import app.res.ViewIds;

public final class CommentInputBinding2 implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final Button sendButton;

  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final TextView inputCommentText;

  private CommentInputBinding2(@NonNull ConstraintLayout root, @NonNull Button sendButton,
      @NonNull ShapeableImageView avatar, @NonNull TextView inputCommentText) {
    this.root = root;
    this.sendButton = sendButton;
    this.avatar = avatar;
    this.inputCommentText = inputCommentText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CommentInputBinding2 bind(@NonNull View rootView) {
    int id;
    // Every lookup reassigns id first; a null result breaks out with that id intact. For example,
    // if only the avatar is absent, the button lookup succeeds and the message names
    // image_view_avatar.
    missingId: {
      id = ViewIds.button_send;
      Button sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = ViewIds.image_view_avatar;
      ShapeableImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = ViewIds.text_view_input_comment;
      TextView inputCommentText = ViewBindings.findChildViewById(rootView, id);
      if (inputCommentText == null) {
        break missingId;
      }

      // The root is cast only here, after all three lookups succeed, so a root of the wrong type
      // surfaces as ClassCastException and not as the missing-view message.
      return new CommentInputBinding2((ConstraintLayout) rootView, sendButton, avatar,
          inputCommentText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
