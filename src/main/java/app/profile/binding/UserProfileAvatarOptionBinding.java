/*
 * Wraps a layout whose root is itself a Button. inflate creates the view and optionally attaches
 * it, and bind stores that same view both as the root and as button.
 */
package app.profile.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.resources18.Layouts;

public final class UserProfileAvatarOptionBinding implements ViewBinding {
  @NonNull
  private final Button rootView;

  @NonNull
  public final Button button;

  private UserProfileAvatarOptionBinding(@NonNull Button rootView, @NonNull Button button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  @NonNull
  public Button getRoot() {
    return rootView;
  }

  @NonNull
  public static UserProfileAvatarOptionBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the new view gets layout params from it.
    // The view is then added by hand only if asked, which needs a non-null parent.
    View root = inflater.inflate(Layouts.user_profile_dialog__vh_avatar_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserProfileAvatarOptionBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast to Button and throws ClassCastException otherwise; button and rootView end
    // up as the same object.
    Button button = (Button) rootView;

    return new UserProfileAvatarOptionBinding((Button) rootView, button);
  }
}
