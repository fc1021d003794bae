/*
 * Holds typed references to the views of the four-field code-entry layout. inflate builds the view
 * tree and hands it to bind. bind looks up each required child by ID and either returns a binding
 * holding all of them or throws naming the first one it could not find. Every field points into
 * the single tree returned by getRoot, and the binding keeps no other state.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import deactivationresources.LayoutIds;
import app.resources8.ViewIds;

public final class ConfirmCodeBinding implements ViewBinding {
  /**
   * Root passed to bind, cast to ConstraintLayout; every child field below was found beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView codeErrorText;

  @NonNull
  public final EditText codeInput1;

  @NonNull
  public final EditText codeInput2;

  @NonNull
  public final EditText codeInput3;

  @NonNull
  public final EditText codeInput4;

  @NonNull
  public final TextView getNewCodeButton;

  @NonNull
  public final TextView newCodeText;

  @NonNull
  public final ImageView successImage;

  @NonNull
  public final TextView timerText;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found and is non-null.
   */
  private ConfirmCodeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView codeErrorText,
      @NonNull EditText codeInput1, @NonNull EditText codeInput2, @NonNull EditText codeInput3,
      @NonNull EditText codeInput4, @NonNull TextView getNewCodeButton,
      @NonNull TextView newCodeText, @NonNull ImageView successImage, @NonNull TextView timerText) {
    this.rootView = rootView;
    this.codeErrorText = codeErrorText;
    this.codeInput1 = codeInput1;
    this.codeInput2 = codeInput2;
    this.codeInput3 = codeInput3;
    this.codeInput4 = codeInput4;
    this.getNewCodeButton = getNewCodeButton;
    this.newCodeText = newCodeText;
    this.successImage = successImage;
    this.timerText = timerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmCodeBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it, while false keeps the root
    // detached for now; it is added only when attachToParent is set, then bound either way.
    View root = inflater.inflate(LayoutIds.widget_input_confirm_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmCodeBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, and a failed lookup breaks out with it still set, so
    // the message after the block names that view. For example, if the first two inputs are found
    // but confirmCode3EditText is not, id still holds that value when control reaches the throw.
    int id;
    missingId: {
      id = ViewIds.codeErrorText;
      // findChildViewById returns a generic type, so if the view under this ID is not a TextView,
      // the assignment throws ClassCastException rather than breaking out.
      TextView codeErrorText = ViewBindings.findChildViewById(rootView, id);
      if (codeErrorText == null) {
        break missingId;
      }

      id = ViewIds.confirmCode1EditText;
      EditText codeInput1 = ViewBindings.findChildViewById(rootView, id);
      if (codeInput1 == null) {
        break missingId;
      }

      id = ViewIds.confirmCode2EditText;
      EditText codeInput2 = ViewBindings.findChildViewById(rootView, id);
      if (codeInput2 == null) {
        break missingId;
      }

      id = ViewIds.confirmCode3EditText;
      EditText codeInput3 = ViewBindings.findChildViewById(rootView, id);
      if (codeInput3 == null) {
        break missingId;
      }

      id = ViewIds.confirmCode4EditText;
      EditText codeInput4 = ViewBindings.findChildViewById(rootView, id);
      if (codeInput4 == null) {
        break missingId;
      }

      id = ViewIds.getNewCodeButton;
      TextView getNewCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (getNewCodeButton == null) {
        break missingId;
      }

      id = ViewIds.newCodeText;
      TextView newCodeText = ViewBindings.findChildViewById(rootView, id);
      if (newCodeText == null) {
        break missingId;
      }

      id = ViewIds.successImage;
      ImageView successImage = ViewBindings.findChildViewById(rootView, id);
      if (successImage == null) {
        break missingId;
      }

      id = ViewIds.timerText;
      TextView timerText = ViewBindings.findChildViewById(rootView, id);
      if (timerText == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast requires the layout root to be a
      // ConstraintLayout, otherwise ClassCastException is thrown here.
      return new ConfirmCodeBinding((ConstraintLayout) rootView, codeErrorText, codeInput1,
          codeInput2, codeInput3, codeInput4, getNewCodeButton, newCodeText, successImage,
          timerText);
    }
    // Turns the numeric ID into its resource name, so the failure says which layout entry is
    // absent rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
