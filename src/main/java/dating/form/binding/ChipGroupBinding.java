/*
 * Wraps a LinearLayout root and holds typed references to its collapsible chip group and its title
 * text view. Callers either call inflate, which inflates the chip-group layout and then delegates
 * to bind, or call bind on a view they already have. Both return a binding whose fields never
 * change after construction.
 */
package dating.form.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.lorvivik.LayoutRes;
import app.lorvivik.ViewIds;
import ru.meltenex.sunlight.dating_form_impl.presentation.custom_view.CollapsibleChipGroup;

public final class ChipGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CollapsibleChipGroup chipGroup;

  @NonNull
  public final TextView textViewTitleChipGroup;

  private ChipGroupBinding(@NonNull LinearLayout rootView, @NonNull CollapsibleChipGroup chipGroup,
      @NonNull TextView textViewTitleChipGroup) {
    this.rootView = rootView;
    this.chipGroup = chipGroup;
    this.textViewTitleChipGroup = textViewTitleChipGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChipGroupBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets the parent supply layout parameters, while
    // attaching is left to the explicit addView below; with attachToParent true and a null parent,
    // that addView call throws.
    View root = inflater.inflate(LayoutRes.dating_form__view_extendable_chip_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChipGroupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A break from this labeled block skips the return and falls through to the throw, with id
    // still holding the lookup that failed; for example, a missing title view reports the title
    // id, not the chip group id.
    missingId: {
      id = ViewIds.chip_group;
      CollapsibleChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      id = ViewIds.text_view_title_chip_group;
      TextView textViewTitleChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleChipGroup == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ChipGroupBinding((LinearLayout) rootView, chipGroup, textViewTitleChipGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
