/*
 * Binds the views of a sign-in options screen: an email input, a phone input, a code button,
 * several text views, two login images, barriers and a progress frame. The static bind method
 * receives an inflated root, resolves sixteen children by resource id one after another, and
 * aliases the root itself as contentLayout. If any child is absent it stops at that id and throws
 * with the id's resource name. All references are public final fields fixed at construction, and
 * getRoot returns the root as a ConstraintLayout.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources11.ViewIdResources;

import ru.meltenex.sunlight.auth_impl.onboarding.presentation.widget.InputEmailView;
import ru.meltenex.sunlight.auth_impl.onboarding.presentation.widget.InputPhoneView;
import ru.meltenex.sunlight.auth_impl.onboarding.presentation.widget.TextWithUrlsView;

public final class AuthEnterOptionsBinding implements ViewBinding {

  /**
   * Same object that bind also stores in contentLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier inputBarrier;

  /**
   * Filled with the root view cast to ConstraintLayout rather than with a child lookup, so it
   * equals rootView.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Looked up with the project's own TextWithUrlsView type; a view of another class at this id
   * makes bind throw ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public final TextWithUrlsView contractText;

  @NonNull
  public final TextView enterUsingText;

  @NonNull
  public final TextView enterWithPhoneNumberText;

  @NonNull
  public final Button getCodeButton;

  @NonNull
  public final View horizontalLine;

  /**
   * The email and phone input widgets are both required children: bind throws if either id is
   * absent from the layout.
   */
  @NonNull
  public final InputEmailView inputEmailView;

  @NonNull
  public final InputPhoneView inputPhoneView;

  @NonNull
  public final Barrier labelBarrier;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final ImageView mailLoginImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout progressFrame;

  @NonNull
  public final TextView skipEnterText;

  @NonNull
  public final TextView titleText;

  /**
   * Last field in the lookup order; if any earlier view is missing, bind exits before this one is
   * searched for.
   */
  @NonNull
  public final ImageView vkLoginImage;

  private AuthEnterOptionsBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull Barrier inputBarrier,
      @NonNull ConstraintLayout contentLayout,
      @NonNull TextWithUrlsView contractText,
      @NonNull TextView enterUsingText,
      @NonNull TextView enterWithPhoneNumberText,
      @NonNull Button getCodeButton,
      @NonNull View horizontalLine,
      @NonNull InputEmailView inputEmailView,
      @NonNull InputPhoneView inputPhoneView,
      @NonNull Barrier labelBarrier,
      @NonNull TextView labelText,
      @NonNull ImageView mailLoginImage,
      @NonNull ProgressBar progressBar,
      @NonNull FrameLayout progressFrame,
      @NonNull TextView skipEnterText,
      @NonNull TextView titleText,
      @NonNull ImageView vkLoginImage) {
    this.rootView = rootView;
    this.inputBarrier = inputBarrier;
    this.contentLayout = contentLayout;
    this.contractText = contractText;
    this.enterUsingText = enterUsingText;
    this.enterWithPhoneNumberText = enterWithPhoneNumberText;
    this.getCodeButton = getCodeButton;
    this.horizontalLine = horizontalLine;
    this.inputEmailView = inputEmailView;
    this.inputPhoneView = inputPhoneView;
    this.labelBarrier = labelBarrier;
    this.labelText = labelText;
    this.mailLoginImage = mailLoginImage;
    this.progressBar = progressBar;
    this.progressFrame = progressFrame;
    this.skipEnterText = skipEnterText;
    this.titleText = titleText;
    this.vkLoginImage = vkLoginImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Precondition: rootView is a ConstraintLayout and contains all sixteen ids with views of the
   * declared types. Lookups run top to bottom, and the first null ends the method through the
   * labeled block.
   */
  @NonNull
  public static AuthEnterOptionsBinding bind(@NonNull View rootView) {
    int id;
    // Each break jumps past the return to the code after this block, with id still set to the view
    // that was not found.
    missingId: {
      id = ViewIdResources.barrier_input_view;
      Barrier inputBarrier = ViewBindings.findChildViewById(rootView, id);
      if (inputBarrier == null) {
        break missingId;
      }

      // Runs after the barrier lookup succeeds; from then on a root of another type throws
      // ClassCastException before the remaining lookups.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = ViewIdResources.contractText;
      TextWithUrlsView contractText = ViewBindings.findChildViewById(rootView, id);
      if (contractText == null) {
        break missingId;
      }

      id = ViewIdResources.enter_using;
      TextView enterUsingText = ViewBindings.findChildViewById(rootView, id);
      if (enterUsingText == null) {
        break missingId;
      }

      id = ViewIdResources.enter_with_phone_number;
      TextView enterWithPhoneNumberText = ViewBindings.findChildViewById(rootView, id);
      if (enterWithPhoneNumberText == null) {
        break missingId;
      }

      id = ViewIdResources.getCodeButton;
      Button getCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (getCodeButton == null) {
        break missingId;
      }

      id = ViewIdResources.horizontal_line;
      View horizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLine == null) {
        break missingId;
      }

      id = ViewIdResources.inputEmailView;
      InputEmailView inputEmailView = ViewBindings.findChildViewById(rootView, id);
      if (inputEmailView == null) {
        break missingId;
      }

      id = ViewIdResources.inputPhoneView;
      InputPhoneView inputPhoneView = ViewBindings.findChildViewById(rootView, id);
      if (inputPhoneView == null) {
        break missingId;
      }

      id = ViewIdResources.label_barrier;
      Barrier labelBarrier = ViewBindings.findChildViewById(rootView, id);
      if (labelBarrier == null) {
        break missingId;
      }

      id = ViewIdResources.label_text_view;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = ViewIdResources.mail_login_image_view;
      ImageView mailLoginImage = ViewBindings.findChildViewById(rootView, id);
      if (mailLoginImage == null) {
        break missingId;
      }

      // The progressBar and progressFrameLayout ids also appear in AgreementBinding2; each search
      // covers only this rootView's subtree, so the first match under this root is the one bound.
      id = ViewIdResources.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ViewIdResources.progressFrameLayout;
      FrameLayout progressFrame = ViewBindings.findChildViewById(rootView, id);
      if (progressFrame == null) {
        break missingId;
      }

      id = ViewIdResources.skip_enter;
      TextView skipEnterText = ViewBindings.findChildViewById(rootView, id);
      if (skipEnterText == null) {
        break missingId;
      }

      id = ViewIdResources.title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ViewIdResources.vk_login_image_view;
      ImageView vkLoginImage = ViewBindings.findChildViewById(rootView, id);
      if (vkLoginImage == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned a view. The argument order must follow the
      // constructor's parameter list exactly: many parameters share the TextView, ImageView or
      // Barrier type, so a swap would still compile and bind the wrong view to a field.
      return new AuthEnterOptionsBinding((ConstraintLayout) rootView, inputBarrier, contentLayout,
          contractText, enterUsingText, enterWithPhoneNumberText, getCodeButton, horizontalLine,
          inputEmailView, inputPhoneView, labelBarrier, labelText, mailLoginImage, progressBar,
          progressFrame, skipEnterText, titleText, vkLoginImage);
    }
    // Builds the error text from the failed id, for example package:id/entry, so the message names
    // the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
