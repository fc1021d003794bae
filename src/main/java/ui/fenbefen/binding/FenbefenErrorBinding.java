/*
 * Wraps the vh_fenbefen_error layout, a LinearLayout holding an error image and a title text.
 * inflate builds the tree and hands its root to bind. bind either returns a binding holding both
 * children or throws, naming the first child it could not find.
 */
package ui.fenbefen.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import fenbefen.R;

public final class FenbefenErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewError;

  @NonNull
  public final TextView textViewTitle;

  private FenbefenErrorBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewError, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.imageViewError = imageViewError;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FenbefenErrorBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new root rather than parent, and bind needs that
    // root; parent still supplies layout params. Attaching happens below only on request, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.vh_fenbefen_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FenbefenErrorBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks here with id still holding the ID just tried. With image_view_error
    // found but text_view_title absent, the message names text_view_title.
    missingId: {
      id = R.id.image_view_error;
      ImageView imageViewError = ViewBindings.findChildViewById(rootView, id);
      if (imageViewError == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      return new FenbefenErrorBinding((LinearLayout) rootView, imageViewError, textViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
