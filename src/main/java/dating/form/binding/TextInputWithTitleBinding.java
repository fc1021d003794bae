/*
 * Binds a LinearLayout with a title, a material text input (layout and inner edit text) and an
 * error text view. inflate uses the dating_form__vh_height layout, attaches the root to the parent
 * if asked and delegates to bind. bind looks up the edit text, the input layout, the error view
 * and the title in that order, and throws a NullPointerException naming the first one missing. All
 * four references and the root are final, so a binding stays tied to the view tree it was built
 * from.
 */
package dating.form.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.lorvivik.LayoutRes;
import app.lorvivik.ViewIds;

public final class TextInputWithTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by its own id below the root, not through textInputLayoutHeight, so it is found
   * wherever it sits in the tree.
   */
  @NonNull
  public final TextInputEditText textInputEditTextHeight;

  @NonNull
  public final TextInputLayout textInputLayoutHeight;

  @NonNull
  public final TextView textViewInputError;

  @NonNull
  public final TextView textViewTitle;

  private TextInputWithTitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText textInputEditTextHeight,
      @NonNull TextInputLayout textInputLayoutHeight, @NonNull TextView textViewInputError,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.textInputEditTextHeight = textInputEditTextHeight;
    this.textInputLayoutHeight = textInputLayoutHeight;
    this.textViewInputError = textViewInputError;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextInputWithTitleBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Unattached inflation keeps parent layout parameters; with attachToParent true and a null
    // parent, the following addView throws.
    View root = inflater.inflate(LayoutRes.dating_form__vh_height, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextInputWithTitleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Lookups stop at the first missing view; for example, a layout lacking both the error view
    // and the title reports text_view_input_error, the earlier of the two.
    missingId: {
      id = ViewIds.text_input_edit_text_height;
      TextInputEditText textInputEditTextHeight = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditTextHeight == null) {
        break missingId;
      }

      id = ViewIds.text_input_layout_height;
      TextInputLayout textInputLayoutHeight = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutHeight == null) {
        break missingId;
      }

      id = ViewIds.text_view_input_error;
      TextView textViewInputError = ViewBindings.findChildViewById(rootView, id);
      if (textViewInputError == null) {
        break missingId;
      }

      id = ViewIds.text_view_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The LinearLayout cast runs last, after all four lookups succeed, and throws
      // ClassCastException for any other root type.
      return new TextInputWithTitleBinding((LinearLayout) rootView, textInputEditTextHeight,
          textInputLayoutHeight, textViewInputError, textViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
