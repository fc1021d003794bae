/*
 * Wraps a LinearLayout holding a multi-line radio group and its title text view. Callers either
 * call inflate, which attaches the root when asked and then delegates to bind, or call bind
 * directly on an existing view. bind finds the radio group first and the title second, and returns
 * the binding only when both exist.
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

import app.lorvivik.LayoutRes;
import app.lorvivik.ViewIds;
import ru.meltenex.sunlight.dating_form_impl.presentation.custom_view.MultilineRadioGroup;

public final class RadioGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MultilineRadioGroup radioGroup;

  @NonNull
  public final TextView textViewTitleRadioGroup;

  private RadioGroupBinding(@NonNull LinearLayout rootView,
      @NonNull MultilineRadioGroup radioGroup, @NonNull TextView textViewTitleRadioGroup) {
    this.rootView = rootView;
    this.radioGroup = radioGroup;
    this.textViewTitleRadioGroup = textViewTitleRadioGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RadioGroupBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and attaching through addView lets the parent provide layout parameters
    // while inflate still returns the new root rather than the parent; with attachToParent true,
    // parent must not be null.
    View root = inflater.inflate(LayoutRes.dating_form__view_radio_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadioGroupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A break exits this block to the throw with id naming the lookup that failed; for example, if
    // the radio group is absent, the title lookup never runs.
    missingId: {
      id = ViewIds.radio_group;
      MultilineRadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = ViewIds.text_view_title_radio_group;
      TextView textViewTitleRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleRadioGroup == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new RadioGroupBinding((LinearLayout) rootView, radioGroup, textViewTitleRadioGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
