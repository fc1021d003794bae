/*
 * Binds the info row of the profile editor, a background view with title, hint and description
 * text, to typed fields. inflate creates the row from profile_edit_vh_info and defers to bind.
 * bind requires all four children, and the root must be a ConstraintLayout, before it builds the
 * instance.
 */
package app.profile.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources18.Layouts;
import app.resources18.ViewIds;

public final class ProfileEditInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from view_background; unlike the city row, this row binds no arrow image.
   */
  @NonNull
  public final View background;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewHint;

  @NonNull
  public final TextView textViewTitle;

  private ProfileEditInfoBinding(@NonNull ConstraintLayout rootView, @NonNull View background,
      @NonNull TextView textViewDescription, @NonNull TextView textViewHint,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.background = background;
    this.textViewDescription = textViewDescription;
    this.textViewHint = textViewHint;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileEditInfoBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated with attach off so that bind runs on the row itself; if attaching were delegated to
    // the inflater, it would return parent instead of the row.
    View root = inflater.inflate(Layouts.profile_edit_vh_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileEditInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      // Three text views are checked before the background, so a layout lacking both
      // text_view_hint and view_background reports text_view_hint.
      id = ViewIds.text_view_description;
      TextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = ViewIds.text_view_hint;
      TextView textViewHint = ViewBindings.findChildViewById(rootView, id);
      if (textViewHint == null) {
        break missingId;
      }

      id = ViewIds.text_view_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = ViewIds.view_background;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      return new ProfileEditInfoBinding((ConstraintLayout) rootView, background,
          textViewDescription, textViewHint, textViewTitle);
    }
    // If id is unknown to these resources, getResourceName throws Resources.NotFoundException
    // instead; otherwise the message carries the full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
