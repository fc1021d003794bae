/*
 * Binds an inflated comment-input layout to typed fields. bind looks up the send button, the
 * comment field, its container and the avatar image among the root's children, and builds the
 * binding around the root cast to ConstraintLayout only if all four exist. A missing view stops
 * the lookup at that point and becomes a NullPointerException naming the resource, so callers get
 * either a complete binding or an exception.
 */
package app.ui.binding6;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import app.res.ViewIds;
import ru.meltenex.sunlight.ui_kit_dating.view.edit.EditTextClearFocus;

public final class CommentInputBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final Button buttonSend;

  @NonNull
  public final EditTextClearFocus editTextComment;

  @NonNull
  public final LinearLayout editTextContainer;

  @NonNull
  public final ShapeableImageView imageViewAvatar;

  private CommentInputBinding(@NonNull ConstraintLayout root, @NonNull Button buttonSend,
      @NonNull EditTextClearFocus editTextComment, @NonNull LinearLayout editTextContainer,
      @NonNull ShapeableImageView imageViewAvatar) {
    this.root = root;
    this.buttonSend = buttonSend;
    this.editTextComment = editTextComment;
    this.editTextContainer = editTextContainer;
    this.imageViewAvatar = imageViewAvatar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CommentInputBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup; each step assigns it before searching, so after a break
    // it names exactly the view that was absent.
    int id;
    missingId: {
      id = ViewIds.button_send;
      Button buttonSend = ViewBindings.findChildViewById(rootView, id);
      if (buttonSend == null) {
        break missingId;
      }

      id = ViewIds.edit_text_comment;
      EditTextClearFocus editTextComment = ViewBindings.findChildViewById(rootView, id);
      if (editTextComment == null) {
        break missingId;
      }

      id = ViewIds.edit_text_container;
      LinearLayout editTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (editTextContainer == null) {
        break missingId;
      }

      id = ViewIds.image_view_avatar;
      ShapeableImageView imageViewAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAvatar == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a ConstraintLayout.
      return new CommentInputBinding((ConstraintLayout) rootView, buttonSend, editTextComment,
          editTextContainer, imageViewAvatar);
    }
    // For example, if edit_text_container is absent, id still holds ViewIds.edit_text_container
    // here, so the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
