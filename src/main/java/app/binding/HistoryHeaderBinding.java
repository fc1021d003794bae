/*
 * Gives typed access to the clear and label text views of a history header row. It either inflates
 * item_history_header or wraps a root view that already exists. bind checks both children and
 * casts the root to ConstraintLayout only after they are found.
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

public final class HistoryHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textViewClear;

  @NonNull
  public final TextView textViewLabel;

  private HistoryHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textViewClear,
      @NonNull TextView textViewLabel) {
    this.rootView = rootView;
    this.textViewClear = textViewClear;
    this.textViewLabel = textViewLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * When attachToParent is true, parent must not be null, because the inflated root is added to it
   * with addView. The same binding is returned either way.
   */
  @NonNull
  public static HistoryHeaderBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(ResourceLayouts.item_history_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryHeaderBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported below.
    int id;
    missingId: {
      id = ResourceIds.text_view_clear;
      TextView textViewClear = ViewBindings.findChildViewById(rootView, id);
      if (textViewClear == null) {
        break missingId;
      }

      id = ResourceIds.text_view_label;
      TextView textViewLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewLabel == null) {
        break missingId;
      }

      // The root cast happens here, after both lookups, so a wrong root type surfaces as
      // ClassCastException only when both children exist.
      return new HistoryHeaderBinding((ConstraintLayout) rootView, textViewClear, textViewLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
