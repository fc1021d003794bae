/*
 * Wraps a layout whose root view is itself a single Button, exposing that Button both as the root
 * and as the button field.
 */
package dating.form.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.lorvivik.LayoutRes;

public final class AvatarOptionBinding implements ViewBinding {
  @NonNull
  private final Button rootView;

  @NonNull
  public final Button button;

  private AvatarOptionBinding(@NonNull Button rootView, @NonNull Button button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  @NonNull
  public Button getRoot() {
    return rootView;
  }

  @NonNull
  public static AvatarOptionBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the view by hand keeps the returned view as
    // the inflated Button. Inflating with true would return the parent instead, which bind could
    // not cast. A null parent with attachToParent true throws here.
    View root = inflater.inflate(LayoutRes.dating_form_dialog__vh_avatar_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvatarOptionBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    Button button = (Button) rootView;

    return new AvatarOptionBinding(button, button);
  }
}
