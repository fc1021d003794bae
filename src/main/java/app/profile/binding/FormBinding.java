/*
 * Binds the form row to its edit image, option chip group and label. bind resolves the three
 * children in the order image, chip group, label, and returns the binding only when all exist.
 * Otherwise it throws with the name of the first missing id.
 */
package app.profile.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;
import app.resources18.Layouts;
import app.resources18.ViewIds;

public final class FormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ChipGroup optionsGroup;

  @NonNull
  public final TextView labelView;

  private FormBinding(@NonNull LinearLayout root, @NonNull ImageView imageView,
      @NonNull ChipGroup optionsGroup, @NonNull TextView labelView) {
    this.root = root;
    this.imageView = imageView;
    this.optionsGroup = optionsGroup;
    this.labelView = labelView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FormBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // false keeps the inflater from attaching; parent still supplies layout params, and attachment
    // happens below only on request.
    View root = inflater.inflate(Layouts.user_profile__vh_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.image_view_edit;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = ViewIds.layout_options;
      // The result is typed from the target variable, so a view with this id that is not a
      // ChipGroup fails with ClassCastException rather than being reported missing.
      ChipGroup optionsGroup = ViewBindings.findChildViewById(rootView, id);
      if (optionsGroup == null) {
        break missingId;
      }

      id = ViewIds.text_view_label;
      TextView labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      return new FormBinding((LinearLayout) rootView, imageView, optionsGroup, labelView);
    }
    // Example: with the image and chip group present but no label, id is text_view_label when the
    // block breaks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
