/*
 * Binds one history search row. inflate creates item_history_search, optionally attaches it, and
 * passes the root to bind. bind requires the remove-record image and the name text before building
 * the instance. Instances hold only final view references and are created nowhere but bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.drawable.ResourceIds;
import app.drawable.ResourceLayouts;

public final class HistorySearchItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewRemoveRecord;

  @NonNull
  public final TextView textViewName;

  private HistorySearchItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewRemoveRecord, @NonNull TextView textViewName) {
    this.rootView = rootView;
    this.imageViewRemoveRecord = imageViewRemoveRecord;
    this.textViewName = textViewName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistorySearchItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the row layout parameters from parent while
    // returning the row root itself.
    View root = inflater.inflate(ResourceLayouts.item_history_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistorySearchItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported below.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first miss, so when both views are absent the
      // error names image_view_remove_record.
      id = ResourceIds.image_view_remove_record;
      ImageView imageViewRemoveRecord = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRemoveRecord == null) {
        break missingId;
      }

      id = ResourceIds.text_view_name;
      TextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      return new HistorySearchItemBinding((ConstraintLayout) rootView, imageViewRemoveRecord,
          textViewName);
    }
    // The message is the fixed prefix followed by the resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
