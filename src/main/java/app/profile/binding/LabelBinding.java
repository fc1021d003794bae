/*
 * Binds a label row whose FrameLayout root doubles as the placeholder layout, plus a placeholder
 * text child. inflate builds the view and passes it to bind. bind casts the root, then requires
 * the text child, throwing with that child's resource name if it is absent.
 */
package app.profile.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources18.Layouts;
import app.resources18.ViewIds;

public final class LabelBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final FrameLayout placeholderLayout;

  @NonNull
  public final TextView placeholderView;

  private LabelBinding(@NonNull FrameLayout root, @NonNull FrameLayout placeholderLayout,
      @NonNull TextView placeholderView) {
    this.root = root;
    this.placeholderLayout = placeholderLayout;
    this.placeholderView = placeholderView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static LabelBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching; the explicit addView below runs only when attachToParent is
    // true.
    View root = inflater.inflate(Layouts.user_profile__vh_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LabelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // placeholderLayout is the root itself, so only the text child below can be missing.
      FrameLayout placeholderLayout = (FrameLayout) rootView;

      id = ViewIds.text_view_placeholder;
      TextView placeholderView = ViewBindings.findChildViewById(rootView, id);
      if (placeholderView == null) {
        break missingId;
      }

      // root and placeholderLayout end up as the same view object.
      return new LabelBinding((FrameLayout) rootView, placeholderLayout, placeholderView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
