/*
 * Binds the city row of the profile editor, a background view, an arrow image and three text views
 * for title, hint and description, to typed fields. inflate builds the row from
 * profile_edit_vh_city and passes the root to bind. bind finds the five children and returns them
 * with the root cast to ConstraintLayout, or throws naming the first child it could not find.
 */
package app.profile.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources18.Layouts;
import app.resources18.ViewIds;

public final class ProfileEditCityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View background;

  @NonNull
  public final ImageView imageViewArrow;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewHint;

  @NonNull
  public final TextView textViewTitle;

  private ProfileEditCityBinding(@NonNull ConstraintLayout rootView, @NonNull View background,
      @NonNull ImageView imageViewArrow, @NonNull TextView textViewDescription,
      @NonNull TextView textViewHint, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.background = background;
    this.imageViewArrow = imageViewArrow;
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
  public static ProfileEditCityBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params, and a null parent is accepted by inflate;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(Layouts.profile_edit_vh_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileEditCityBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      // Lookups follow alphabetical id order, with view_background last even though background is
      // the first constructor argument; the order matters only for the reported id, e.g. with both
      // image_view_arrow and view_background absent, image_view_arrow is named.
      id = ViewIds.image_view_arrow;
      ImageView imageViewArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageViewArrow == null) {
        break missingId;
      }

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

      // Argument order here follows the constructor, not the lookup order above.
      return new ProfileEditCityBinding((ConstraintLayout) rootView, background, imageViewArrow,
          textViewDescription, textViewHint, textViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
