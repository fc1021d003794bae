/*
 * Binds the interests row, a background with a plus icon, a title and a description, to typed
 * fields. inflate builds the row from profile_edit_vh_interests and passes the created view to
 * bind. bind finds the four children in a fixed order and wraps them with the root, or throws
 * naming the first one that is absent.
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

public final class ProfileEditInterestsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View background;

  /**
   * Found under image_view_plus, the same id the personal row binds, so both rows locate their
   * icon the same way.
   */
  @NonNull
  public final ImageView imageViewPlus;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewTitle;

  private ProfileEditInterestsBinding(@NonNull ConstraintLayout rootView, @NonNull View background,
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
  public static ProfileEditInterestsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent affects only the layout params of the new root here; attaching happens below and
    // needs a non-null parent.
    View root = inflater.inflate(Layouts.profile_edit_vh_interests, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileEditInterestsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      // With this order, a missing image_view_plus is reported even when view_background is also
      // absent.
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

      id = ViewIds.view_background;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      // The root is cast after the lookups, so a wrong root type fails with ClassCastException
      // rather than with the missing-view message.
      return new ProfileEditInterestsBinding((ConstraintLayout) rootView, background,
          imageViewPlus, textViewDescription, textViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
