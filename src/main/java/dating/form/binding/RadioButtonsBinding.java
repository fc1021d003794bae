/*
 * Binds a CardView whose only bound child is a RadioGroup; with a single lookup, bind uses a plain
 * if-else instead of a labeled block.
 */
package dating.form.binding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.lorvivik.ViewIds;

public final class RadioButtonsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RadioGroup radioButtonsContainer;

  private RadioButtonsBinding(@NonNull CardView rootView,
      @NonNull RadioGroup radioButtonsContainer) {
    this.rootView = rootView;
    this.radioButtonsContainer = radioButtonsContainer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RadioButtonsBinding bind(@NonNull View rootView) {
    // The lookup searches below the root, so the RadioGroup cannot be the CardView itself; if it
    // is absent, the message carries the resource name of this id.
    int id = ViewIds.radio_buttons_container;
    RadioGroup radioButtonsContainer = ViewBindings.findChildViewById(rootView, id);
    if (radioButtonsContainer == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(id)));
    } else {
      // The cast requires the root to be a CardView.
      return new RadioButtonsBinding((CardView) rootView, radioButtonsContainer);
    }
  }
}
