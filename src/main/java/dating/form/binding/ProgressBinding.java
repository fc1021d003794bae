/*
 * Wraps a progress LinearLayout that has no bound children, so inflate and bind only check and
 * cast the root.
 */
package dating.form.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.lorvivik.LayoutRes;

public final class ProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, exposed under its own public name.
   */
  @NonNull
  public final LinearLayout progressLayout;

  private ProgressBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout progressLayout) {
    this.rootView = rootView;
    this.progressLayout = progressLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView keeps layout parameters from the parent; a
    // null parent with attachToParent true throws there.
    View root = inflater.inflate(LayoutRes.dating_form__view_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressBinding bind(@NonNull View rootView) {
    // Explicit check despite the annotation: a null root yields a NullPointerException with the
    // message rootView rather than failing in the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout progressLayout = (LinearLayout) rootView;

    return new ProgressBinding((LinearLayout) rootView, progressLayout);
  }
}
