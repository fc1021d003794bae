/*
 * Gives typed access to an editing screen rooted in a ConstraintLayout: a LinearLayout toolbar
 * with a close image and title, a NestedScrollView, an EditTextClearFocus for the description, a
 * letter count text, a done button view and a ProgressBar. bind resolves all eight children under
 * the passed root before anything is built. A caller therefore receives either a complete binding
 * or an exception, never a binding with some fields unset.
 */
package app.profile.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources18.ViewIds;
import ru.meltenex.sunlight.ui_compose_dating.components.buttons.view.DatingButtonView;
import ru.meltenex.sunlight.ui_kit_dating.view.edit.EditTextClearFocus;

public final class EditDescriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DatingButtonView buttonDone;

  @NonNull
  public final EditTextClearFocus editTextDescription;

  @NonNull
  public final ImageView imageViewClose;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView textViewLetterCount;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final LinearLayout toolbar;

  /**
   * Each parameter has its own type except the two TextViews, textViewLetterCount and
   * textViewTitle, so only those two could be swapped without a compile error.
   */
  private EditDescriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull DatingButtonView buttonDone, @NonNull EditTextClearFocus editTextDescription,
      @NonNull ImageView imageViewClose, @NonNull ProgressBar progressBar,
      @NonNull NestedScrollView scrollView, @NonNull TextView textViewLetterCount,
      @NonNull TextView textViewTitle, @NonNull LinearLayout toolbar) {
    this.rootView = rootView;
    this.buttonDone = buttonDone;
    this.editTextDescription = editTextDescription;
    this.imageViewClose = imageViewClose;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
    this.textViewLetterCount = textViewLetterCount;
    this.textViewTitle = textViewTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Lookups run in alphabetical order of their ID names, from button_done to toolbar. Changing
   * that order changes which ID is reported when several are missing.
   */
  @NonNull
  public static EditDescriptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.button_done;
      DatingButtonView buttonDone = ViewBindings.findChildViewById(rootView, id);
      if (buttonDone == null) {
        break missingId;
      }

      id = ViewIds.edit_text_description;
      EditTextClearFocus editTextDescription = ViewBindings.findChildViewById(rootView, id);
      if (editTextDescription == null) {
        break missingId;
      }

      id = ViewIds.image_view_close;
      ImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClose == null) {
        break missingId;
      }

      id = ViewIds.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ViewIds.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = ViewIds.text_view_letter_count;
      TextView textViewLetterCount = ViewBindings.findChildViewById(rootView, id);
      if (textViewLetterCount == null) {
        break missingId;
      }

      id = ViewIds.text_view_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      // Here toolbar must be a LinearLayout; the same ID held by another view class would fail the
      // typed assignment with a ClassCastException.
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast is separate from the child checks: a root that is not a ConstraintLayout
      // throws ClassCastException here, after all children have passed.
      return new EditDescriptionBinding((ConstraintLayout) rootView, buttonDone,
          editTextDescription, imageViewClose, progressBar, scrollView, textViewLetterCount,
          textViewTitle, toolbar);
    }
    // Only a break reaches this point, so id names the first failed lookup; its resource name goes
    // into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
