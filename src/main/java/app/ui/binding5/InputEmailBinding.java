/*
 * Binds an email input widget: an edit text, a clear button, a validity icon, an error text, a
 * barrier and a background view. inflate places the layout's content directly into a given parent
 * and binds that parent, while bind can also be used on any view that already contains the six
 * children. Each lookup runs in order, and the first one that finds nothing throws with that id's
 * resource name. The root is kept as a plain View, so no layout type is required.
 */
package app.ui.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources11.LayoutIds;
import app.resources11.ViewIdResources;

public final class InputEmailBinding implements ViewBinding {

  /**
   * Typed as View because inflate passes the parent container itself as the root.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView clearInputButton;

  @NonNull
  public final EditText emailEditText;

  @NonNull
  public final TextView emailErrorText;

  @NonNull
  public final AppCompatImageView emailValidImage;

  @NonNull
  public final Barrier imageBarrier;

  @NonNull
  public final View inputBackground;

  private InputEmailBinding(
      @NonNull View rootView,
      @NonNull AppCompatImageView clearInputButton,
      @NonNull EditText emailEditText,
      @NonNull TextView emailErrorText,
      @NonNull AppCompatImageView emailValidImage,
      @NonNull Barrier imageBarrier,
      @NonNull View inputBackground) {
    this.rootView = rootView;
    this.clearInputButton = clearInputButton;
    this.emailEditText = emailEditText;
    this.emailErrorText = emailErrorText;
    this.emailValidImage = emailValidImage;
    this.imageBarrier = imageBarrier;
    this.inputBackground = inputBackground;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The two-argument inflate attaches the inflated content to parent, and bind then searches
   * parent, so getRoot on the result returns parent, not a new view.
   */
  @NonNull
  public static InputEmailBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not checked at run time, so this explicit test makes a null
    // parent fail here, with the message parent, before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(LayoutIds.view_input_email, parent);
    return bind(parent);
  }

  /**
   * Needs all six ids under rootView with views of the declared types; the first one not found
   * ends the method through the labeled block.
   */
  @NonNull
  public static InputEmailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIdResources.clearInputTextButton;
      AppCompatImageView clearInputButton = ViewBindings.findChildViewById(rootView, id);
      if (clearInputButton == null) {
        break missingId;
      }

      id = ViewIdResources.emailEditText;
      EditText emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = ViewIdResources.emailErrorTextView;
      TextView emailErrorText = ViewBindings.findChildViewById(rootView, id);
      if (emailErrorText == null) {
        break missingId;
      }

      id = ViewIdResources.emailValidImageView;
      AppCompatImageView emailValidImage = ViewBindings.findChildViewById(rootView, id);
      if (emailValidImage == null) {
        break missingId;
      }

      id = ViewIdResources.imageBarrier;
      Barrier imageBarrier = ViewBindings.findChildViewById(rootView, id);
      if (imageBarrier == null) {
        break missingId;
      }

      id = ViewIdResources.viewInputEmailBackground;
      View inputBackground = ViewBindings.findChildViewById(rootView, id);
      if (inputBackground == null) {
        break missingId;
      }

      // No cast is applied to the root, so any View is accepted as long as all six children were
      // found.
      return new InputEmailBinding(rootView, clearInputButton, emailEditText, emailErrorText,
          emailValidImage, imageBarrier, inputBackground);
    }
    // id holds the lookup that failed; its resource name, in package:type/entry form, goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
