/*
 * Binds an item layout that is a single Chip: the root and chipView are the same object, so no
 * child lookups happen and bind never reports missing IDs.
 */
package app.ui.binding7;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.google.android.material.chip.Chip;

import app.resources17.Layouts;

import androidx.viewbinding.ViewBinding;

public final class OutletServiceChipBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  @NonNull
  public final Chip chipView;

  private OutletServiceChipBinding(@NonNull Chip rootView, @NonNull Chip chipView) {
    this.rootView = rootView;
    this.chipView = chipView;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static OutletServiceChipBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added to parent only when attachToParent is true.
    View root = inflater.inflate(Layouts.outlet_details_available_services_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OutletServiceChipBinding bind(@NonNull View rootView) {
    // Only a null root fails here, with a NullPointerException naming rootView; a root that is not
    // a Chip fails at the cast with ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    Chip chipView = (Chip) rootView;

    return new OutletServiceChipBinding((Chip) rootView, chipView);
  }
}
