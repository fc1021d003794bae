/*
 * Wraps the error stub layout, whose root is a ConstraintLayout holding a refresh button, a title
 * and a subtitle. bind checks those three children in order and either returns a binding or
 * throws, naming the first one that is absent. AvatarCropBinding and VideoCropBinding call bind on
 * their error_stub view.
 */
package ui.avatar.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources12.ViewIds;

public final class ErrorStubBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button errorStubRefreshButton;

  /**
   * Same object as the private root: bind assigns the passed view here without any lookup.
   */
  @NonNull
  public final ConstraintLayout errorStubRoot;

  @NonNull
  public final TextView errorStubSubtitle;

  @NonNull
  public final TextView errorStubTitle;

  private ErrorStubBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button errorStubRefreshButton, @NonNull ConstraintLayout errorStubRoot,
      @NonNull TextView errorStubSubtitle, @NonNull TextView errorStubTitle) {
    this.rootView = rootView;
    this.errorStubRefreshButton = errorStubRefreshButton;
    this.errorStubRoot = errorStubRoot;
    this.errorStubSubtitle = errorStubSubtitle;
    this.errorStubTitle = errorStubTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorStubBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = ViewIds.error_stub_refresh_button;
      Button errorStubRefreshButton = ViewBindings.findChildViewById(rootView, id);
      if (errorStubRefreshButton == null) {
        break missingId;
      }

      // No lookup and no null check here, since the stub's root view itself fills this role; the
      // cast throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout errorStubRoot = (ConstraintLayout) rootView;

      id = ViewIds.error_stub_subtitle;
      TextView errorStubSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (errorStubSubtitle == null) {
        break missingId;
      }

      id = ViewIds.error_stub_title;
      TextView errorStubTitle = ViewBindings.findChildViewById(rootView, id);
      if (errorStubTitle == null) {
        break missingId;
      }

      return new ErrorStubBinding((ConstraintLayout) rootView, errorStubRefreshButton, errorStubRoot,
          errorStubSubtitle, errorStubTitle);
    }
    // Reached only through a break, so id is the last ID assigned: the refresh button, subtitle or
    // title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
