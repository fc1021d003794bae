/*
 * Wraps the inflated chat-button row layout and holds typed references to its image, label and
 * unread-badge child views, so callers read fields instead of repeating view lookups. inflate
 * builds the view tree from the layout resource and hands it to bind. bind resolves each required
 * child, then either returns the binding or throws naming the first child it could not find.
 */
package app.profile.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources18.Layouts;
import app.resources18.ViewIds;

public final class ChatButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView labelView;

  @NonNull
  public final View unreadBadge;

  private ChatButtonBinding(@NonNull ConstraintLayout root, @NonNull ImageView imageView,
      @NonNull TextView labelView, @NonNull View unreadBadge) {
    this.root = root;
    this.imageView = imageView;
    this.labelView = labelView;
    this.unreadBadge = unreadBadge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ChatButtonBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params without attaching the view. Attachment is
    // then done explicitly, and only when asked, so parent must be non-null in that case.
    View root = inflater.inflate(Layouts.user_profile__vh_chat_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatButtonBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the child that was
    // missing.
    int id;
    missingId: {
      id = ViewIds.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = ViewIds.text_view_label;
      TextView labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      id = ViewIds.view_unread_chat_badge;
      View unreadBadge = ViewBindings.findChildViewById(rootView, id);
      if (unreadBadge == null) {
        break missingId;
      }

      return new ChatButtonBinding((ConstraintLayout) rootView, imageView, labelView, unreadBadge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
