/*
 * Binds the description row, whose root is itself the expandable text view. The binding holds
 * nothing but that root and has no child lookups that can fail.
 */
package app.profile.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.resources18.Layouts;
import ru.meltenex.sunlight.user_profile_impl.presentation.view.ExpandableMoreTextView;

public final class DescriptionBinding implements ViewBinding {
  @NonNull
  private final ExpandableMoreTextView root;

  private DescriptionBinding(@NonNull ExpandableMoreTextView root) {
    this.root = root;
  }

  @Override
  @NonNull
  public ExpandableMoreTextView getRoot() {
    return root;
  }

  @NonNull
  public static DescriptionBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(Layouts.user_profile__vh_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DescriptionBinding bind(@NonNull View rootView) {
    // An explicit null check gives a named exception. A non-null root of any other view type fails
    // at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DescriptionBinding((ExpandableMoreTextView) rootView);
  }
}
