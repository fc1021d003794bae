/*
 * Binds the verification row to its arrow and icon images and its body and title texts. inflate
 * builds the layout and passes it to bind, which resolves arrow, icon, text and title in that
 * order. Any absent child ends the lookup at once, and the resource name of the id being searched
 * becomes the NullPointerException message, so later children are never looked up after a failure.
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

public final class VerificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView arrowView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView titleView;

  private VerificationBinding(@NonNull ConstraintLayout root, @NonNull ImageView arrowView,
      @NonNull ImageView iconView, @NonNull TextView textView, @NonNull TextView titleView) {
    this.root = root;
    this.arrowView = arrowView;
    this.iconView = iconView;
    this.textView = textView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static VerificationBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; parent only supplies layout params, and the root is added to it
    // below only on request.
    View root = inflater.inflate(Layouts.user_profile__vh_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerificationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.image_view_arrow;
      ImageView arrowView = ViewBindings.findChildViewById(rootView, id);
      if (arrowView == null) {
        break missingId;
      }

      id = ViewIds.image_view_icon;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = ViewIds.text_view_text;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = ViewIds.text_view_title;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type fails here with ClassCastException.
      return new VerificationBinding((ConstraintLayout) rootView, arrowView, iconView, textView,
          titleView);
    }
    // Example: if only the title is absent, id holds text_view_title when control reaches here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
