/*
 * Binds a root of any view type to one highlight image found below it.
 */
package dating.form.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.lorvivik.ViewIds;

public final class TopHighlightBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imageViewTopHighlight;

  private TopHighlightBinding(@NonNull View rootView, @NonNull ImageView imageViewTopHighlight) {
    this.rootView = rootView;
    this.imageViewTopHighlight = imageViewTopHighlight;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TopHighlightBinding bind(@NonNull View rootView) {
    // findChildViewById returns null when the root is not a ViewGroup, so such a root also ends in
    // the missing-view NullPointerException.
    int id = ViewIds.image_view_top_highlight;
    ImageView imageViewTopHighlight = ViewBindings.findChildViewById(rootView, id);
    if (imageViewTopHighlight == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(id)));
    } else {
      // Unlike the other bindings, the root is kept as a plain View with no cast.
      return new TopHighlightBinding(rootView, imageViewTopHighlight);
    }
  }
}
