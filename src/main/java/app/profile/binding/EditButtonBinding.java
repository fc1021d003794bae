/*
 * Binds the edit-button row, holding its edit frame, settings frame and label. inflate produces
 * the view tree and calls bind, which looks up the three children in that order and stops at the
 * first absent one. The resource name of that child becomes the message of the thrown
 * NullPointerException, so the order of lookups decides which id is reported when several are
 * missing.
 */
package app.profile.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources18.Layouts;
import app.resources18.ViewIds;

public final class EditButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final FrameLayout editFrame;

  @NonNull
  public final FrameLayout settingsFrame;

  @NonNull
  public final TextView labelView;

  private EditButtonBinding(@NonNull LinearLayout root, @NonNull FrameLayout editFrame,
      @NonNull FrameLayout settingsFrame, @NonNull TextView labelView) {
    this.root = root;
    this.editFrame = editFrame;
    this.settingsFrame = settingsFrame;
    this.labelView = labelView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static EditButtonBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the root is added to parent only when attachToParent is true,
    // which then requires a non-null parent.
    View root = inflater.inflate(Layouts.user_profile__vh_edit_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.frame_layout_edit;
      FrameLayout editFrame = ViewBindings.findChildViewById(rootView, id);
      if (editFrame == null) {
        break missingId;
      }

      id = ViewIds.frame_layout_settings;
      FrameLayout settingsFrame = ViewBindings.findChildViewById(rootView, id);
      if (settingsFrame == null) {
        break missingId;
      }

      // The label here uses text_view_edit_label, not the text_view_label id that several other
      // rows look up.
      id = ViewIds.text_view_edit_label;
      TextView labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      return new EditButtonBinding((LinearLayout) rootView, editFrame, settingsFrame, labelView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
