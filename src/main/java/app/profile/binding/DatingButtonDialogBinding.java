/*
 * Gives typed access to a dialog layout whose root is a LinearLayout holding a cancel button view,
 * a delete Button, a title and a subtitle. A caller inflates the layout elsewhere and passes its
 * root to bind. bind resolves the four children by ID and stores them with the root in final
 * fields. getRoot then returns that same root so it can be added to the screen.
 */
package app.profile.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources18.ViewIds;
import ru.meltenex.sunlight.ui_compose_dating.components.buttons.view.DatingButtonView;

public final class DatingButtonDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DatingButtonView buttonCancel;

  @NonNull
  public final Button buttonDelete;

  @NonNull
  public final TextView textViewSubtitle;

  @NonNull
  public final TextView textViewTitle;

  private DatingButtonDialogBinding(@NonNull LinearLayout rootView,
      @NonNull DatingButtonView buttonCancel, @NonNull Button buttonDelete,
      @NonNull TextView textViewSubtitle, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonDelete = buttonDelete;
    this.textViewSubtitle = textViewSubtitle;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Searches the children in a fixed order (cancel, delete, subtitle, title) and builds the
   * binding only when all four are found; the first missing one ends the search.
   */
  @NonNull
  public static DatingButtonDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.button_cancel;
      DatingButtonView buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = ViewIds.button_delete;
      Button buttonDelete = ViewBindings.findChildViewById(rootView, id);
      if (buttonDelete == null) {
        break missingId;
      }

      id = ViewIds.text_view_subtitle;
      TextView textViewSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubtitle == null) {
        break missingId;
      }

      id = ViewIds.text_view_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      return new DatingButtonDialogBinding((LinearLayout) rootView, buttonCancel, buttonDelete,
          textViewSubtitle, textViewTitle);
    }
    // Only a break reaches this point, and id still holds the ID that failed; it is turned into
    // its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
