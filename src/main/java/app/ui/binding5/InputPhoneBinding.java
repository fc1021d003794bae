/*
 * Binds a phone input widget: a phone edit view, a clear button, a leading text, an error text and
 * a background view. inflate attaches the layout to the given parent and binds the parent itself,
 * and bind may also be called on an existing view. Five lookups run in fixed order, and the first
 * one that finds nothing throws with that id's resource name.
 */
package app.ui.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources11.LayoutIds;
import app.resources11.ViewIdResources;

import ru.meltenex.sunlight.ui_kit.view.edit.phone.PhoneEditView;

public final class InputPhoneBinding implements ViewBinding {

  /**
   * Plain View, because inflate passes the parent container itself as the root.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView clearInputButton;

  @NonNull
  public final PhoneEditView phoneEditView;

  @NonNull
  public final TextView phoneErrorText;

  @NonNull
  public final TextView phoneStartText;

  @NonNull
  public final View inputBackground;

  private InputPhoneBinding(
      @NonNull View rootView,
      @NonNull AppCompatImageView clearInputButton,
      @NonNull PhoneEditView phoneEditView,
      @NonNull TextView phoneErrorText,
      @NonNull TextView phoneStartText,
      @NonNull View inputBackground) {
    this.rootView = rootView;
    this.clearInputButton = clearInputButton;
    this.phoneEditView = phoneEditView;
    this.phoneErrorText = phoneErrorText;
    this.phoneStartText = phoneStartText;
    this.inputBackground = inputBackground;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates with parent as the attach target and then binds parent, so the binding's root is the
   * container passed in.
   */
  @NonNull
  public static InputPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation alone does not stop a null parent at run time; this check makes it fail here,
    // with the message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(LayoutIds.view_input_phone, parent);
    return bind(parent);
  }

  /**
   * The clearInputTextButton id is also used by InputEmailBinding; the search covers only
   * rootView's subtree, and the first match under this root is the one bound.
   */
  @NonNull
  public static InputPhoneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIdResources.clearInputTextButton;
      AppCompatImageView clearInputButton = ViewBindings.findChildViewById(rootView, id);
      if (clearInputButton == null) {
        break missingId;
      }

      id = ViewIdResources.phoneEditView;
      PhoneEditView phoneEditView = ViewBindings.findChildViewById(rootView, id);
      if (phoneEditView == null) {
        break missingId;
      }

      id = ViewIdResources.phoneErrorTextView;
      TextView phoneErrorText = ViewBindings.findChildViewById(rootView, id);
      if (phoneErrorText == null) {
        break missingId;
      }

      id = ViewIdResources.tvInputPhoneStart;
      TextView phoneStartText = ViewBindings.findChildViewById(rootView, id);
      if (phoneStartText == null) {
        break missingId;
      }

      id = ViewIdResources.viewInputPhoneBackground;
      View inputBackground = ViewBindings.findChildViewById(rootView, id);
      if (inputBackground == null) {
        break missingId;
      }

      // Reached only after all five lookups returned a view; the root needs no cast here.
      return new InputPhoneBinding(rootView, clearInputButton, phoneEditView, phoneErrorText,
          phoneStartText, inputBackground);
    }
    // Names the first child that was not found, using its resource name, such as package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
