/*
 * Binds a tab row holding a count text and a name text, either by inflating item_tab or by
 * wrapping an existing root. inflate never lets the inflater attach and then optionally calls
 * addView. bind checks both children before casting the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.drawable.ResourceIds;
import app.drawable.ResourceLayouts;

public final class TabItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textViewTabCount;

  @NonNull
  public final TextView textViewTabName;

  private TabItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textViewTabCount,
      @NonNull TextView textViewTabName) {
    this.rootView = rootView;
    this.textViewTabCount = textViewTabCount;
    this.textViewTabName = textViewTabName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * attachToParent true needs a non-null parent. With false, the row is returned detached, taking
   * layout parameters from parent when one is given.
   */
  @NonNull
  public static TabItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(ResourceLayouts.item_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported below.
    int id;
    missingId: {
      // The count is checked before the name, so with both absent the message names
      // text_view_tab_count.
      id = ResourceIds.text_view_tab_count;
      TextView textViewTabCount = ViewBindings.findChildViewById(rootView, id);
      if (textViewTabCount == null) {
        break missingId;
      }

      id = ResourceIds.text_view_tab_name;
      TextView textViewTabName = ViewBindings.findChildViewById(rootView, id);
      if (textViewTabName == null) {
        break missingId;
      }

      // Cast to ConstraintLayout here; any other root type throws ClassCastException.
      return new TabItemBinding((ConstraintLayout) rootView, textViewTabCount, textViewTabName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
