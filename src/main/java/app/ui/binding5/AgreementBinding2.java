/*
 * Holds typed references to the views of one inflated screen: a button, an image, a progress bar
 * inside a frame, two text views and layout guides. The static bind method takes an already
 * inflated root view and looks up each required child by its resource id in a fixed order. It
 * builds an instance only when every lookup succeeds, and throws as soon as one comes back null.
 * Callers get the root back through getRoot and each child through a public final field that is
 * set once in the constructor.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources11.ViewIdResources;

public final class AgreementBinding2 implements ViewBinding {

  /**
   * Returned by getRoot; bind passes this same object again as contentLayout, so both fields point
   * at one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button agreeButton;

  /**
   * Not a child lookup: bind fills this with the root view cast to ConstraintLayout, so it is
   * identical to rootView.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Found under the guideline_bottom id but typed as a plain View, so Guideline-specific methods
   * are not reachable through this field.
   */
  @NonNull
  public final View bottomView;

  @NonNull
  public final Guideline centerGuideline;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout progressFrame;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView titleText;

  private AgreementBinding2(
      @NonNull ConstraintLayout rootView,
      @NonNull Button agreeButton,
      @NonNull ConstraintLayout contentLayout,
      @NonNull View bottomView,
      @NonNull Guideline centerGuideline,
      @NonNull ImageView imageView,
      @NonNull ProgressBar progressBar,
      @NonNull FrameLayout progressFrame,
      @NonNull TextView descriptionText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.agreeButton = agreeButton;
    this.contentLayout = contentLayout;
    this.bottomView = bottomView;
    this.centerGuideline = centerGuideline;
    this.imageView = imageView;
    this.progressBar = progressBar;
    this.progressFrame = progressFrame;
    this.descriptionText = descriptionText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Precondition: rootView is a ConstraintLayout and its subtree holds every id below with a view
   * of the matching type; a view of the wrong type fails with ClassCastException at its
   * assignment, not with the missing-view error.
   */
  @NonNull
  public static AgreementBinding2 bind(@NonNull View rootView) {
    int id;
    // The labeled block is the single error exit: each break leaves id holding the lookup that
    // just failed, so only the first missing view is reported, and the lookup order decides which
    // one that is.
    missingId: {
      id = ViewIdResources.button_agree;
      Button agreeButton = ViewBindings.findChildViewById(rootView, id);
      if (agreeButton == null) {
        break missingId;
      }

      // Once the button is found, a root that is not a ConstraintLayout throws ClassCastException
      // here, before any further child is looked up.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = ViewIdResources.guideline_bottom;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = ViewIdResources.guideline_center;
      Guideline centerGuideline = ViewBindings.findChildViewById(rootView, id);
      if (centerGuideline == null) {
        break missingId;
      }

      id = ViewIdResources.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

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

      id = ViewIdResources.text_view_description;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = ViewIdResources.text_view_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new AgreementBinding2((ConstraintLayout) rootView, agreeButton, contentLayout,
          bottomView, centerGuideline, imageView, progressBar, progressFrame, descriptionText,
          titleText);
    }
    // Reached only through a break; getResourceName turns the failed id into its full name in
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
