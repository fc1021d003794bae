/*
 * Binds a price filter layout whose ConstraintLayout root holds a clear button, a prefix label and
 * a PriceEditText for the value. inflate creates the layout unattached, optionally adds it to
 * parent, and calls bind. bind resolves the three children in order and either returns the binding
 * or throws, naming the first missing ID.
 */
package app.ui.binding7;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources17.Layouts;
import app.resources17.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.meltenex.sunlight.ui_kit.view.edit.PriceEditText;

public final class FilterPriceViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClearView;

  /**
   * Refers to the same ConstraintLayout object as the root, not a separate child view.
   */
  @NonNull
  public final ConstraintLayout filterLayout;

  @NonNull
  public final TextView prefixView;

  @NonNull
  public final PriceEditText valueView;

  private FilterPriceViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnClearView, @NonNull ConstraintLayout filterLayout,
      @NonNull TextView prefixView, @NonNull PriceEditText valueView) {
    this.rootView = rootView;
    this.btnClearView = btnClearView;
    this.filterLayout = filterLayout;
    this.prefixView = prefixView;
    this.valueView = valueView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterPriceViewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root; it is added to parent below only
    // when asked, and then parent must be non-null.
    View root = inflater.inflate(Layouts.filter_price_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterPriceViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.btnClear;
      ImageView btnClearView = ViewBindings.findChildViewById(rootView, id);
      if (btnClearView == null) {
        break missingId;
      }

      // The root doubles as filterLayout, so it needs no lookup or null check; the cast throws
      // ClassCastException for any other root type, before the remaining lookups run.
      ConstraintLayout filterLayout = (ConstraintLayout) rootView;

      id = ViewIds.prefixView;
      TextView prefixView = ViewBindings.findChildViewById(rootView, id);
      if (prefixView == null) {
        break missingId;
      }

      id = ViewIds.valueView;
      PriceEditText valueView = ViewBindings.findChildViewById(rootView, id);
      if (valueView == null) {
        break missingId;
      }

      return new FilterPriceViewBinding((ConstraintLayout) rootView, btnClearView, filterLayout,
          prefixView, valueView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
