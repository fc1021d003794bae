/*
 * Binds the logout row, whose layout root is itself the button, so the root and button fields
 * refer to the same DatingButtonView. inflate loads the layout, optionally attaches it, and passes
 * it to bind, which needs no ID lookup.
 */
package app.profile.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.resources18.Layouts;
import ru.meltenex.sunlight.ui_compose_dating.components.buttons.view.DatingButtonView;

public final class SettingsLogoutBinding implements ViewBinding {
  @NonNull
  private final DatingButtonView rootView;

  @NonNull
  public final DatingButtonView button;

  private SettingsLogoutBinding(@NonNull DatingButtonView rootView,
      @NonNull DatingButtonView button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  @NonNull
  public DatingButtonView getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsLogoutBinding inflate(@NonNull LayoutInflater inflater,
                                              ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(Layouts.user_profile__settings_vh_logout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsLogoutBinding bind(@NonNull View rootView) {
    // An explicit check, since no child lookup runs that would fail first; the message is just the
    // parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This cast throws ClassCastException if the layout root is not a DatingButtonView.
    DatingButtonView button = (DatingButtonView) rootView;

    return new SettingsLogoutBinding((DatingButtonView) rootView, button);
  }
}
