/*
 * Binds the notification settings row: a LinearLayout root holding a ComposeView for the switch
 * and a title TextView. inflate loads and optionally attaches the layout before calling bind. bind
 * looks up the compose view first and the title second, and throws naming the first missing ID.
 */
package app.profile.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources18.Layouts;
import app.resources18.ViewIds;

public final class SettingsNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final TextView titleView;

  private SettingsNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull ComposeView composeView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsNotificationBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned root is the row itself; it is attached by hand only when
    // asked.
    View root = inflater.inflate(Layouts.user_profile__settings_vh_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsNotificationBinding bind(@NonNull View rootView) {
    // id is left at the failed lookup after a break, which is how the throw below knows which view
    // to name.
    int id;
    missingId: {
      id = ViewIds.switch_notification;
      ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = ViewIds.text_view_title;
      TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The root cast to LinearLayout throws ClassCastException if the layout root is of another
      // type.
      return new SettingsNotificationBinding((LinearLayout) rootView, composeView, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
