/*
 * Binds a code-confirmation widget made of four single-field code inputs, error and timer texts,
 * buttons rendered as text views, an image, a barrier and titles. Callers either hand an inflated
 * root to bind or let inflate create the layout, optionally attach it to a parent, and then bind
 * it. bind resolves thirteen children by id in fixed order and casts the root only when it builds
 * the result. A missing child throws with the child's resource name, and a root that is not a
 * ConstraintLayout throws ClassCastException.
 */
package app.ui.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources11.LayoutIds;
import app.resources11.ViewIdResources;

public final class ConfirmCodeBinding2 implements ViewBinding {

  /**
   * The root cast to ConstraintLayout in bind; unlike the agreement and options bindings, no
   * second field aliases it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView anotherPhoneButton;

  @NonNull
  public final TextView codeErrorText;

  /**
   * The four code inputs are separate EditText children, bound in order 1 to 4 from four ids; the
   * binding itself adds no link or focus handling between them.
   */
  @NonNull
  public final EditText codeEditText1;

  @NonNull
  public final EditText codeEditText2;

  @NonNull
  public final EditText codeEditText3;

  @NonNull
  public final EditText codeEditText4;

  /**
   * Bound from the getNewCodeButton id but typed as TextView; any view at that id that is not a
   * TextView fails the cast.
   */
  @NonNull
  public final TextView newCodeButton;

  @NonNull
  public final Barrier inputCodeBarrier;

  @NonNull
  public final TextView newCodeText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ImageView successImage;

  @NonNull
  public final TextView timerText;

  @NonNull
  public final TextView titleText;

  private ConfirmCodeBinding2(
      @NonNull ConstraintLayout rootView,
      @NonNull TextView anotherPhoneButton,
      @NonNull TextView codeErrorText,
      @NonNull EditText codeEditText1,
      @NonNull EditText codeEditText2,
      @NonNull EditText codeEditText3,
      @NonNull EditText codeEditText4,
      @NonNull TextView newCodeButton,
      @NonNull Barrier inputCodeBarrier,
      @NonNull TextView newCodeText,
      @NonNull TextView subtitleText,
      @NonNull ImageView successImage,
      @NonNull TextView timerText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.anotherPhoneButton = anotherPhoneButton;
    this.codeErrorText = codeErrorText;
    this.codeEditText1 = codeEditText1;
    this.codeEditText2 = codeEditText2;
    this.codeEditText3 = codeEditText3;
    this.codeEditText4 = codeEditText4;
    this.newCodeButton = newCodeButton;
    this.inputCodeBarrier = inputCodeBarrier;
    this.newCodeText = newCodeText;
    this.subtitleText = subtitleText;
    this.successImage = successImage;
    this.timerText = timerText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with attachToRoot false, so parent only supplies layout parameters. When
   * attachToParent is true, the new root is added with addView afterwards, which needs a non-null
   * parent. The binding's root is the inflated view, never parent.
   */
  @NonNull
  public static ConfirmCodeBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.widget_onboarding_input_confirm_code_auth, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child throws even though the inflated view is
    // already attached to parent.
    return bind(root);
  }

  /**
   * Precondition: rootView's subtree holds all thirteen ids with views of the declared types; the
   * first one not found ends the method through the labeled block.
   */
  @NonNull
  public static ConfirmCodeBinding2 bind(@NonNull View rootView) {
    int id;
    // Every break lands after this block with id set to the lookup that failed, so later views are
    // not searched once one is missing.
    missingId: {
      id = ViewIdResources.anotherPhoneNumberButton;
      TextView anotherPhoneButton = ViewBindings.findChildViewById(rootView, id);
      if (anotherPhoneButton == null) {
        break missingId;
      }

      id = ViewIdResources.codeErrorText;
      TextView codeErrorText = ViewBindings.findChildViewById(rootView, id);
      if (codeErrorText == null) {
        break missingId;
      }

      id = ViewIdResources.confirmCode1EditText;
      EditText codeEditText1 = ViewBindings.findChildViewById(rootView, id);
      if (codeEditText1 == null) {
        break missingId;
      }

      id = ViewIdResources.confirmCode2EditText;
      EditText codeEditText2 = ViewBindings.findChildViewById(rootView, id);
      if (codeEditText2 == null) {
        break missingId;
      }

      id = ViewIdResources.confirmCode3EditText;
      EditText codeEditText3 = ViewBindings.findChildViewById(rootView, id);
      if (codeEditText3 == null) {
        break missingId;
      }

      id = ViewIdResources.confirmCode4EditText;
      EditText codeEditText4 = ViewBindings.findChildViewById(rootView, id);
      if (codeEditText4 == null) {
        break missingId;
      }

      id = ViewIdResources.getNewCodeButton;
      TextView newCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (newCodeButton == null) {
        break missingId;
      }

      id = ViewIdResources.inputCodeBarrier;
      Barrier inputCodeBarrier = ViewBindings.findChildViewById(rootView, id);
      if (inputCodeBarrier == null) {
        break missingId;
      }

      id = ViewIdResources.newCodeText;
      TextView newCodeText = ViewBindings.findChildViewById(rootView, id);
      if (newCodeText == null) {
        break missingId;
      }

      id = ViewIdResources.subtitleDescriptionText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ViewIdResources.successImage;
      ImageView successImage = ViewBindings.findChildViewById(rootView, id);
      if (successImage == null) {
        break missingId;
      }

      id = ViewIdResources.timerText;
      TextView timerText = ViewBindings.findChildViewById(rootView, id);
      if (timerText == null) {
        break missingId;
      }

      id = ViewIdResources.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast only here, after all thirteen lookups succeed, so a non-ConstraintLayout
      // root with every child present fails with ClassCastException at this point.
      return new ConfirmCodeBinding2((ConstraintLayout) rootView, anotherPhoneButton, codeErrorText,
          codeEditText1, codeEditText2, codeEditText3, codeEditText4, newCodeButton,
          inputCodeBarrier, newCodeText, subtitleText, successImage, timerText, titleText);
    }
    // Turns the failed id into its resource name, such as package:id/entry, for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
