/*
 * Wraps a QuestionRadioGroupView root with no bound children; inflate builds it from a layout
 * resource, and bind only null-checks and casts the root.
 */
package dating.form.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.lorvivik.LayoutRes;
import ru.meltenex.sunlight.dating_form_impl.presentation.custom_view.QuestionRadioGroupView;

public final class QuestionBinding implements ViewBinding {
  @NonNull
  private final QuestionRadioGroupView rootView;

  private QuestionBinding(@NonNull QuestionRadioGroupView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public QuestionRadioGroupView getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent, when given, supplies layout parameters even though attaching is left to the
    // addView below.
    View root = inflater.inflate(LayoutRes.dating_form__vh_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is any other view type.
    return new QuestionBinding((QuestionRadioGroupView) rootView);
  }
}
