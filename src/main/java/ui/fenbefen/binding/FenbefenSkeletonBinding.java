/*
 * Wraps the vh_fenbefen_skeleton layout, which exposes no child fields, only its ConstraintLayout
 * root; inflate creates the tree and bind wraps the root without any lookups.
 */
package ui.fenbefen.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import fenbefen.R;

public final class FenbefenSkeletonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FenbefenSkeletonBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FenbefenSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vh_fenbefen_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FenbefenSkeletonBinding bind(@NonNull View rootView) {
    // With no children to look up, this explicit null test is the only check and it runs before
    // the cast. A non-null root of another type fails with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FenbefenSkeletonBinding((ConstraintLayout) rootView);
  }
}
