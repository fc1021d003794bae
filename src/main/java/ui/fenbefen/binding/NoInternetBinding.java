/*
 * Binds an already inflated no-internet block to fields for its title, text and update labels; its
 * ConstraintLayout root is also exposed as contentLayout. Only bind exists, and
 * FenbefenFragmentBinding calls it for its error_stub child. Lookups run in order, and the first
 * missing ID ends in a NullPointerException that names it.
 */
package ui.fenbefen.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import fenbefen.R;

public final class NoInternetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView noInternetText;

  @NonNull
  public final TextView noInternetTitle;

  @NonNull
  public final TextView textUpdate;

  private NoInternetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView noInternetText,
      @NonNull TextView noInternetTitle, @NonNull TextView textUpdate) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.noInternetText = noInternetText;
    this.noInternetTitle = noInternetTitle;
    this.textUpdate = textUpdate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoInternetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // contentLayout is the root cast, not a looked-up child, so this cast runs before any
      // lookup. A root that is not a ConstraintLayout therefore fails with ClassCastException
      // rather than a missing-ID message.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.no_internet_text;
      TextView noInternetText = ViewBindings.findChildViewById(rootView, id);
      if (noInternetText == null) {
        break missingId;
      }

      id = R.id.no_internet_title;
      TextView noInternetTitle = ViewBindings.findChildViewById(rootView, id);
      if (noInternetTitle == null) {
        break missingId;
      }

      id = R.id.text_update;
      TextView textUpdate = ViewBindings.findChildViewById(rootView, id);
      if (textUpdate == null) {
        break missingId;
      }

      // rootView is cast a second time here, so getRoot and contentLayout always return the same
      // object.
      return new NoInternetBinding((ConstraintLayout) rootView, contentLayout, noInternetText,
          noInternetTitle, textUpdate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
