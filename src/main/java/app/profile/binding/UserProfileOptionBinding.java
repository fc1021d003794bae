/*
 * Wraps a layout whose root is a single Button, exposed only through getRoot. inflate builds the
 * view, and bind checks the root and casts it.
 */
package app.profile.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.resources18.Layouts;

public final class UserProfileOptionBinding implements ViewBinding {
  @NonNull
  private final Button rootView;

  private UserProfileOptionBinding(@NonNull Button rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Button getRoot() {
    return rootView;
  }

  @NonNull
  public static UserProfileOptionBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent supply layout params. addView
    // then attaches the view only on request and needs parent to be non-null.
    View root = inflater.inflate(Layouts.user_profile_dialog__vh_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserProfileOptionBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a Button throws ClassCastException here.
    return new UserProfileOptionBinding((Button) rootView);
  }
}
