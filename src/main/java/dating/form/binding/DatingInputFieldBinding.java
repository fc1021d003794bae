/*
 * Holds typed references to the views of a text input field inside a ConstraintLayout: a circular
 * progress view, an edit text, a clear-button image and three text views for title, subtitle and
 * error. Only bind creates it, from a view the caller has already inflated or found, and each
 * field is set once in the private constructor. The same binding is nested into DorsaToStepBinding
 * through its include_dating_form_data lookup.
 */
package dating.form.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.lorvivik.ViewIds;
import ru.meltenex.sunlight.ui_kit.view.progress.circle.CircularProgressView;

public final class DatingInputFieldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircularProgressView circularProgressName;

  /**
   * Refers to the same view object as rootView, exposed under a second public name.
   */
  @NonNull
  public final ConstraintLayout inputContainer;

  @NonNull
  public final EditText editTextName;

  @NonNull
  public final ImageView imageViewClearName;

  @NonNull
  public final TextView textViewInputError;

  @NonNull
  public final TextView textViewInputSubtitle;

  @NonNull
  public final TextView textViewInputTitle;

  private DatingInputFieldBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircularProgressView circularProgressName,
      @NonNull ConstraintLayout inputContainer, @NonNull EditText editTextName,
      @NonNull ImageView imageViewClearName, @NonNull TextView textViewInputError,
      @NonNull TextView textViewInputSubtitle, @NonNull TextView textViewInputTitle) {
    this.rootView = rootView;
    this.circularProgressName = circularProgressName;
    this.inputContainer = inputContainer;
    this.editTextName = editTextName;
    this.imageViewClearName = imageViewClearName;
    this.textViewInputError = textViewInputError;
    this.textViewInputSubtitle = textViewInputSubtitle;
    this.textViewInputTitle = textViewInputTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DatingInputFieldBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Lookups run in field order and a break lands on the throw below, so only the first missing
    // view is reported even if several are absent; for example, with both the edit text and the
    // error view gone, the message names edit_text_name.
    missingId: {
      id = ViewIds.circular_progress_name;
      CircularProgressView circularProgressName = ViewBindings.findChildViewById(rootView, id);
      if (circularProgressName == null) {
        break missingId;
      }

      // No lookup is needed here, since the container is the root itself; the cast throws
      // ClassCastException when the root is not a ConstraintLayout.
      ConstraintLayout inputContainer = (ConstraintLayout) rootView;

      id = ViewIds.edit_text_name;
      EditText editTextName = ViewBindings.findChildViewById(rootView, id);
      if (editTextName == null) {
        break missingId;
      }

      id = ViewIds.image_view_clear_name;
      ImageView imageViewClearName = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClearName == null) {
        break missingId;
      }

      id = ViewIds.text_view_input_error;
      TextView textViewInputError = ViewBindings.findChildViewById(rootView, id);
      if (textViewInputError == null) {
        break missingId;
      }

      id = ViewIds.text_view_input_subtitle;
      TextView textViewInputSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewInputSubtitle == null) {
        break missingId;
      }

      id = ViewIds.text_view_input_title;
      TextView textViewInputTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewInputTitle == null) {
        break missingId;
      }

      return new DatingInputFieldBinding((ConstraintLayout) rootView, circularProgressName,
          inputContainer, editTextName, imageViewClearName, textViewInputError,
          textViewInputSubtitle, textViewInputTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message, and
    // throws Resources.NotFoundException if the id has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
