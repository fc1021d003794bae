/*
 * Binds the label-list row, whose LinearLayout root is also exposed as labelList. bind does no
 * child lookups, so it can fail only on a null or wrongly typed root.
 */
package app.profile.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.resources18.Layouts;

public final class LabelListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout labelList;

  private LabelListBinding(@NonNull LinearLayout root, @NonNull LinearLayout labelList) {
    this.root = root;
    this.labelList = labelList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LabelListBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the root is added to parent below only when attachToParent is true.
    View root = inflater.inflate(Layouts.user_profile__vh_label_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LabelListBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // labelList and root refer to the same view, so children added through either appear in the
    // row.
    LinearLayout labelList = (LinearLayout) rootView;
    return new LabelListBinding((LinearLayout) rootView, labelList);
  }
}
