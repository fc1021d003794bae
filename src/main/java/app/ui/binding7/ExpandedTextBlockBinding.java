/*
 * Exposes the parts of an expandable text block, all under a ConstraintLayout root: an arrow icon,
 * a title, a description text and a LinearLayoutCompat for description rows. Callers either use
 * inflate, which creates the layout without attaching, optionally adds it to parent and binds it,
 * or call bind on a view they already have. bind needs all four children, and the first one
 * missing stops the search and is named in the exception.
 */
package app.ui.binding7;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources17.Layouts;
import app.resources17.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ExpandedTextBlockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView arrowIconImageView;

  @NonNull
  public final LinearLayoutCompat descriptionTextRowsLayout;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final TextView titleTextView;

  private ExpandedTextBlockBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView arrowIconImageView,
      @NonNull LinearLayoutCompat descriptionTextRowsLayout,
      @NonNull TextView descriptionTextView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.arrowIconImageView = arrowIconImageView;
    this.descriptionTextRowsLayout = descriptionTextRowsLayout;
    this.descriptionTextView = descriptionTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpandedTextBlockBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(Layouts.expanded_text_block_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpandedTextBlockBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up; every break leaves it on the failing ID, which the
    // code after the block resolves to a resource name.
    int id;
    missingId: {
      id = ViewIds.arrowIconImageView;
      AppCompatImageView arrowIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (arrowIconImageView == null) {
        break missingId;
      }

      // Lookups run in the order arrow, rows layout, description, title; if the arrow and the
      // title are both absent, only the arrow is reported.
      id = ViewIds.descriptionTextRowsLinearLayout;
      LinearLayoutCompat descriptionTextRowsLayout = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextRowsLayout == null) {
        break missingId;
      }

      id = ViewIds.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = ViewIds.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even though
      // all four children were found.
      return new ExpandedTextBlockBinding((ConstraintLayout) rootView, arrowIconImageView,
          descriptionTextRowsLayout, descriptionTextView, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
