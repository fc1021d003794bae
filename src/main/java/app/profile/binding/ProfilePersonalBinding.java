/*
 * Binds the personal-data row to typed fields: a background, a plus icon, and title and
 * description text. Its children, ids and lookup order match the interests row exactly, and only
 * the layout that inflate uses, profile_edit_vh_personal, sets the two apart. inflate creates the
 * view and passes it to bind, which builds the instance only when all four children exist.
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

public final class ProfilePersonalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from view_background and passed first to the constructor, though it is looked up last.
   */
  @NonNull
  public final View background;

  @NonNull
  public final ImageView imageViewPlus;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewTitle;

  private ProfilePersonalBinding(@NonNull ConstraintLayout rootView, @NonNull View background,
      @NonNull ImageView imageViewPlus, @NonNull TextView textViewDescription,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.background = background;
    this.imageViewPlus = imageViewPlus;
    this.textViewDescription = textViewDescription;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfilePersonalBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, addView puts the row after parent's existing children; bind
    // then runs on the row, not on parent.
    View root = inflater.inflate(Layouts.profile_edit_vh_personal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfilePersonalBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      id = ViewIds.image_view_plus;
      ImageView imageViewPlus = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPlus == null) {
        break missingId;
      }

      id = ViewIds.text_view_description;
      TextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = ViewIds.text_view_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Looked up last, so when it is the only missing child, the message names view_background
      // after the three other lookups succeed.
      id = ViewIds.view_background;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      return new ProfilePersonalBinding((ConstraintLayout) rootView, background, imageViewPlus,
          textViewDescription, textViewTitle);
    }
    // Reached only via break; on success, the return inside the block exits first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
